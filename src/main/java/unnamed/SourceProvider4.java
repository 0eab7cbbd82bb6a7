package unnamed;

import androidx.annotation.NonNull;
import org.reactivestreams.Publisher;

/**
 * Supplies the Publisher. Implementations must not return null, per NotNull.
 */
public interface SourceProvider4<T> {

    /**
     * @return {@link Publisher } instance.
     * */
    @NonNull
    Publisher<T> source();
}

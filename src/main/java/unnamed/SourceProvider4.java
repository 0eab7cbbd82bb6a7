package unnamed;

import org.reactivestreams.Publisher;

/**
 * Supplies the Publisher. Implementations must not return null, per NotNull.
 */
public interface SourceProvider4<T> {

    /**
     * @return {@link Publisher } instance.
     * */
    @NotNull
    Publisher<T> source();
}

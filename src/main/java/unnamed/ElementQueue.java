/*
 * Queue contract that accepts one or two non-null items per offer call and whose poll may return
 * null or throw.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ElementQueue<T> {

   boolean offer(@NonNull T tuple);

   boolean offer(@NonNull T item1, @NonNull T item2);

   @io.reactivex.annotations.Nullable
   T poll() throws Exception;

   boolean isEmpty();

   void clear();
}

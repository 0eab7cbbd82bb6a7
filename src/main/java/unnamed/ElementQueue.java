package unnamed;

public interface ElementQueue<T> {

   boolean offer(@NotNull T tuple);

   /**
    * Offers two items in one call; the result reports whether the offer was accepted.
    */
   boolean offer(@NotNull T item1, @NotNull T item2);

   @io.reactivex.annotations.Nullable
   T poll() throws Exception;

   boolean isEmpty();

   void clear();
}

package unnamed;

/** Creates type adapters for JSON. */
public interface JsonTypeAdapterFactory {

  /**
   * Returns a type adapter for {@code type}.
   */
  <T> com.google.gson.i<T> create(com.google.gson.c gson, TypeToken2<T> type);
}

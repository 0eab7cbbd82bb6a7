package unnamed;

import com.google.gson.reflect.TypeToken;

/** Creates type adapters for JSON. */
public interface JsonTypeAdapterFactory {

  /**
   * Returns a type adapter for {@code type}.
   */
  <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, TypeToken<T> type);
}

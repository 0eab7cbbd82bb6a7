package unnamed;

import androidx.annotation.Nullable;

/**
 * Read-only lookup of values by string key, with typed getters for long, string and byte-array
 * values that each take a default, plus fixed key names.
 */
public interface ParamStore {
    public static final String CUSTOM_PREFIX = "custom_";
    public static final String LENGTH_KEY = "exo_len";
    public static final String REDIRECT_KEY = "exo_redir";

    boolean contains(String key);

    long get(String key, long defaultValue);

    @Nullable
    String get(String key, @Nullable String defaultValue);

    @Nullable
    byte[] get(String key, @Nullable byte[] defaultValue);
}

package unnamed;

import androidx.annotation.Nullable;

/**
 * 该类可以防止使用{@code equals}比较实例。
 * */
public final class NoEqualityValue {

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Always throws a NullPointerException
        throw null;
    }

    /**
     * Because this throws, instances can't be used as HashMap or HashSet keys.
     */
    @Override
    public final int hashCode() {
        // Always throws a NullPointerException
        throw null;
    }
}

/*
 * Abstract builder: setCacheEnabled and setMaxCount return the builder for chaining, and build()
 * produces the resulting options object.
 */
package unnamed;

public abstract class OptionsBuilder {
    public abstract com.google.android.gms.internal.mlkit_common.k6 build();

    public abstract OptionsBuilder setCacheEnabled(boolean z);

    public abstract OptionsBuilder setMaxCount(int i);
}

/*
 * Builder that holds one options value and passes itself to the ModelHolder constructor on build.
 * ModelHolder can read the value back through the static getOptions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzky;

public final class ModelOptionsBuilder2 {
    private zzky options;

    public static zzky getOptions(ModelOptionsBuilder2 builder) {
        return builder.options;
    }

    public final ModelOptionsBuilder2 setOptions(zzky options) {
        this.options = options;
        return this;
    }

    public final ModelHolder build() {
        return new ModelHolder(this, null);
    }
}

/*
 * Holds the zzky value taken from a ModelOptionsBuilder2 through its static getOptions, once at
 * construction. getModel returns that same reference, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_common.zzky;

public final class ModelHolder {
    private final zzky model;

    public ModelHolder(ModelOptionsBuilder2 builder,
                       ConstructorMarker extendPath) {
        model = ModelOptionsBuilder2.getOptions(builder);
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 1)
    @Nullable
    public final zzky getModel() {
        return this.model;
    }
}

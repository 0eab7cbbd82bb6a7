/*
 * Holds a model type and an enabled flag, both read once from a ModelOptionsBuilder3 through its
 * static getters when the object is built.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_common.zzlm;

public final class ModelMetadata {
    private final zzlm type;
    private final Boolean enabled;

    public ModelMetadata(ModelOptionsBuilder3 builder, ConstructorMarker config) {
        type = ModelOptionsBuilder3.getModel(builder);
        enabled = ModelOptionsBuilder3.getEnabled(builder);
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 1)
    @Nullable
    public final zzlm getType() {
        return this.type;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 2)
    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }
}

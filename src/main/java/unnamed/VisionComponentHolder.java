/*
 * Immutable holder that copies three values out of an OptionsBuilder2 at construction and returns
 * them through nullable getters. @Keep keeps the class and its members from being removed or
 * renamed by code shrinking.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_common.e;
import com.google.android.gms.internal.mlkit_vision_common.zziv;

@Keep
public final class VisionComponentHolder {
    /**
     * Each value is stored as the builder accessor returns it and may be null, matching the
     * getters' annotations.
     */
    private final ModelInfo modelDescriptor;
    private final zziv metadata;
    private final DetectorMetadata options;

    public VisionComponentHolder(OptionsBuilder2 builder, ComponentFactory componentFactory) {
        this.modelDescriptor = OptionsBuilder2.getOptions(builder);
        this.metadata = OptionsBuilder2.getSourceData(builder);
        this.options = OptionsBuilder2.getCallback(builder);
    }

    @e(zza = 50)
    @Nullable
    public final DetectorMetadata getOptions() {
        return this.options;
    }

    @e(zza = 2)
    @Nullable
    public final zziv getMetadata() {
        return this.metadata;
    }

    @e(zza = 1)
    @Nullable
    public final ModelInfo getModelDescriptor() {
        return this.modelDescriptor;
    }
}

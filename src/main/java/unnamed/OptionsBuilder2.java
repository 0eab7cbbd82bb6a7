/*
 * Collects three values for a VisionComponentHolder through chained setters, each of which returns
 * the builder. build passes the builder itself, with null as a second argument, to the holder's
 * constructor, and the values can be read back through the static getters. Any field left unset
 * stays null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zziv;

public final class OptionsBuilder2 {
    private ModelInfo options;
    private DetectorMetadata callback;
    private zziv sourceData;

    public static DetectorMetadata getCallback(OptionsBuilder2 builder) {
        return builder.callback;
    }

    public static zziv getSourceData(OptionsBuilder2 builder) {
        return builder.sourceData;
    }

    public static ModelInfo getOptions(OptionsBuilder2 builder) {
        return builder.options;
    }

    public final OptionsBuilder2 setCallback(DetectorMetadata callback) {
        this.callback = callback;
        return this;
    }

    public final OptionsBuilder2 setOptions(ModelInfo options) {
        this.options = options;
        return this;
    }

    public final OptionsBuilder2 setSourceData(zziv sourceData) {
        this.sourceData = sourceData;
        return this;
    }

    public final VisionComponentHolder build() {
        return new VisionComponentHolder(this, null);
    }
}

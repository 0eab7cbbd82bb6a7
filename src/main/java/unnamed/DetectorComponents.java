/*
 * An immutable snapshot of six components taken from a DetectorComponentsBuilder at construction.
 * The fields are final, so reassigning a part on the builder afterwards does not affect this
 * object. Each getter returns its stored reference as is and is marked nullable, so callers must
 * handle an absent component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import com.google.android.gms.internal.mlkit_common.zzld;

@Keep
public final class DetectorComponents {

    private final ModelOptions frameProcessor;
    /**
     * Kept as the library's own zzld type and returned unchanged by getOptions.
     */
    private final zzld options;
    private final ModelDownloadEvent modelLoader;
    private final ModelInterpreter interpreter;
    private final ModelMetadata metadataSource;

    private final ModelHolder config;

    /**
     * The second parameter is never read. Each field comes from one static accessor on the
     * builder, so a part the builder never received is stored as whatever that accessor returns.
     */
    public DetectorComponents(DetectorComponentsBuilder builder, ConstructorMarker nullArg) {
        this.frameProcessor = DetectorComponentsBuilder.frameProcessorOf(builder);
        this.options = DetectorComponentsBuilder.optionsOf(builder);
        this.modelLoader = DetectorComponentsBuilder.modelLoaderOf(builder);
        this.interpreter = DetectorComponentsBuilder.interpreterOf(builder);
        this.metadataSource = DetectorComponentsBuilder.metadataSourceOf(builder);
        this.config = DetectorComponentsBuilder.configOf(builder);
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 40)
    @Nullable
    public final ModelMetadata getMetadataSource() {
        return this.metadataSource;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 39)
    @Nullable
    public final ModelInterpreter getInterpreter() {
        return this.interpreter;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 51)
    @Nullable
    public final ModelHolder getConfig() {
        return this.config;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 2)
    @Nullable
    public final zzld getOptions() {
        return this.options;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 3)
    @Nullable
    public final ModelDownloadEvent getModelLoader() {
        return this.modelLoader;
    }

    @com.google.android.gms.internal.mlkit_common.s(zza = 1)
    @Nullable
    public final ModelOptions getFrameProcessor() {
        return this.frameProcessor;
    }
}

// Stand-in for ML Kit's builder of DetectorComponents (ML Kit is not served): the parts
// DetectorComponents reads from it.
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzld;

public final class DetectorComponentsBuilder {
    private ModelOptions frameProcessor;
    private zzld options;
    private ModelDownloadEvent modelLoader;
    private ModelInterpreter interpreter;
    private ModelMetadata metadataSource;
    private ModelHolder config;

    public static ModelOptions frameProcessorOf(DetectorComponentsBuilder builder) {
        return builder.frameProcessor;
    }

    public static zzld optionsOf(DetectorComponentsBuilder builder) {
        return builder.options;
    }

    public static ModelDownloadEvent modelLoaderOf(DetectorComponentsBuilder builder) {
        return builder.modelLoader;
    }

    public static ModelInterpreter interpreterOf(DetectorComponentsBuilder builder) {
        return builder.interpreter;
    }

    public static ModelMetadata metadataSourceOf(DetectorComponentsBuilder builder) {
        return builder.metadataSource;
    }

    public static ModelHolder configOf(DetectorComponentsBuilder builder) {
        return builder.config;
    }
}

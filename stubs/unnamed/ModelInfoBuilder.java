// Stand-in for ML Kit's builder of ModelInfo (ML Kit is not served): the values ModelInfo reads
// from it.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

/**
 * Nothing here assigns these fields, so each getter always returns null, unlike ML Kit's builder,
 * where setters fill the model values before ModelInfo reads them.
 */
public final class ModelInfoBuilder {
    private String modelName;
    private String modelHash;
    private String modelPath;
    private String modelUri;
    private String description;
    private zzp metadata;
    private Boolean secure;
    private Boolean verified;
    private Boolean encrypted;
    private Integer version;
    private Integer revision;

    public static String getModelName(ModelInfoBuilder builder) {
        return builder.modelName;
    }

    public static String getModelHash(ModelInfoBuilder builder) {
        return builder.modelHash;
    }

    public static String getModelPath(ModelInfoBuilder builder) {
        return builder.modelPath;
    }

    public static String getModelUri(ModelInfoBuilder builder) {
        return builder.modelUri;
    }

    public static zzp getMetadata(ModelInfoBuilder builder) {
        return builder.metadata;
    }

    public static String getDescription(ModelInfoBuilder builder) {
        return builder.description;
    }

    public static Boolean getSecure(ModelInfoBuilder builder) {
        return builder.secure;
    }

    public static Boolean getVerified(ModelInfoBuilder builder) {
        return builder.verified;
    }

    public static Boolean getEncrypted(ModelInfoBuilder builder) {
        return builder.encrypted;
    }

    public static Integer getVersion(ModelInfoBuilder builder) {
        return builder.version;
    }

    public static Integer getRevision(ModelInfoBuilder builder) {
        return builder.revision;
    }
}

/*
 * Immutable holder for model details: name, hash, path, URI, description, version and revision
 * numbers, three Boolean flags and a metadata object. The constructor reads every value once from
 * a ModelInfoBuilder through its static getters. Each getter returns its field unchanged and may
 * yield null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.mlkit_vision_common.e;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ModelInfo {

	/**
	 * These are boxed types that can hold null, which the getters pass straight to callers;
	 * unboxing one without a check throws NullPointerException.
	 */
	private final Integer version, revision;
	private final String modelName, modelHash, modelPath, modelUri, description;
	private final Boolean secure, verified, encrypted;
	/**
	 * Held by reference from the builder, so the holder does not make its own copy.
	 */
	private final zzp metadata;

	public ModelInfo(ModelInfoBuilder builder, ConstructorMarker params) {
		// Each final field is assigned exactly once here, so changing the builder afterwards
		// cannot replace a value in this object.
		this.modelName = ModelInfoBuilder.getModelName(builder);
		this.modelHash = ModelInfoBuilder.getModelHash(builder);
		this.modelPath = ModelInfoBuilder.getModelPath(builder);
		this.modelUri = ModelInfoBuilder.getModelUri(builder);
		this.metadata = ModelInfoBuilder.getMetadata(builder);
		this.description = ModelInfoBuilder.getDescription(builder);
		this.secure = ModelInfoBuilder.getSecure(builder);
		this.verified = ModelInfoBuilder.getVerified(builder);
		this.encrypted = ModelInfoBuilder.getEncrypted(builder);
		this.version = ModelInfoBuilder.getVersion(builder);
		this.revision = ModelInfoBuilder.getRevision(builder);
	}


    
    @e(zza = 14)
    @Nullable
    public final Integer getRevision() {
      return revision;
    }

    @e(zza = 13)
    @Nullable
    public final Integer getVersion() {
      return version;
    }

    @e(zza = 10)
    @Nullable
    public final Boolean getSecure() {
      return secure;
    }

    @e(zza = 11)
    @Nullable
    public final Boolean getVerified() {
      return verified;
    }

    @e(zza = 12)
    @Nullable
    public final Boolean getEncrypted() {
      return encrypted;
    }

    @e(zza = 8)
    @Nullable
    public final zzp getMetadata() {
      return metadata;
    }

    @e(zza = 1)
    @Nullable
    public final String getModelName() {
      return modelName;
    }

    @e(zza = 2)
    @Nullable
    public final String getModelHash() {
      return modelHash;
    }

    @e(zza = 9)
    @Nullable
    public final String getDescription() {
      return description;
    }

    @e(zza = 4)
    @Nullable
    public final String getModelPath() {
      return modelPath;
    }

  	@e(zza = 5)
  	@Nullable
  	public final String getModelUri() {
  		return modelUri;
  	}
}

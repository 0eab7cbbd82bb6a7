/*
 * Mutable builder that collects a zzlm model and a nullable Boolean flag through chained setters.
 * build passes the builder itself, with a second null argument, to a ModelMetadata constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlm;

public final class ModelOptionsBuilder3 {
  private zzlm model;
  private Boolean enabled;

  public static zzlm getModel(ModelOptionsBuilder3 builder) {
    return builder.model;
  }

  public static Boolean getEnabled(ModelOptionsBuilder3 builder) {
    return builder.enabled;
  }

  public final ModelOptionsBuilder3 setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public final ModelOptionsBuilder3 setModel(zzlm model) {
    this.model = model;
    return this;
  }

  /**
   * Neither field is checked, so either may still be null here.
   */
  public final ModelMetadata build() {
    return new ModelMetadata(this, null);
  }
}

package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Contains asset names and constants used for image labeling.
 *
 */
@KeepForSdk
public class ImageLabelerAssets {
  /**
   * Private constructor: the class only holds constants and is never instantiated from outside.
   */
  private ImageLabelerAssets() {}

  /**
   * The model file for image labeling.
   */
  @NonNull
  @KeepForSdk
  public static final String MODEL_FILENAME = "model.tflite";

  /** The labels file of the model. */
  @NonNull
  @KeepForSdk
  public static final String LABELS_FILENAME = "labels.txt";

  /** The manifest file for the model. */
  @NonNull
  @KeepForSdk
  public static final String MANIFEST_FILENAME = "manifest.json";

  /** The model type of the image labeling model. */
  @NonNull
  @KeepForSdk
  public static final String IMAGE_LABELING_TYPE = "IMAGE_LABELING";
}

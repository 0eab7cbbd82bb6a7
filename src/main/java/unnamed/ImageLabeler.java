package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.mlkit.vision.interfaces.Detector;
import com.google.mlkit.vision.label.ImageLabel;

import java.util.List;

/** An interface to label input images. */
public interface ImageLabeler extends Detector<List<ImageLabel>>, LifecycleObserver {

  /**
   * Processes an input {@link com.google.mlkit.vision.common.InputImage} and returns a task with
   * the detected labels.
   */
  @NonNull
  public abstract com.google.android.gms.tasks.Task<List<ImageLabel>> process(
      @NonNull com.google.mlkit.vision.common.InputImage image);

  /**
   * Processes an input {@link com.google.android.odml.image.MlImage} and returns a task with the
   * detected labels.
   */
  @NonNull
  public abstract com.google.android.gms.tasks.Task<List<ImageLabel>> process(@NonNull com.google.android.odml.image.MlImage image);

  /**
   * Closes this instance; also called when the lifecycle owner is destroyed.
   */
  @Override
  @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}

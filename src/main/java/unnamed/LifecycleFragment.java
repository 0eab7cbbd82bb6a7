package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

@DocumentedMarker
public interface LifecycleFragment {

  /**
   * Registers a callback under a string key.
   */
  @DocumentedMarker
  public void addCallback(@NonNull String key, @NonNull LifecycleCallback callback);

  /**
   * Looks up by key and expected type. May return null.
   */
  @DocumentedMarker
  @Nullable
  public <T extends LifecycleCallback> T getCallbackOrNull(
      @NonNull String key, @NonNull Class<T> clazz);

  /**
   * May be null, so check it before use.
   */
  @DocumentedMarker
  @Nullable
  public Activity getLifecycleActivity();

  @DocumentedMarker
  public boolean isCreated();

  @DocumentedMarker
  public boolean isStarted();

  /**
   * Any result comes back through requestCode.
   */
  @DocumentedMarker
  public void startActivityForResult(@NonNull Intent intent, int requestCode);
}

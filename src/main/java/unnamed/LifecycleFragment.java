/*
 * Interface over a host fragment. SDK code registers LifecycleCallback objects under string keys
 * and fetches them again by key and expected class, getting null when absent. It can also read the
 * host activity, which may be null, check whether the host is created or started, and launch
 * activities for a result.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface LifecycleFragment {

  @KeepForSdk
  public void addCallback(@NonNull String key, @NonNull LifecycleCallback callback);

  @KeepForSdk
  @Nullable
  public <T extends LifecycleCallback> T getCallbackOrNull(
      @NonNull String key, @NonNull Class<T> clazz);

  @KeepForSdk
  @Nullable
  public Activity getLifecycleActivity();

  @KeepForSdk
  public boolean isCreated();

  @KeepForSdk
  public boolean isStarted();

  @KeepForSdk
  public void startActivityForResult(@NonNull Intent intent, int requestCode);
}

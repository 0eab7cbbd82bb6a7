/*
 * Declares callbacks matching the fragment lifecycle, from inflation and creation through view
 * creation, start, resume, state saving, pause, stop, low memory and destruction. Every member is
 * marked Keep, so code shrinking leaves their names intact.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@Keep
public interface FragmentLifecycleCallbacks {

  @Keep
  void onInflate(@NonNull Activity activity, @NonNull Bundle attrs,
      @Nullable Bundle savedInstanceState);

  @Keep
  void onCreate(@Nullable Bundle savedInstanceState);

  /**
   * Implementations must return a View, never null.
   */
  @NonNull
  @Keep
  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState);

  @Keep
  void onStart();

  @Keep
  void onResume();

  @Keep
  void onSaveInstanceState(@NonNull Bundle outState);

  @Keep
  void onPause();

  @Keep
  void onStop();

  @Keep
  void onLowMemory();

  @Keep
  void onDestroyView();

  @Keep
  void onDestroy();
}

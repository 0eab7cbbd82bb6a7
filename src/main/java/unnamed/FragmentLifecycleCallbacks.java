package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Callbacks named after the Fragment lifecycle. onCreateView must return a non-null view.
 */
@KeepApi
public interface FragmentLifecycleCallbacks {

  @KeepApi
  void onInflate(@NonNull Activity activity, @NonNull Bundle attrs,
      @Nullable Bundle savedInstanceState);

  @KeepApi
  void onCreate(@Nullable Bundle savedInstanceState);

  @NonNull
  @KeepApi
  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState);

  @KeepApi
  void onStart();

  @KeepApi
  void onResume();

  /**
   * Receives a non-null bundle to write state into for later restoration.
   */
  @KeepApi
  void onSaveInstanceState(@NonNull Bundle outState);

  @KeepApi
  void onPause();

  @KeepApi
  void onStop();

  @KeepApi
  void onLowMemory();

  @KeepApi
  void onDestroyView();

  @KeepApi
  void onDestroy();
}

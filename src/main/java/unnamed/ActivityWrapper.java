/*
 * Holds one Activity, rejected if null at construction, and lets callers test it and cast it to
 * Activity or FragmentActivity. Call each is check before its get, because the get casts directly
 * and throws ClassCastException on a mismatch.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ActivityWrapper {
   private final Object target;

   @KeepForSdk
   public ActivityWrapper(@NonNull ContextWrapper wrapper) {
      // This overload never yields an instance. Only the Activity constructor completes, so target
      // is always an Activity.
      throw new UnsupportedOperationException();
   }

   public ActivityWrapper(@NonNull Activity activity) {
      this.target = Preconditions.checkNotNull(activity, "Activity must not be null");
   }

   public final boolean isActivity() {
      return this.target instanceof Activity;
   }

   @NonNull
   public final Activity getActivity() {
      return (Activity)this.target;
   }

   public final boolean isFragmentActivity() {
      return this.target instanceof FragmentActivity;
   }

   @NonNull
   public final FragmentActivity getFragmentActivity() {
      return (FragmentActivity)this.target;
   }
}

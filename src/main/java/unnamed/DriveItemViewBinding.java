/*
 * Data-binding class for the drive_item_view_new layout that carries a DriveIconItemViewModel. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result. setViewModel is left abstract for a
 * subclass to implement.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DriveItemViewBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  public DriveIconItemViewModel viewModel;

  public DriveItemViewBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }

  public abstract void setViewModel(@Nullable DriveIconItemViewModel driveViewModel);

  @Deprecated
  @NonNull
  public static DriveItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
    return (DriveItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.drive_item_view_new, viewGroup, attachToRoot, obj);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static DriveItemViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DriveIconItemViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static DriveItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
    // The result is cast to this class, so the view must come from the drive_item_view_new layout.
    return (DriveItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.drive_item_view_new);
  }

  @Deprecated
  @NonNull
  public static DriveItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (DriveItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drive_item_view_new, null, false, obj);
  }
}

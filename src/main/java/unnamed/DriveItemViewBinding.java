package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Data binding class for the drive_item_view_new layout. The variable is viewModel, set through
 * the generated setViewModel.
 */
public abstract class DriveItemViewBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  public DriveIconItemViewModel viewModel;

  public DriveItemViewBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }

  public abstract void setViewModel(@MaybeNull DriveIconItemViewModel driveViewModel);

  @Deprecated
  @NeverNull
  public static DriveItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToRoot, @MaybeNull Object obj) {
    return (DriveItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.drive_item_view_new, viewGroup, attachToRoot, obj);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static DriveItemViewBinding bind(@NeverNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NeverNull
  public static DriveItemViewBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToRoot) {
    // Uses the default binding component. The parent may be null.
    return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NeverNull
  public static DriveItemViewBinding inflate(@NeverNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which passes a null parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @MaybeNull
  public DriveIconItemViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static DriveItemViewBinding bind(@NeverNull View view, @MaybeNull Object obj) {
    // The cast fails if the view was not inflated from drive_item_view_new.
    return (DriveItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.drive_item_view_new);
  }

  @Deprecated
  @NeverNull
  public static DriveItemViewBinding inflate(@NeverNull LayoutInflater inflater, @MaybeNull Object obj) {
    return (DriveItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drive_item_view_new, null, false, obj);
  }
}

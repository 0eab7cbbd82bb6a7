/*
 * Gives typed access to the icon image, title text and view53 of the plan_info_header_item_view
 * layout, together with the PlaneCourseItemViewModel that feeds them. The static inflate and bind
 * overloads all reach ViewDataBinding with that layout id. setViewModel is abstract, so applying
 * the model to the views is left to a subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class PlanInfoHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view53;

  /**
   * Null until assigned; getViewModel hands it back unchanged.
   */
  @Bindable
  public PlaneCourseItemViewModel mViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the three
   * views in their final fields.
   */
  public PlanInfoHeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, View view53) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.view53 = view53;
  }

  public abstract void setViewModel(@Nullable PlaneCourseItemViewModel viewModel);

  @Nullable
  public PlaneCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component on; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static PlanInfoHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanInfoHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plan_info_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanInfoHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place the view.
   */
  @NonNull
  @Deprecated
  public static PlanInfoHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.plan_info_header_item_view, null, false, component);
  }

  public static PlanInfoHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from plan_info_header_item_view.
   */
  @Deprecated
  public static PlanInfoHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.plan_info_header_item_view);
  }
}

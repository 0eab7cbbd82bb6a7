/*
 * Abstract data-binding holder for the age_item_view layout, exposing its value and label text
 * views and a bindable AgeItemViewModel. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The overloads
 * without a component argument supply DataBindingUtil's default component. The subclass that
 * implements setViewModel fills the viewModel field, which getViewModel returns unchanged, so it
 * is null until a model is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class AgeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @Bindable
  public AgeItemViewModel viewModel;

  /**
   * The first argument reaches ViewDataBinding as its binding component and widgetBinding as the
   * number of observable local fields it tracks. Both text views must arrive already resolved from
   * the inflated layout.
   */
  public AgeItemBinding(Object lifecycleOwner, View myRoot, int widgetBinding, TextView valueText
          , TextView labelText) {
    super(lifecycleOwner, myRoot, widgetBinding);
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public static AgeItemBinding bind(@NonNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static AgeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup containerViewHolder, boolean isAttachedAttach) {
    return inflate(layoutInflater,containerViewHolder, isAttachedAttach, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AgeItemViewModel getViewModel() {    return viewModel;  }

  @Deprecated
  public static AgeItemBinding bind(@NonNull View view, @Nullable Object component) {    return ViewDataBinding.bind(component, view, R.layout.age_item_view);  }

  @Deprecated
  @NonNull
  public static AgeItemBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup containerTotal, boolean nullAtRoot, @Nullable Object component) {
    // The boolean is forwarded as the attach-to-parent flag, so true adds the inflated root to
    // containerTotal immediately.
    return ViewDataBinding.inflateInternal(inflate, R.layout.age_item_view, containerTotal, nullAtRoot, component);
  }

  @NonNull
  public static AgeItemBinding inflate(@NonNull LayoutInflater inflate) {    return inflate(inflate, DataBindingUtil.getDefaultComponent());  }

  @Deprecated
  @NonNull
  public static AgeItemBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
    // Inflating with no parent and attach set to false returns a detached root that the caller
    // must add to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflate, R.layout.age_item_view, null, false, component);
  }

  public abstract void setViewModel(@Nullable AgeItemViewModel viewModel);
}

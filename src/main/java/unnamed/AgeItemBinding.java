package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Abstract binding for R.layout.age_item_view. The concrete subclass supplies setViewModel.
 */
public abstract class AgeItemBinding extends ViewDataBinding {
  @NeverNull
  public final TextView valueText;

  @NeverNull
  public final TextView labelText;

  @Bindable
  public AgeItemViewModel viewModel;

  /**
   * The first and third arguments go straight to the ViewDataBinding constructor as its binding
   * component and local field count.
   */
  public AgeItemBinding(Object lifecycleOwner, View myRoot, int widgetBinding, TextView valueText
          , TextView labelText) {
    super(lifecycleOwner, myRoot, widgetBinding);
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public static AgeItemBinding bind(@NeverNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }

  @NeverNull
  public static AgeItemBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup containerViewHolder, boolean isAttachedAttach) {
    return inflate(layoutInflater,containerViewHolder, isAttachedAttach, DataBindingUtil.getDefaultComponent());
  }

  @MaybeNull
  public AgeItemViewModel getViewModel() {    return viewModel;  }

  @Deprecated
  public static AgeItemBinding bind(@NeverNull View view, @MaybeNull Object component) {    return ViewDataBinding.bind(component, view, R.layout.age_item_view);  }

  @Deprecated
  @NeverNull
  public static AgeItemBinding inflate(@NeverNull LayoutInflater inflate, @MaybeNull ViewGroup containerTotal, boolean nullAtRoot, @MaybeNull Object component) {
    // When nullAtRoot is true, the inflated root is attached to containerTotal.
    return ViewDataBinding.inflateInternal(inflate, R.layout.age_item_view, containerTotal, nullAtRoot, component);
  }

  @NeverNull
  public static AgeItemBinding inflate(@NeverNull LayoutInflater inflate) {    return inflate(inflate, DataBindingUtil.getDefaultComponent());  }

  @Deprecated
  @NeverNull
  public static AgeItemBinding inflate(@NeverNull LayoutInflater inflate, @MaybeNull Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflate, R.layout.age_item_view, null, false, component);
  }

  public abstract void setViewModel(@MaybeNull AgeItemViewModel viewModel);
}

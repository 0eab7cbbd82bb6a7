/*
 * Data-binding class for the city_item_view layout: it holds the layout's cityNameView TextView
 * and a bindable CityItemViewModel, and offers static factories that either inflate the layout or
 * bind a view that already exists. The overloads without a component pass DataBindingUtil's
 * default binding component to the deprecated overloads, which do the work through ViewDataBinding
 * with R.layout.city_item_view. Storing and applying the view model is left to the concrete
 * subclass that implements setViewModel; getViewModel only reads the field.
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

public abstract class CityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameView;

  @Bindable
  public CityItemViewModel viewModel;

  public CityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameView = cityNameView;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever this leaves in the
   * viewModel field.
   */
  public abstract void setViewModel(@Nullable CityItemViewModel viewModel);

  @Nullable
  public CityItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return CityItemViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return CityItemViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.city_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once; root also supplies the
    // layout params either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.city_item_view, root, attachToRoot, component);
  }

  public static CityItemViewBinding bind(@NonNull View view) {
    return CityItemViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from the city_item_view layout.
    return ViewDataBinding.bind(component, view, R.layout.city_item_view);
  }
}

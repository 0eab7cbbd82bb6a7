/*
 * Holds the views of the train-foot item layout: the image and text views that a concrete subclass
 * passes in, plus the view model last set, which getViewModel returns. The static inflate methods
 * create the binding from that layout. The bind methods wrap a view that already exists. The
 * shorter overloads pass the default binding component.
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

public abstract class TrainFootItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footImage;

  @NonNull
  public final TextView footText;

  @Bindable
  public TopInfoItemViewModel mViewModel;

  public TrainFootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footImage, TextView footText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footImage = footImage;
    this.footText = footText;
  }

  public abstract void setViewModel(@Nullable TopInfoItemViewModel viewModel);

  @Nullable
  public TopInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root serves only as a parent for layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_train_foot_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrainFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_train_foot_item_view, null, false, component);
  }

  public static TrainFootItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFootItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view and this layout id to this type.
    return (TrainFootItemBinding)ViewDataBinding.bind(component, view, R.layout.lesson_train_foot_item_view);
  }
}

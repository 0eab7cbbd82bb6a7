/*
 * Data-binding base class for the my_diary_item_head_view layout. It exposes the headText and
 * headContainer views and a bindable DiaryHeadViewModel. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 * setViewModel is left to a concrete subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class MyDiaryItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout headContainer;

  @Bindable
  public DiaryHeadViewModel mViewModel;

  public MyDiaryItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headText, LinearLayout headContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headText = headText;
    this.headContainer = headContainer;
  }

  public abstract void setViewModel(@Nullable DiaryHeadViewModel viewModel);

  @Nullable
  public DiaryHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDiaryItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDiaryItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyDiaryItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDiaryItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyDiaryItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_diary_item_head_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDiaryItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // params.
    return (MyDiaryItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_diary_item_head_view, null, false, component);
  }

  @Deprecated
  public static MyDiaryItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists and was inflated from my_diary_item_head_view.
    return (MyDiaryItemHeadBinding)ViewDataBinding.bind(component, view, R.layout.my_diary_item_head_view);
  }
}

/*
 * Data binding class for the fragment_fans layout. It exposes the image view, the included toolbar
 * binding, the recycler view, the SmartRefreshLayout and the count text, plus a bindable
 * FansViewModel. Instances come from the static bind and inflate methods, whose shorter overloads
 * pass DataBindingUtil's default component to the deprecated ones. setViewModel is abstract, and
 * getViewModel just returns the viewModel field, so an implementation must store the model there.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  /**
   * This is nullable, as setViewModel accepts null.
   */
  @Bindable
  public FansViewModel viewModel;

  public FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ToolbarBinding includedBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView countText) {
    // _localFieldCount sets how many observable fields the subclass can register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable FansViewModel viewModel);

  @Nullable
  public FansViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_fans, because ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (FragmentFansBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fans);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with false, root only supplies layout
    // parameters.
    return (FragmentFansBinding)inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view.
    return (FragmentFansBinding)inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }
}

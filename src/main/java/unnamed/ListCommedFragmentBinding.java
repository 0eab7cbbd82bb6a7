/*
 * Abstract data-binding class for the fragment_body_lesson_commed_list layout. It holds the
 * layout's image, included toolbar, recycler list, refresh layout and title text as final view
 * references, plus a bindable ListViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated in the same way.
 * A concrete subclass supplies setViewModel and the actual binding work.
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
import com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListCommedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ListViewModel viewModel;

  public ListCommedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ToolbarBinding includeToolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleText) {
    // _localFieldCount goes straight to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ListCommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCommedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must then be non-null.
    return (ListCommedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_lesson_commed_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListCommedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListCommedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_lesson_commed_list, null, false, component);
  }

  public static ListCommedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCommedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's bind with this layout id and casts the result to this type.
    return (ListCommedFragmentBinding)bind(component, view, R.layout.fragment_body_lesson_commed_list);
  }
}

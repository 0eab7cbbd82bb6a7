/*
 * Declares the abstract data binding for the fragment_my_diary layout. It holds the image view,
 * the included toolbar binding, the RecyclerView, the SmartRefreshLayout and the empty-state text,
 * plus the bindable MyDiaryViewModel. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * component when none is given. A concrete subclass supplies setViewModel.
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
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyDiaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a subclass's
   * setViewModel stores a model.
   */
  @Bindable
  public MyDiaryViewModel viewModel;

  public FragmentMyDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ToolbarBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable MyDiaryViewModel viewModel);

  @Nullable
  public MyDiaryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_diary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add the binding's root to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_diary, null, false, component);
  }

  public static FragmentMyDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_diary, since bind looks up the
    // generated binding for that layout id.
    return (FragmentMyDiaryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_diary);
  }
}

/*
 * Abstract data-binding class for the fragment_note_follow_msg layout. It holds the layout's
 * avatar image, included toolbar binding, recycler view, refresh layout and title text, plus a
 * bindable FollowMsgViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The overloads without
 * a component argument pass DataBindingUtil's default component, and setViewModel is left to a
 * concrete subclass.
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
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FollowMsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Returned as-is by getViewModel, so it can be null until a view model is set.
   */
  @Bindable
  public FollowMsgViewModel viewModel;

  public FollowMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ToolbarBinding includedLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleText) {
    // _localFieldCount tells the base class how many observables this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Nullable
  public FollowMsgViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FollowMsgViewModel ViewModel);

  @NonNull
  public static FollowMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowMsgFragmentBinding>inflateInternal(inflater, R.layout.fragment_note_follow_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FollowMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FollowMsgFragmentBinding>inflateInternal(inflater, R.layout.fragment_note_follow_msg, null, false, component);
  }

  public static FollowMsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_note_follow_msg layout, and the cast assumes the
    // binding created for that layout is of this type.
    return (FollowMsgFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_note_follow_msg);
  }
}

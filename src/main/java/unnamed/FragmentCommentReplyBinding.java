/*
 * Data binding class for the fragment_comment_reply layout. It holds final references to the
 * layout's views, including an included toolbar binding and two recycler views, plus a bindable
 * ReplyDetailViewModel. Instances come from the static bind and inflate methods, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 * setViewModel is abstract, and getViewModel just returns the field.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is an included layout, so the field holds that layout's binding rather than a single
   * view.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This may be null, since setViewModel accepts null and getViewModel returns the field as is.
   */
  @Bindable
  public ReplyDetailViewModel viewModel;

  public FragmentCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout linearLayout, AppCompatImageView imageView,
      ConstraintLayout constraintLayout, TextView titleText, CoordinatorLayout coordinatorLayout,
      ToolbarBinding includedToolbar, RecyclerView commentRecyclerView,
      RecyclerView replyRecyclerView, TextView countText, TextView nameText, TextView timeText,
      TextView replyText, TextView emptyText, LinearLayout footerLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // for change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.includedToolbar = includedToolbar;
    this.commentRecyclerView = commentRecyclerView;
    this.replyRecyclerView = replyRecyclerView;
    this.countText = countText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.replyText = replyText;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }

  /**
   * getViewModel reads the viewModel field, so an implementation must store the model there.
   */
  public abstract void setViewModel(@Nullable ReplyDetailViewModel viewModel);

  @Nullable
  public ReplyDetailViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentCommentReplyBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_comment_reply, using the component set as
    // default through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast holds only when
    // view is the root of fragment_comment_reply.
    return (FragmentCommentReplyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_comment_reply);
  }

  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommentReplyBinding)inflateInternal(inflater, R.layout.fragment_comment_reply,
                root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated with no parent, so the caller must add it
    // to a hierarchy.
    return (FragmentCommentReplyBinding)inflateInternal(inflater, R.layout.fragment_comment_reply, null, false, component);
  }
}

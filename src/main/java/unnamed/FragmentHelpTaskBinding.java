/*
 * Declares the typed view references and the TaskViewModel slot for the fragment_help_task layout,
 * and provides static factories that inflate or bind that layout through ViewDataBinding. A
 * concrete subclass passes the views to the constructor and implements setViewModel; callers then
 * reach views through the public final fields. The inflate and bind overloads without a component
 * argument use DataBindingUtil's default component, while the overloads that take one are marked
 * deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.task.TaskViewModel;

public abstract class FragmentHelpTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivIcon;

  /**
   * includeTitle is the binding object of an included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RecyclerView recyclerReply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCount;

  @Bindable
  public TaskViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments are the inflated layout's views as the subclass supplies them.
   */
  public FragmentHelpTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMain, ConstraintLayout layoutBottom, EditText etInput,
      ImageView ivIcon, ToolbarBinding includeTitle, RecyclerView recyclerTask,
      RecyclerView recyclerReply, TextView tvTitle, TextView tvSubmit, TextView tvEmpty,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutBottom = layoutBottom;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.includeTitle = includeTitle;
    this.recyclerTask = recyclerTask;
    this.recyclerReply = recyclerReply;
    this.tvTitle = tvTitle;
    this.tvSubmit = tvSubmit;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return (FragmentHelpTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_task, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // A null root with attachToRoot false inflates a detached view tree that the caller must add
    // to a parent.
    return (FragmentHelpTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_task, null, false, _component);
  }

  @Deprecated
  public static FragmentHelpTaskBinding bind(@NonNull View view, @Nullable Object _component) {
    // The cast assumes the view was inflated from fragment_help_task.
    return (FragmentHelpTaskBinding)bind(_component, view, R.layout.fragment_help_task);
  }
}

/*
 * Abstract data binding for the fragment_note_report_msg layout. It holds the layout's image view,
 * toolbar include, list, refresh layout and text view, plus a bindable view model, and leaves
 * setViewModel to a concrete subclass. Every static bind and inflate method ends in
 * ViewDataBinding's own binding or inflation with this layout id and casts the result. Overloads
 * that take no component fill in DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NoteReportMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  public ReportMsgViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  public NoteReportMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ToolbarBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ReportMsgViewModel viewModel);

  @Nullable
  public ReportMsgViewModel getViewModel() {
    return mViewModel;
  }

  public static NoteReportMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteReportMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_note_report_msg.
    return (NoteReportMsgBinding)bind(component, view, R.layout.fragment_note_report_msg);
  }

  @NonNull
  public static NoteReportMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteReportMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteReportMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NoteReportMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_report_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoteReportMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return (NoteReportMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_report_msg, null, false, component);
  }
}

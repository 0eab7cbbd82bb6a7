/*
 * Declares the binding for the fragment_help_question layout. It holds public final references to
 * the root layout, the included toolbar binding, the title, the divider and the web view, plus a
 * bindable QuestionViewModel field. Its static factories inflate or bind that layout and cast what
 * ViewDataBinding returns for the layout id. A concrete subclass must supply setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.question.QuestionViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public abstract class HelpQuestionBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  public QuestionViewModel viewModel;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollAgentWebView webView;

  /**
   * Called with views already resolved by a subclass. localFieldCount is the number of observed
   * fields the base class tracks.
   */
  public HelpQuestionBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, ToolbarBinding toolbar, TextView titleView,
      View divider, NestedScrollAgentWebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.divider = divider;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel ViewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return (HelpQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_question, null, false, bindingComponent);
  }

  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HelpQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_question, root, attachToRoot, bindingComponent);
  }

  public static HelpQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_help_question and casts the result to this type.
    return (HelpQuestionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_help_question);
  }
}

/*
 * Exposes the five views of a privacy dialog layout as final fields and offers static factories
 * that create or attach the binding. Every factory ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.dialog_privacy and casts the result. That cast succeeds only if the binding
 * produced for that layout is a DialogPrivacyBinding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Holds the views of R.layout.dialog_privacy. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView disagreeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Each field is assigned by name, but callers pass views by position, and here scrollView comes
   * before disagreeView.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeView, TextView contentView, NestedScrollView scrollView, TextView disagreeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeView = agreeView;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.disagreeView = disagreeView;
    this.titleView = titleView;
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already be the root of an inflated dialog_privacy layout.
    return (DialogPrivacyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privacy);
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return (DialogPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false give a detached hierarchy whose root layout parameters
    // are not resolved against any parent.
    return (DialogPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, bindingComponent);
  }
}

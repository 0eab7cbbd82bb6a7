/*
 * Binds the lesson search filter dialog layout, R.layout.dialog_lesson_search_filter: the
 * constructor stores seven views from it, and one bindable field holds the SearchViewModel.
 * setViewModel is abstract, so a concrete subclass applies the model, while getViewModel just
 * returns the field. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * unless one is passed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

public abstract class LessonSearchFilterDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout filterMain;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View filterlowline;

  /**
   * getViewModel reads only this field, so a subclass setter has to store the model here for the
   * getter to return it.
   */
  @Bindable
  public SearchViewModel viewModel;

  public LessonSearchFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView resetTv, TextView submitTv, ImageView closeIcon,
      ConstraintLayout filterMain, RecyclerView filterList, TextView filterTitle, View filterlowline) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views are final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.resetTv = resetTv;
    this.submitTv = submitTv;
    this.closeIcon = closeIcon;
    this.filterMain = filterMain;
    this.filterList = filterList;
    this.filterTitle = filterTitle;
    this.filterlowline = filterlowline;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LessonSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_search_filter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LessonSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root's XML layout parameters are not applied
    // until the view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lesson_search_filter, null, false, bindingComponent);
  }

  public static LessonSearchFilterDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonSearchFilterDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_lesson_search_filter; a view from another
    // layout fails here.
    return (LessonSearchFilterDialogBinding)bind(bindingComponent, view, R.layout.dialog_lesson_search_filter);
  }
}

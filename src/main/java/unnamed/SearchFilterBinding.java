/*
 * Abstract data-binding base for the search filter layout. It exposes the layout's cancel and
 * confirm texts, clear icon, filter container, result list, empty-state text and divider as final
 * fields, plus one bindable SearchViewModel. inflate builds the views from
 * R.layout.fragment_search_filter, and bind wraps a view already inflated from that layout. The
 * overloads lacking a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;
  
  @NonNull
  public final TextView confirmText;
  
  @NonNull
  public final ImageView clearIcon;
  
  @NonNull
  public final ConstraintLayout filterLayout;
  
  @NonNull
  public final RecyclerView resultList;
  
  @NonNull
  public final TextView emptyText;
  
  @NonNull
  public final View divider;
  
  /**
   * getViewModel returns this field directly, so the generated setViewModel must store the model
   * here for the getter to see it.
   */
  @Bindable
  public SearchViewModel viewModel;
  
  public SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, ImageView clearIcon,
      ConstraintLayout filterLayout, RecyclerView resultList, TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.clearIcon = clearIcon;
    this.filterLayout = filterLayout;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.divider = divider;
  }
  
  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }
  
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
  
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached. The three-argument overload lets the caller
    // supply a parent for layout params and choose whether to attach.
    return (SearchFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_filter, null, false, component);
  }
  
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflation already adds the view tree to parent, so adding it
    // again would fail.
    return (SearchFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_filter, parent, attachToParent, component);
  }
  
  public static SearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_search_filter, the layout id passed
    // here.
    return (SearchFilterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_filter);
  }
}

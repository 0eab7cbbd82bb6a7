/*
 * Binds the search screen's layout to typed view fields and a SearchViewModel. The static inflate
 * and bind methods all end in ViewDataBinding, which builds or attaches the views for
 * fragment_ask_search and returns them as this type. A concrete subclass supplies setViewModel and
 * the work of pushing model values into the views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.search.SearchViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each final view field is set once in the constructor and stays non-null for the life of the
 * binding; includedLayout is the nested binding for the included toolbar.
 */
public abstract class AskSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds whatever setViewModel last stored, so getViewModel returns null until a model has been
   * set.
   */
  @androidx.databinding.Bindable
  public SearchViewModel mViewModel;

  public AskSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, ConstraintLayout contentLayout, ToolbarBinding includedLayout,
      ConstraintLayout listContainer, RecyclerView resultList, TextInputLayout searchInputLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.includedLayout = includedLayout;
    this.listContainer = listContainer;
    this.resultList = resultList;
    this.searchInputLayout = searchInputLayout;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass must store the model in mViewModel and schedule a rebind, or the views never show
   * its values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @NonNull
  public static AskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return (AskSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_search, root, attachToRoot, component);
  }

  @NonNull
  public static AskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root element get no
    // parent to resolve them against.
    return (AskSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_search, null, false, component);
  }

  public static AskSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding to a view that is already inflated from fragment_ask_search, rather
    // than inflating a new one.
    return (AskSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ask_search);
  }
}

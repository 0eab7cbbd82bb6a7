/*
 * Data-binding class for the fragment_web_plus layout. It exposes the layout's root
 * ConstraintLayout, an included toolbar binding and a BridgeWebView, plus a bindable WebViewModel
 * slot. The inflate methods build a new view tree from the layout, while bind wraps a view tree
 * that already exists. Each overload without a component argument delegates to the one that takes
 * DataBindingUtil's default component. The model is stored and rebinding is triggered by the
 * subclass's setViewModel; getViewModel only reads the field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.web.WebViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentWebPlusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final BridgeWebView webView;

  @Bindable
  public WebViewModel viewModel;

  public FragmentWebPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ToolbarBinding toolbar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Implementations must assign the viewModel field, since getViewModel returns that field
   * directly.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWebPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_plus, null, false, component);
  }

  @NonNull
  public static FragmentWebPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view; with true, the tree is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_plus, root, attachToRoot, component);
  }

  public static FragmentWebPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_web_plus.
    return (FragmentWebPlusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_plus);
  }


}

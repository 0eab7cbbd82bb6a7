/*
 * Data binding class for the article info fragment layout, holding a toolbar sub-binding, a
 * nested-scroll web view and a bindable InfoViewModel. Callers get instances only through the
 * static bind and inflate methods, which hand the layout resource to the data binding library and
 * cast the result back to this type. The shorter overloads fill in the default binding component
 * and forward to the deprecated ones. The subclass returned by those calls supplies setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info.InfoViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public abstract class ArticleInfoBinding extends ViewDataBinding {

    /**
     * Marked bindable so the library can observe it; it is read back through getViewModel.
     */
    @androidx.databinding.Bindable
    public InfoViewModel viewModel;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final NestedScrollAgentWebView webView;

    /**
     * Receives the views already found in the inflated root and passes localFieldCount unchanged
     * to ViewDataBinding.
     */
    public ArticleInfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding, NestedScrollAgentWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    @Nullable
    public InfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding class can both store the model and react to the
     * change; null is allowed.
     */
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);

    public static ArticleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleInfoBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // The layout id is passed so the library can pick the binding class for this layout before
        // the cast.
        return (ArticleInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_artilce_info);
    }

    @NonNull
    public static ArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, which must then be
        // non-null for attachment to happen.
        return (ArticleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artilce_info,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Inflates with no parent and false, so the root view comes back detached and without
        // parent layout params.
        return (ArticleInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_artilce_info, null,
                false, bindingComponent);
    }
}

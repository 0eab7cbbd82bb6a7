/*
 * Abstract binding base for the fragment_mine_logoff layout. It keeps final references to the root
 * layout, the included toolbar binding, a status TextView and a web view, plus the bindable view
 * model whose setter the concrete binding supplies. Every static bind and inflate method ends in
 * ViewDataBinding's bind or inflateInternal with this layout id, and the overloads without a
 * component use the default binding component.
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
import com.welvilin.fitness.ui.fragment.mine.settings.logoff.LogOffViewModel;
import com.just.agentweb.NestedScrollAgentWebView;

public abstract class FragmentMineLogoffBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final  NestedScrollAgentWebView webView;

    /**
     * localFieldCount is the number of observable objects the concrete binding can register
     * listeners for. The view references arrive already resolved and are only stored.
     */
    public FragmentMineLogoffBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ToolbarBinding toolbar, TextView statusText, NestedScrollAgentWebView webView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.webView = webView;
    }

    /**
     * Attaches a binding to a view already inflated from fragment_mine_logoff, using the default
     * component.
     */
    public static FragmentMineLogoffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LogOffViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LogOffViewModel viewModel);
    /**
     * A direct write here is only a field assignment and requests no rebind by itself.
     * setViewModel is the abstract hook the concrete class implements.
     */
    @androidx.databinding.Bindable
    public LogOffViewModel viewModel;

    @Deprecated
    public static FragmentMineLogoffBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineLogoffBinding) bind(component, view, R.layout.fragment_mine_logoff);
    }

    @Deprecated
    @NonNull
    public static FragmentMineLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineLogoffBinding) inflateInternal(inflater, R.layout.fragment_mine_logoff, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent.
        return (FragmentMineLogoffBinding) inflateInternal(inflater, R.layout.fragment_mine_logoff, null, false, component);
    }
}

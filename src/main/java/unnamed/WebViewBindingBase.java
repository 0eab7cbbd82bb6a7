/*
 * Holds the included toolbar's binding, the web view and the WebViewModel variable of
 * fragment_web; the generated subclass passes these in and implements setViewModel, and the static
 * methods create the binding from the layout or an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.just.agentweb.NestedScrollAgentWebView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.web.WebViewModel;

/**
 * Base of the generated binding for layout fragment_web: its views and variables.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding1;
    public final NestedScrollAgentWebView webContainer;

    @Bindable
    protected WebViewModel viewModel;

    protected WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding1, NestedScrollAgentWebView webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding1 = toolbarBinding1;
        this.webContainer = webContainer;
    }

    public abstract void setViewModel(WebViewModel value);

    public static WebViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Cast unchecked to this type, so the layout's generated binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web, root, attachToRoot);
    }

    public static WebViewBindingBase inflate(LayoutInflater inflater) {
        // No parent and not attached; the caller adds the root.
        return inflate(inflater, null, false);
    }

    public static WebViewBindingBase bind(View view) {
        // For a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

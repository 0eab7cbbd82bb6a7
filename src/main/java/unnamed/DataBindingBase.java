/*
 * Abstract data-binding base for the home activity page. It holds a text view, the included
 * toolbar binding and a nested-scroll web view, declares setViewModel for an ActivityViewModel,
 * and provides static inflate and bind helpers over the fragment_home_activity layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.just.agentweb.NestedScrollAgentWebView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityViewModel;

/**
 * Base of the generated binding for layout fragment_home_activity: its views and variables.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView textView;
    /**
     * The toolbar is an included layout, so it arrives as its own binding rather than as a view.
     */
    public final ToolbarBinding toolbarBinding;
    public final NestedScrollAgentWebView webView;

    @Bindable
    protected ActivityViewModel viewModel;

    /**
     * Stores views resolved by the generated subclass; nothing here inflates them or looks them
     * up.
     */
    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ToolbarBinding toolbarBinding, NestedScrollAgentWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    public abstract void setViewModel(ActivityViewModel value);

    /**
     * Returns the generated subclass for this layout, attached to root only when attachToRoot is
     * true.
     */
    public static DataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_activity, root, attachToRoot);
    }

    public static DataBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DataBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

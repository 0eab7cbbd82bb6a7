/*
 * Declares the settings screen's views, including the nested toolbar binding, and its single view
 * model variable. A concrete binding supplies setViewModel and the logic that pushes the view
 * model into these views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

/**
 * Base of the generated binding for SettingBinding: its views and variables.
 */
public abstract class SettingBindingBase extends ViewDataBinding {
    /**
     * The views are final public fields passed in by the subclass constructor, so they stay the
     * same for the binding's whole lifetime.
     */
    public final TextView tvUnLogin;
    public final ToolbarBinding include;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;
    public final TextView tvTitle;

    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * include is a binding of its own rather than a view, so its contents are updated through that
     * binding.
     */
    protected SettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnLogin, ToolbarBinding include, ConstraintLayout rootLayout, RecyclerView recyclerView, LinearLayout layout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnLogin = tvUnLogin;
        this.include = include;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(SettingViewModel value);
}

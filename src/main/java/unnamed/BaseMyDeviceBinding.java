/*
 * Gives typed access to the views of the fragment_data_map layout, including the ToolbarBinding of
 * an included toolbar layout, and holds the bindable MyDeviceViewModel. Instances come from
 * inflate or bind; setViewModel is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

/**
 * Base of the generated binding for layout fragment_data_map: its views and variables.
 */
public abstract class BaseMyDeviceBinding extends ViewDataBinding {
    public final LinearLayout btnAddBalance;
    public final LinearLayout btnWrite;
    /**
     * The included layout has its own binding object rather than a plain view, so its views are
     * reached through toolbar.
     */
    public final ToolbarBinding toolbar;
    public final LinearLayout layBtn;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Unlike the other bindings here this field is named mViewModel, so code that reads the model
     * directly must use that name.
     */
    @Bindable
    protected com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel mViewModel;

    protected BaseMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAddBalance, LinearLayout btnWrite, ToolbarBinding toolbar, LinearLayout layBtn, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBalance = btnAddBalance;
        this.btnWrite = btnWrite;
        this.toolbar = toolbar;
        this.layBtn = layBtn;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel value);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view itself.
     */
    public static BaseMyDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_data_map, root, attachToRoot);
    }

    /**
     * Inflates with no parent and no attachment, so the root keeps its own layout parameters.
     */
    public static BaseMyDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already tied to view if present, otherwise binds it now.
     */
    public static BaseMyDeviceBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

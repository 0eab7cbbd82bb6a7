/*
 * Declares the views and the AddPlaneViewModel variable of layout fragment_add_plane: an included
 * toolbar, a tab row and a pager. A subclass supplies the setter and the binding code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneViewModel;

/**
 * Base of the generated binding for layout fragment_add_plane: its views and variables.
 */
public abstract class FragmentAddPlaneBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, kept so its own variables can be set.
     */
    public final ToolbarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    @Bindable
    protected AddPlaneViewModel addPlaneViewModel;

    protected FragmentAddPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(AddPlaneViewModel value);

    /**
     * Returns the subclass instance DataBindingUtil creates for this layout. attachToRoot decides
     * whether the view is added to root.
     */
    public static FragmentAddPlaneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_plane, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentAddPlaneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is expected to be the root of a fragment_add_plane layout.
     */
    public static FragmentAddPlaneBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract data binding base for the main layout. It holds the bottom navigation menu, the frame
 * that hosts fragments, the divider view and a bindable base view model that a concrete subclass
 * sets.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the generated binding for activity_main: the fragment container, the line above the
 * bottom menu and the menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bnvMenu;
    public final FrameLayout frameLayout;
    public final View vLine;

    /**
     * Typed as BaseViewModel, so any view model from the base library can be bound to the layout.
     */
    @Bindable
    public BaseViewModel viewModel;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bnvMenu,
            FrameLayout frameLayout, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.bnvMenu = bnvMenu;
        this.frameLayout = frameLayout;
        this.vLine = vLine;
    }

    /**
     * Implemented by the concrete binding, which stores the model and refreshes the expressions
     * that read it.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}

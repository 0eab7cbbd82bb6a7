/*
 * Declares the binding type for the fragment_mine_pwd layout. It holds fixed references to the
 * layout's views: three EditTexts, the form and button containers and an included toolbar binding.
 * It also holds a bindable PwdViewModel whose setter the concrete subclass supplies. Static
 * inflate and bind overloads build or attach the binding, and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.pwd.PwdViewModel;

public abstract class FragmentMinePwdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final EditText inputOld;

    @NonNull
    public final EditText inputNew;

    @NonNull
    public final EditText inputConfirm;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ConstraintLayout layoutForm;

    @NonNull
    public final LinearLayout layoutButton;

    /**
     * Stays null until setViewModel stores a value; getViewModel returns whatever was stored last.
     */
    @Bindable
    public PwdViewModel viewModel;

    /**
     * The subclass passes the views it found in the layout; each is stored once and never
     * reassigned. _localFieldCount is the number of observable fields that the subclass tracks.
     */
    public FragmentMinePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout layoutRoot, EditText inputOld, EditText inputNew, EditText inputConfirm,
                                  ToolbarBinding toolbarLayout, ConstraintLayout layoutForm, LinearLayout layoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.inputOld = inputOld;
        this.inputNew = inputNew;
        this.inputConfirm = inputConfirm;
        this.toolbarLayout = toolbarLayout;
        this.layoutForm = layoutForm;
        this.layoutButton = layoutButton;
    }

    /**
     * Abstract, so the concrete subclass decides how storing the view model marks bindings dirty
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PwdViewModel viewModel);

    @Nullable
    public PwdViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMinePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(); the
        // overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMinePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a root but false, root
        // only supplies layout parameters for the inflated view.
        return (FragmentMinePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMinePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMinePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters from a parent are applied to the root
        // view.
        return (FragmentMinePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_pwd, null, false, component);
    }

    public static FragmentMinePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMinePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from fragment_mine_pwd; the
        // result is cast to this type.
        return (FragmentMinePwdBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_pwd);
    }
}

/*
 * Declares typed view references and inflate and bind entry points for the fragment_register_pwd
 * layout. It holds a hint text, two TextInputLayouts, an included toolbar binding, the root
 * ConstraintLayout and a bindable PwdViewModel. A concrete subclass supplies setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the result is cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.register.pwd.PwdViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public PwdViewModel viewModel;

    /**
     * The views are assigned once from the subclass's mapped array and never change.
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public FragmentRegisterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView hintText, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout,
                                         ToolbarBinding toolbar, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
    /**
     * Left to the subclass. getViewModel only returns the viewModel field, which is null until
     * something assigns it.
     */
    public abstract void setViewModel(@Nullable PwdViewModel viewModel);
    @Nullable
    public PwdViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short forms fill in DataBindingUtil's default component, which is null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any container.
        return (FragmentRegisterPwdBinding)ViewDataBinding.inflateInternal(inflater,  R.layout.fragment_register_pwd, null, false, bindingComponent);
    }
    @Deprecated @NonNull
    public static FragmentRegisterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRegisterPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_pwd, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_register_pwd layout for the result to be this
     * binding type.
     */
    public static FragmentRegisterPwdBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRegisterPwdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_register_pwd);
    }
}

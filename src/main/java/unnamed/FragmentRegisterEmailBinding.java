/*
 * Base binding for the email registration layout. It holds the layout's views as final fields plus
 * a bindable EmailViewModel, and leaves setViewModel to a concrete subclass. The static inflate
 * and bind helpers all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_register_email. They use the default binding component when none is given and cast the
 * result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.email.EmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView submitButton;
    @Bindable
    public EmailViewModel viewModel;

    public FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            TextInputLayout emailLayout, ToolbarBinding toolbarInclude, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, LinearLayout formLayout, TextView submitButton) {
        // _localFieldCount tells the base class how many observables the subclass tracks. The view
        // arguments are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.emailLayout = emailLayout;
        this.toolbarInclude = toolbarInclude;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable EmailViewModel viewModel);

    @Nullable
    public EmailViewModel getViewModel() {
        // Returns the field last written by the subclass's setViewModel, which is null until a
        // view model is set.
        return viewModel;
    }

    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, so adapters registered on DataBindingUtil apply to
        // bindings built here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast throws
        // ClassCastException if that binding is not of this type.
        return (FragmentRegisterEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_email,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRegisterEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_email,
                null, false, component);
    }

    public static FragmentRegisterEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one; the view is expected to
        // be the root of fragment_register_email.
        return (FragmentRegisterEmailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_email);
    }
}

/*
 * Data-binding class for the fragment_lgoin_user layout. It exposes that layout's title and
 * subtitle text, username and password input layouts, toolbar include, form and button containers,
 * toolbar row and footer as final fields. It also holds a bindable UserLoginViewModel. The bind
 * methods wrap an existing view, while the inflate methods build a new one. Each overload without
 * a component forwards DataBindingUtil's default component to its counterpart that takes one, so
 * all four reach the same layout id. getViewModel just returns the field; setViewModel is abstract
 * and left to a subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.user.UserLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final TextView loginSubtitle;
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * A nested binding for the toolbar include rather than a plain view, so toolbar views are
     * reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding included;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final LinearLayoutCompat toolbarCompat;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;

    /**
     * The bound view model. It stays null until a subclass's setViewModel assigns it, which is why
     * getViewModel is marked Nullable.
     */
    @Bindable
    public UserLoginViewModel viewModel;

    /**
     * Each view is handed in already located and stored once in the field of the same name. None
     * is checked for null here, despite the NonNull annotations on the fields.
     */
    public FragmentLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView loginTitle
            , TextView loginSubtitle
            , TextInputLayout usernameLayout
            , TextInputLayout passwordLayout
            , ToolbarBinding included
            , ConstraintLayout formContainer
            , ConstraintLayout buttonContainer
            , LinearLayoutCompat toolbarCompat
            , LinearLayout footerLayout
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loginTitle = loginTitle;
        this.loginSubtitle = loginSubtitle;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.included = included;
        this.formContainer = formContainer;
        this.buttonContainer = buttonContainer;
        this.toolbarCompat = toolbarCompat;
        this.footerLayout = footerLayout;
        this.footerText = footerText;

    }

    public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

    @Nullable
    public UserLoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component so callers need not supply one; this is the non-deprecated way to
     * bind an existing view.
     */
    public static FragmentLoginUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id fragment_lgoin_user selects which binding the shared bind helper builds,
        // and the result is cast to this class.
        return (FragmentLoginUserBinding) bind(component, view, R.layout.fragment_lgoin_user);
    }

    @NonNull
    public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping the same root
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root, if not
        // null, only supplies layout parameters.
        return (FragmentLoginUserBinding) inflateInternal(inflater, R.layout.fragment_lgoin_user,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form forwards with the default component to the overload that has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passing a null root and false inflates the layout without a parent, so the caller must
        // attach the returned root view itself.
        return (FragmentLoginUserBinding) inflateInternal(inflater, R.layout.fragment_lgoin_user, null, false,
                component);
    }
}

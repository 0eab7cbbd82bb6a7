/*
 * Declares the binding type for the privacy settings fragment layout. It holds the included
 * toolbar binding, a container and two text views, plus a bindable PrivacyViewModel. Its static
 * bind and inflate overloads all pass through the layout resource to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyViewModel;

public abstract class FragmentMinePrivacyBinding extends ViewDataBinding {


    @NonNull
    public final ToolbarBinding layoutToolbar;

    @Bindable
    public PrivacyViewModel viewModel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;


    @NonNull
    public final LinearLayout privacyContainer;


    /**
     * The int is passed through to ViewDataBinding as the count of observed local fields.
     */
    public FragmentMinePrivacyBinding(Object obj, View view, int n, ToolbarBinding toolbarBinding, LinearLayout linearLayout, TextView titleView, TextView contentView) {
        super(obj, view, n);
        this.layoutToolbar = toolbarBinding;
        this.privacyContainer = linearLayout;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    /**
     * Left abstract; a concrete binding sets the field and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable PrivacyViewModel privacyViewModel);

    public static FragmentMinePrivacyBinding bind(@NonNull View view) {
        // Uses the default binding component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMinePrivacyBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind checks the view against this layout resource and casts the result
        // to this type.
        return (FragmentMinePrivacyBinding)ViewDataBinding.bind(obj, view, R.layout.fragment_mine_privacy);
    }

    @NonNull
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag) {
        // The flag decides whether the inflated root is attached to the given parent.
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object obj) {
        return (FragmentMinePrivacyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_privacy, viewGroup, flag, obj);
    }

    @Nullable
    public PrivacyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Deprecated
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater view, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (FragmentMinePrivacyBinding)ViewDataBinding.inflateInternal(view, R.layout.fragment_mine_privacy, null, false, obj);
    }
}

/*
 * Abstract data binding base for a settings screen. It holds non-null references to its laid-out
 * views, the included toolbar binding and a bindable SettingViewModel. The static inflate and bind
 * methods go through ViewDataBinding's inflateInternal or bind with layout
 * R.layout.fragment_height and cast the result to this type. Subclasses implement setViewModel,
 * and getViewModel returns whatever mViewModel holds.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SettingFragmentBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public com.welvilin.fitness.ui.login.setting.SettingViewModel mViewModel;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView avatarIcon;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final unnamed.ToolbarBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;

    /**
     * Receives views already located by a concrete subclass. _localFieldCount is how many
     * observable fields that subclass tracks and is passed on to ViewDataBinding.
     */
    public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView avatarIcon
        , android.widget.ImageView backIcon
        , android.widget.ImageView moreIcon
        , unnamed.ToolbarBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.LinearLayout listContainer
        , android.view.View divider
        , android.widget.TextView nameText
        , android.widget.TextView timeText
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarIcon = avatarIcon;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.listContainer = listContainer;
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable com.welvilin.fitness.ui.login.setting.SettingViewModel ViewModel);

    @Nullable
    public com.welvilin.fitness.ui.login.setting.SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} (LayoutInflater, root, attachToRoot, DataBindingComponent) instead.
     */
    @Deprecated
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // Inflates R.layout.fragment_height and casts the result. The cast throws
        // ClassCastException if that layout's binding is not a SettingFragmentBinding.
        return (SettingFragmentBinding)inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_height, root, attachToRoot, component);
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} (LayoutInflater, DataBindingComponent) instead.
     */
    @Deprecated
    @NonNull
    public static SettingFragmentBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (SettingFragmentBinding)inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_height, null, false, component);
    }

    public static SettingFragmentBinding bind(@NonNull  View view) {
        // Binds a view already inflated from the layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} (LayoutInflater, DataBindingComponent) instead.
     */
    @Deprecated
    public static SettingFragmentBinding bind(@NonNull  View view, @Nullable Object component) {
        // Passes the layout id so the binding generated for that layout is created on the view.
        return (SettingFragmentBinding)ViewDataBinding.bind(component, view, com.welvilin.fitness.R.layout.fragment_height);
    }

}

/*
 * Abstract binding base for the history list item layout. It holds the layout's views, the bound
 * view model, and static factories that inflate the layout or attach to a view that is already
 * inflated. Each factory passes the layout ID to the data binding library, which creates the
 * concrete subclass and fills the view fields through the constructor; setViewModel is left to
 * that subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class HistoryListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView summaryView;
    @NonNull
    public final android.widget.TextView detailView;
    // variables
    @androidx.databinding.Bindable
    public HistoryItemViewModel mViewModel;

    /**
     * Views arrive in this fixed order and are each stored once; _localFieldCount is how many
     * observable slots the base class reserves for change tracking.
     */
    public HistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarView
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
        , android.widget.TextView titleView
        , android.widget.LinearLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView summaryView
        , android.widget.TextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.summaryView = summaryView;
        this.detailView = detailView;
    }
    /**
     * getViewModel returns the mViewModel field, so it reflects only what the implementation of
     * this setter stores there.
     */
    public abstract void setViewModel(@Nullable HistoryItemViewModel ViewModel);
    @Nullable
    public HistoryItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * This uses the default component from DataBindingUtil, which may be null when none was set.
     */
    @NonNull
    public static HistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource is bound to this binding type.
        return (HistoryListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.history_list_item_view, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view comes back unattached.
     */
    @NonNull
    public static HistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    @NonNull
    public static HistoryListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no layout params are taken from a parent.
        return (HistoryListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.history_list_item_view, null, false, component);
    }
    /**
     * This is for a view already inflated from the history list item layout, and the lookup uses
     * that layout ID.
     */
    public static HistoryListItemBinding bind(@NonNull View view) {
        @androidx.annotation.Nullable
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static HistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryListItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.history_list_item_view);
    }
}

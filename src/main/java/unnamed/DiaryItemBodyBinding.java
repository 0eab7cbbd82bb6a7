/*
 * Data-binding accessor for the diary_item_body_view layout. It keeps seven views: two constraint
 * layouts, a title and a content text, a divider, an icon and a RecyclerView. It also has one
 * bindable DiaryInfoViewModel, which a concrete subclass sets through the abstract setViewModel.
 * The bind and inflate overloads without a component argument use DataBindingUtil's default. They
 * delegate to deprecated overloads, which cast the ViewDataBinding result for this layout.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class DiaryItemBodyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * The only binding variable; getViewModel returns it as stored and may give null before
     * setViewModel is called.
     */
    @Bindable
    public DiaryInfoViewModel viewModel;

    /**
     * The arguments come in the order icon, container, recyclerView, titleText, contentText,
     * layout, divider, not in field order. Swapping the two ConstraintLayout arguments, or the two
     * TextView arguments, would still compile but would store the wrong views.
     */
    public DiaryItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, ConstraintLayout container, RecyclerView recyclerView,
            TextView titleText, TextView contentText, ConstraintLayout layout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.layout = layout;
        this.divider = divider;
    }

    /**
     * Delegates with the default component; the view must be the root of a diary_item_body_view
     * layout.
     */
    public static DiaryItemBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaryItemBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DiaryInfoViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable DiaryInfoViewModel viewModel);

    @Deprecated
    public static DiaryItemBodyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes ViewDataBinding returns the binding type registered for
        // R.layout.diary_item_body_view.
        return (DiaryItemBodyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.diary_item_body_view);
    }

    @Deprecated
    @NonNull
    public static DiaryItemBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged, so with attachToRoot true and a non-null
        // root the view is added to root.
        return (DiaryItemBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_item_body_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiaryItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiaryItemBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false; the caller is responsible for
        // attaching the returned root view.
        return (DiaryItemBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diary_item_body_view, null, false, bindingComponent);
    }
}

/*
 * Holds typed references to the views of the fragment_group_create_action layout, including a
 * nested ToolbarBinding, plus a bindable GroupCreateActionViewModel. Every view field is final and
 * set once in the constructor, which ties the binding to one view tree. Static bind wraps an
 * existing root and inflate builds a new one. The short overloads fetch DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding with this layout id and
 * cast the result. The view model lives in a public field that getViewModel reads and the abstract
 * setViewModel assigns.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionViewModel;

public abstract class GroupCreateActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ConstraintLayout layoutTarget;
    @NonNull
    public final ConstraintLayout layoutDeadline;
    @NonNull
    public final View dividerTarget;
    @NonNull
    public final View dividerDeadline;
    @NonNull
    public final ConstraintLayout layoutStart;
    @NonNull
    public final ConstraintLayout layoutEnd;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final EditText targetEdit;
    @NonNull
    public final EditText valueEdit;
    @NonNull
    public final EditText unitEdit;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView icon fields, so AppCompat methods
     * are reachable without a cast.
     */
    @NonNull
    public final AppCompatImageView closeIcon;
    /**
     * Holds a ToolbarBinding instead of a View, so the toolbar's views are reached through that
     * object.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout targetLayout;
    @NonNull
    public final LinearLayout deadlineLayout;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView startLabel;
    @NonNull
    public final TextView endLabel;
    @NonNull
    public final TextView targetLabel;
    @NonNull
    public final TextView deadlineLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView noteHint;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final View bottomDivider;
    /**
     * Not assigned in this class; it stays null until a subclass's setViewModel or direct field
     * access sets it.
     */
    @Bindable
    public GroupCreateActionViewModel viewModel;

    /**
     * Takes 40 further arguments after the object, root view and int. Their order must match the
     * assignments below, since many share a type and a swap would still compile.
     */
    public GroupCreateActionBinding(final Object o, final View view, final int n,
            final TextView titleView, final View dividerTop, final ConstraintLayout layoutTarget,
            final ConstraintLayout layoutDeadline, final View dividerTarget,
            final View dividerDeadline, final ConstraintLayout layoutStart,
            final ConstraintLayout layoutEnd, final View dividerMiddle, final EditText targetEdit,
            final EditText valueEdit, final EditText unitEdit, final ImageView startIcon,
            final ImageView endIcon, final ImageView typeIcon, final ImageView arrowIcon,
            final AppCompatImageView appCompatImageView, final ToolbarBinding toolbarBinding,
            final LinearLayout targetLayout, final LinearLayout deadlineLayout,
            final LinearLayout typeLayout, final TextView typeText, final TextView startLabel,
            final TextView endLabel, final TextView targetLabel, final TextView deadlineLabel,
            final TextView valueLabel, final TextView unitLabel, final TextView hintText,
            final TextView noteText, final TextView noteHint, final TextView saveText,
            final TextView cancelText, final TextView helperText, final TextView errorText,
            final TextView counterText, final TextView footerText, final TextView tipText,
            final TextView summaryText, final View bottomDivider) {
        // The object, root view and int go to ViewDataBinding unchanged before any field is set.
        super(o, view, n);
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.layoutTarget = layoutTarget;
        this.layoutDeadline = layoutDeadline;
        this.dividerTarget = dividerTarget;
        this.dividerDeadline = dividerDeadline;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.dividerMiddle = dividerMiddle;
        this.targetEdit = targetEdit;
        this.valueEdit = valueEdit;
        this.unitEdit = unitEdit;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.typeIcon = typeIcon;
        this.arrowIcon = arrowIcon;
        // Parameter and field names differ here: appCompatImageView fills closeIcon, and
        // toolbarBinding fills toolbar.
        this.closeIcon = appCompatImageView;
        this.toolbar = toolbarBinding;
        this.targetLayout = targetLayout;
        this.deadlineLayout = deadlineLayout;
        this.typeLayout = typeLayout;
        this.typeText = typeText;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.targetLabel = targetLabel;
        this.deadlineLabel = deadlineLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
        this.hintText = hintText;
        this.noteText = noteText;
        this.noteHint = noteHint;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.footerText = footerText;
        this.tipText = tipText;
        this.summaryText = summaryText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Shortcut that supplies DataBindingUtil's default component.
     */
    public static GroupCreateActionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A deprecated overload taking an explicit component; the non-deprecated bind calls it with
     * the default.
     */
    @Deprecated
    public static GroupCreateActionBinding bind(@NonNull final View view,
            @Nullable final Object o) {
        // Wraps a view that is already inflated; the cast expects the binding for this layout id
        // to be a GroupCreateActionBinding.
        return (GroupCreateActionBinding) ViewDataBinding.bind(o, view,
                R.layout.fragment_group_create_action);
    }

    @NonNull
    public static GroupCreateActionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Forwards with the default component, no parent and no attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupCreateActionBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final Object o) {
        // With a null parent and a false attach flag, the inflated root comes back detached from
        // any ViewGroup.
        return (GroupCreateActionBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_group_create_action, null, false, o);
    }

    @NonNull
    public static GroupCreateActionBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but still the target of the three-argument inflate, which calls it with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static GroupCreateActionBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The parent and attach flag pass through unchanged, so passing true adds the new root to
        // viewGroup.
        return (GroupCreateActionBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_group_create_action, viewGroup, b, o);
    }

    @Nullable
    public GroupCreateActionViewModel getViewModel() {
        // Returns the field directly, so the result is null until a model is assigned.
        return this.viewModel;
    }

    /**
     * Implemented by a concrete subclass; this class only declares it.
     */
    public abstract void setViewModel(@Nullable final GroupCreateActionViewModel p0);
}

/*
 * Abstract data-binding base for the dialog_action_info layout. It exposes the layout's views as
 * final fields and holds two bindable observables, info and isTop, which the subclass's setters
 * receive. Every static bind and inflate overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories and then
 * call setInfo and setIsTop.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ActionInfo;

public abstract class DialogActionInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final AppCompatImageView backView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * getInfo returns this field as it is, so it reads null until something assigns it.
     */
    @Bindable
    public ObservableField<ActionInfo> info;
    /**
     * Same as info: getIsTop returns it unchanged, including null before it is assigned.
     */
    @Bindable
    public ObservableBoolean isTop;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final AppCompatImageView closeView;
    @NonNull
    public final ImageView rightImageView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;

    /**
     * Views are matched by position, and this order differs from the field declaration order
     * above. A subclass must pass each view in exactly this slot. localFieldCount goes straight to
     * ViewDataBinding and sizes its table of observed fields.
     */
    public DialogActionInfoBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView avatarView, final AppCompatImageView backView, final AppCompatImageView closeView, final ImageView iconView, final ImageView rightImageView, final LinearLayout contentLayout, final ConstraintLayout container, final LinearLayout leftLayout, final LinearLayout bottomLayout, final NestedScrollView scrollView, final LinearLayout footerLayout, final LinearLayout detailLayout, final LinearLayout tipsLayout, final TextView titleView, final TextView subtitleView, final TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.backView = backView;
        this.closeView = closeView;
        this.iconView = iconView;
        this.rightImageView = rightImageView;
        this.contentLayout = contentLayout;
        this.container = container;
        this.leftLayout = leftLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.detailLayout = detailLayout;
        this.tipsLayout = tipsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    public static DialogActionInfoBinding bind(@NonNull final View view) {
        // Shorthand for the two-argument bind using the process-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The cast only holds if the class generated for dialog_action_info extends this type.
        return (DialogActionInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_action_info, viewGroup, b, o);
    }

    @NonNull
    public static DialogActionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates to the overload below, which inflates with no parent and without attaching, so
        // the caller must add the root view itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActionInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // A null parent with false means the inflated root keeps no parent layout parameters.
        return (DialogActionInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_action_info, null, false, o);
    }

    @Deprecated
    public static DialogActionInfoBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Binds a view that is already inflated from dialog_action_info instead of inflating a new
        // one.
        return (DialogActionInfoBinding) ViewDataBinding.bind(o, view, R.layout.dialog_action_info);
    }

    @Nullable
    public ObservableField<ActionInfo> getInfo() {
        return this.info;
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.isTop;
    }

    /**
     * Abstract setters: how the value is stored and when a rebind is requested is up to the
     * concrete subclass.
     */
    public abstract void setInfo(@Nullable final ObservableField<ActionInfo> p0);

    public abstract void setIsTop(@Nullable final ObservableBoolean p0);
}

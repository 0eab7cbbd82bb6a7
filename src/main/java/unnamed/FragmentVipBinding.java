/*
 * Data-binding holder for the fragment_vip layout. It keeps final references to that layout's
 * views, including a nested ToolbarBinding, plus a bindable VipViewModel. The static bind and
 * inflate methods create instances by passing R.layout.fragment_vip and a binding component to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The class is abstract, so a concrete subclass must supply setViewModel.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutPlans;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final RecyclerView rvPrivileges;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipDays;

    @Bindable
    public VipViewModel viewModel;

    /**
     * Parameters are positional, and their order differs from the field order. The first image
     * view becomes ivBack, the first TextView becomes tvPrice, and textView2 to textView8 become
     * tvTitle through tvAgreement. Views passed in field order would land in the wrong fields. obj
     * and i go straight to the ViewDataBinding constructor.
     */
    public FragmentVipBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, TextView textView, ToolbarBinding toolbarBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.ivBack = appCompatImageView;
        this.ivAvatar = appCompatImageView2;
        this.ivCrown = appCompatImageView3;
        this.ivBanner = appCompatImageView4;
        this.ivClose = appCompatImageView5;
        this.ivBadge = appCompatImageView6;
        this.tvPrice = textView;
        this.includedToolbar = toolbarBinding;
        this.layoutTop = constraintLayout;
        this.layoutBottom = constraintLayout2;
        this.rvPrivileges = recyclerView;
        this.layoutPlans = linearLayout;
        this.tvTitle = textView2;
        this.tvSubtitle = textView3;
        this.tvDesc = textView4;
        this.tvVipDays = textView5;
        this.tvOldPrice = textView6;
        this.tvBuy = textView7;
        this.tvAgreement = textView8;
    }

    /**
     * Binds an already inflated fragment_vip view with the default binding component.
     */
    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view tree with a null parent and without attaching it.
     */
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last stored in viewModel, which is null until a model is set.
     */
    @Nullable
    public VipViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract, so each concrete subclass provides how the model is stored and pushed to the
     * views.
     */
    public abstract void setViewModel(@Nullable VipViewModel vipViewModel);

    /**
     * The cast relies on the view coming from fragment_vip; obj is passed to ViewDataBinding.bind
     * as the binding component.
     */
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentVipBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_vip);
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentVipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vip, null, false, obj);
    }

    /**
     * z says whether the inflated root is attached to viewGroup; the default component is filled
     * in.
     */
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentVipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vip, viewGroup, z, obj);
    }
}

/*
 * Binds the share-photo screen layout to typed view references and a SharePhotoViewModel through
 * the Android data binding library. Every static bind and inflate entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout resource, and the
 * result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor receives each view already located and
 * stores it in a final field. The view model is the one mutable piece of state: getViewModel reads
 * it, and the abstract setViewModel leaves writing it to a concrete subclass.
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

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoViewModel;

public abstract class FragmentSharePhotoBinding extends ViewDataBinding {

    /**
     * Public and not final, so a subclass can store the model here. It starts as null, and
     * getViewModel returns null until something assigns it.
     */
    @Bindable
    public SharePhotoViewModel viewModel;
    @NonNull
    public final AppCompatImageView playButtonImage;
    @NonNull
    public final AppCompatImageView pauseButtonImage;
    @NonNull
    public final AppCompatImageView stopButtonImage;
    @NonNull
    public final AppCompatImageView rewindButtonImage;
    @NonNull
    public final AppCompatImageView forwardButtonImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView shareImage;
    /**
     * The included toolbar is held as its own nested binding object rather than as a plain view,
     * so its inner views are reached through this field.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ConstraintLayout firstItemLayout;
    @NonNull
    public final ConstraintLayout secondItemLayout;
    @NonNull
    public final ConstraintLayout thirdItemLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    /**
     * The four title-like views from here down each have a Bk partner. The constructor fills them
     * in alternating pairs from the last eight TextView arguments.
     */
    @NonNull
    public final TextView tvGameSubTitle;
    @NonNull
    public final TextView tvGameSubTitleBk;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final TextView tvGameTitleBk;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankBk;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleBk;

    /**
     * Fields are assigned purely by argument position, so the argument order must match the field
     * order exactly. Swapping two views of the same type would still compile but bind the wrong
     * widget. localFieldCount goes to the base class unchanged. The TextView arguments match
     * textView1 to textView16 by number and then shift: for example, textView17 becomes
     * tvGameSubTitle, textView19 becomes tvGameTitle and textView24 becomes tvTitleBk.
     */
    public FragmentSharePhotoBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, ToolbarBinding toolbarBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24) {
        super(obj, view, localFieldCount);
        this.playButtonImage = appCompatImageView;
        this.pauseButtonImage = appCompatImageView2;
        this.stopButtonImage = appCompatImageView3;
        this.rewindButtonImage = appCompatImageView4;
        this.forwardButtonImage = appCompatImageView5;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.topLayout = linearLayout3;
        this.bottomLayout = linearLayout4;
        this.containerLayout = constraintLayout;
        this.closeImage = appCompatImageView6;
        this.shareImage = appCompatImageView7;
        this.toolbarInclude = toolbarBinding;
        this.firstItemLayout = constraintLayout2;
        this.secondItemLayout = constraintLayout3;
        this.thirdItemLayout = constraintLayout4;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvGameSubTitle = textView17;
        this.tvGameSubTitleBk = textView18;
        this.tvGameTitle = textView19;
        this.tvGameTitleBk = textView20;
        this.tvRank = textView21;
        this.tvRankBk = textView22;
        this.tvTitle = textView23;
        this.tvTitleBk = textView24;
    }

    /**
     * Expects a view inflated from the share-photo layout. The two-argument overload passes that
     * layout id to ViewDataBinding.bind and casts whatever comes back to this type.
     */
    public static FragmentSharePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent follows the LayoutInflater convention: when it is true the new root is added
     * to viewGroup, and when it is false viewGroup only supplies layout parameters.
     */
    @NonNull
    public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the field directly, with no notification, so it is null when no model has been set.
     */
    @Nullable
    public SharePhotoViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * obj is the binding component handed to the data binding library. The one-argument overload
     * supplies the default one.
     */
    @Deprecated
    public static FragmentSharePhotoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentSharePhotoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_share_photo);
    }

    /**
     * Declared abstract, so storing the model is left to a concrete subclass; this class only
     * holds the field and its getter.
     */
    public abstract void setViewModel(@Nullable SharePhotoViewModel sharePhotoViewModel);

    @Deprecated
    @NonNull
    public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentSharePhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_photo, viewGroup, attachToParent, obj);
    }

    /**
     * This path passes a null parent and false down to inflateInternal, so the returned root has
     * no parent and the caller must add it to a view hierarchy.
     */
    @NonNull
    public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentSharePhotoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_photo, null, false, obj);
    }
}

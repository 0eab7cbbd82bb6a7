/*
 * Binds the views of the fragment_lesson_detail layout into typed, final references plus a
 * bindable LessonDetailViewModel. The bind and inflate factories without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Only those
 * deprecated overloads call ViewDataBinding with R.layout.fragment_lesson_detail, and they cast
 * the result to this type. The constructor only stores the views it is given, and setViewModel is
 * left to a concrete subclass.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances from the bind and inflate factories below, which return what
 * ViewDataBinding produces for the layout, cast to this type.
 */
public abstract class FragmentLessonDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final AppCompatImageView nextImage;
    @NonNull
    public final ImageView previousImage;
    @NonNull
    public final ConstraintLayout commentLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final ConstraintLayout relatedLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ConstraintLayout tagLayout;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * headerTextOne through headerTextSixteen are sixteen TextView fields filled from sixteen
     * consecutive constructor arguments in the same order.
     */
    @NonNull
    public final TextView headerTextOne;
    @NonNull
    public final TextView headerTextTwo;
    @NonNull
    public final TextView headerTextThree;
    @NonNull
    public final TextView headerTextFour;
    @NonNull
    public final TextView headerTextFive;
    @NonNull
    public final TextView headerTextSix;
    @NonNull
    public final TextView headerTextSeven;
    @NonNull
    public final TextView headerTextEight;
    @NonNull
    public final TextView headerTextNine;
    @NonNull
    public final TextView headerTextTen;
    @NonNull
    public final TextView headerTextEleven;
    @NonNull
    public final TextView headerTextTwelve;
    @NonNull
    public final TextView headerTextThirteen;
    @NonNull
    public final TextView headerTextFourteen;
    @NonNull
    public final TextView headerTextFifteen;
    @NonNull
    public final TextView headerTextSixteen;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * Unlike the view fields this is public and not final; it stays null until something assigns
     * it, and this class never assigns it.
     */
    @Bindable
    public LessonDetailViewModel viewModel;
    /**
     * The first three arguments go to ViewDataBinding and the rest are stored one to one. With 28
     * TextView parameters among them, two swapped arguments of the same type still compile but
     * wire the wrong view, so the call site must follow this parameter order exactly.
     */
    public FragmentLessonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView countText, TextView authorText, AppBarLayout appBarLayout, AppCompatImageView avatarImage, ConstraintLayout rootLayout, ImageView closeImage, LinearLayout actionLayout, ImageView collectImage, ImageView coverImage, ImageView downloadImage, ImageView favoriteImage, LinearLayout bottomBarLayout, ImageView likeImage, TextView dateText, ImageView moreImage, TextView descriptionText, CoordinatorLayout coordinatorLayout, TextView durationText, TextView levelText, TextView priceText, TextView statusText, ImageView shareImage, AppCompatImageView backImage, ImageView playImage, AppCompatImageView nextImage, ImageView previousImage, ConstraintLayout commentLayout, ConstraintLayout contentLayout, RecyclerView chapterList, RecyclerView commentList, ConstraintLayout footerContainer, ConstraintLayout relatedLayout, RecyclerView relatedList, ConstraintLayout tagLayout, RecyclerView tagList, LinearLayout bottomLayout, LinearLayout footerLayout, SmartRefreshLayout refreshLayout, LinearLayout infoLayout, TextView headerTextOne, TextView headerTextTwo, TextView headerTextThree, TextView headerTextFour, TextView headerTextFive, TextView headerTextSix, TextView headerTextSeven, TextView headerTextEight, TextView headerTextNine, TextView headerTextTen, TextView headerTextEleven, TextView headerTextTwelve, TextView headerTextThirteen, TextView headerTextFourteen, TextView headerTextFifteen, TextView headerTextSixteen, TextView subtitleText, TextView summaryText, ConstraintLayout topLayout, MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.authorText = authorText;
        this.appBarLayout = appBarLayout;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.collectImage = collectImage;
        this.coverImage = coverImage;
        this.downloadImage = downloadImage;
        this.favoriteImage = favoriteImage;
        this.bottomBarLayout = bottomBarLayout;
        this.likeImage = likeImage;
        this.dateText = dateText;
        this.moreImage = moreImage;
        this.descriptionText = descriptionText;
        this.coordinatorLayout = coordinatorLayout;
        this.durationText = durationText;
        this.levelText = levelText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.shareImage = shareImage;
        this.backImage = backImage;
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.previousImage = previousImage;
        this.commentLayout = commentLayout;
        this.contentLayout = contentLayout;
        this.chapterList = chapterList;
        this.commentList = commentList;
        this.footerContainer = footerContainer;
        this.relatedLayout = relatedLayout;
        this.relatedList = relatedList;
        this.tagLayout = tagLayout;
        this.tagList = tagList;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.infoLayout = infoLayout;
        this.headerTextOne = headerTextOne;
        this.headerTextTwo = headerTextTwo;
        this.headerTextThree = headerTextThree;
        this.headerTextFour = headerTextFour;
        this.headerTextFive = headerTextFive;
        this.headerTextSix = headerTextSix;
        this.headerTextSeven = headerTextSeven;
        this.headerTextEight = headerTextEight;
        this.headerTextNine = headerTextNine;
        this.headerTextTen = headerTextTen;
        this.headerTextEleven = headerTextEleven;
        this.headerTextTwelve = headerTextTwelve;
        this.headerTextThirteen = headerTextThirteen;
        this.headerTextFourteen = headerTextFourteen;
        this.headerTextFifteen = headerTextFifteen;
        this.headerTextSixteen = headerTextSixteen;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Supplies the default component and delegates to the deprecated two-argument bind.
     */
    public static FragmentLessonDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot unchanged to the deprecated four-argument inflate, adding the
     * default component.
     */
    @NonNull
    public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the field as is, so the result is null until a view model has been assigned.
     */
    @Nullable
    public LessonDetailViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Only bind path that reaches ViewDataBinding; the one-argument bind depends on it, so
     * removing this deprecated overload breaks that one too.
     */
    @Deprecated
    public static FragmentLessonDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLessonDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lesson_detail);
    }

    /**
     * Reached by the three-argument inflate; this is where the layout id is supplied and the
     * result is cast.
     */
    @Deprecated
    @NonNull
    public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLessonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_detail, root, attachToRoot, component);
    }

    /**
     * Goes through the deprecated two-argument inflate, not the four-argument one.
     */
    @NonNull
    public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes root to null and attachToRoot to false, so the inflated layout comes back with no
     * parent; inflate(inflater) depends on this overload.
     */
    @Deprecated
    @NonNull
    public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLessonDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_detail, null, false, component);
    }

    /**
     * Implementation lives in a concrete subclass; nothing in this class writes viewModel.
     */
    public abstract void setViewModel(@Nullable LessonDetailViewModel model);
}

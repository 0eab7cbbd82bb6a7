/*
 * Abstract data-binding class for the fragment_home layout. It holds one final reference per view
 * with an id, each set once by the constructor, and a bindable HomeViewModel that concrete
 * subclasses set through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_home layout id. The
 * overloads without a component argument pass the default binding component, and the result is
 * returned as this type.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.ui.fragment.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final RecyclerView recyclerBottom;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final LinearLayout linearTypes;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final LinearLayout linearFourth;
    @NonNull
    public final LinearLayout linearFifth;
    @NonNull
    public final LinearLayout linearSixth;
    @NonNull
    public final TextView textType1;
    @NonNull
    public final TextView textType2;
    @NonNull
    public final ConstraintLayout layoutSeventh;
    @NonNull
    public final ConstraintLayout layoutEighth;
    @NonNull
    public final TextView textSwitch1;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final View divider;

    /**
     * Holds the last view model stored by the subclass's setViewModel and is read back by
     * getViewModel, so it is null until one is set.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * A concrete subclass calls this with the views it mapped from the inflated layout. The
     * binding component, root and count of observed local fields go to ViewDataBinding, and each
     * view lands in the final field of the same name, so swapping two arguments of one type would
     * silently swap those fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner, ImageView imageFirst, ConstraintLayout layoutFirst,
        ImageView imageBg, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
        RecyclerView recyclerBottom, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
        LinearLayout linearFirst, NestedScrollView scrollContent, LinearLayout linearTypes,
        RecyclerView recyclerSecond, RecyclerView recyclerThird, RecyclerView recyclerMain,
        LinearLayout linearFourth, LinearLayout linearFifth, LinearLayout linearSixth,
        TextView textType1, TextView textType2, ConstraintLayout layoutSeventh,
        ConstraintLayout layoutEighth, TextView textSwitch1, TextView textFourth,
        TextView textFifth, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageFirst = imageFirst;
        this.layoutFirst = layoutFirst;
        this.imageBg = imageBg;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.recyclerBottom = recyclerBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.linearFirst = linearFirst;
        this.scrollContent = scrollContent;
        this.linearTypes = linearTypes;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerMain = recyclerMain;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.linearSixth = linearSixth;
        this.textType1 = textType1;
        this.textType2 = textType2;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.textSwitch1 = textSwitch1;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.divider = divider;
    }

    /**
     * Left to the concrete subclass; getViewModel returns only what that implementation has stored
     * in mViewModel.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_home with the default component; with attachToRoot true the new view is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_home, using the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three- and four-argument inflate overloads end here, and the layout id is fixed, so the
     * binding returned always belongs to fragment_home.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_home, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type, so the view passed in must have been
     * inflated from fragment_home.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)ViewDataBinding.bind(component, view, com.welvilin.fitness.R.layout.fragment_home);
    }
}

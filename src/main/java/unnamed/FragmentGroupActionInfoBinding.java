/*
 * Abstract data-binding class for the fragment_group_action_info layout, holding typed references
 * to its six views and a bindable view model. Instances are created by the static inflate and bind
 * overloads. The overloads without a component fetch DataBindingUtil's default component and call
 * the deprecated overloads that take one. Those cast the result of ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind to this type. A concrete subclass implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGroupActionInfoBinding extends ViewDataBinding {

    /**
     * Public so that the concrete subclass's setViewModel can store into it. getViewModel returns
     * it as stored.
     */
    @Bindable
    public ActionInfoViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the view references as given; no view lookup happens here.
     */
    public FragmentGroupActionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView backImage, ImageView shareImage
        , TabLayout tabLayout, ConstraintLayout contentLayout
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ActionInfoViewModel viewModel);

    @Nullable
    public ActionInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupActionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_action_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGroupActionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGroupActionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_action_info, null, false, component);
    }

    public static FragmentGroupActionInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_group_action_info instead of inflating a new
        // one, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupActionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGroupActionInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_action_info);
    }
}

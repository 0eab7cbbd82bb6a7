/*
 * Abstract binding for the fragment_group_detail layout. It exposes fourteen views as public final
 * fields and holds a bindable GroupDetailViewModel that subclasses set through setViewModel. The
 * views arrive through the constructor in one fixed order and are assigned once. The static
 * inflate methods inflate the layout through DataBindingUtil, the one-argument form with no parent
 * and no attachment, and bind returns the binding already made for an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailViewModel;

/**
 * Base of the generated binding for layout fragment_group_detail: its views and variables.
 */
public abstract class BaseBindingImpl extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout banner;
    public final ImageView noticeButton;
    public final ImageView addButton;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final ConstraintLayout backButton;
    public final ConstraintLayout linearLayout14;
    public final TabLayout tabLayout;
    public final TextView joinCountView;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout noticeLayout;
    public final TextView subTitle;
    public final ViewPager2 viewPager;

    @Bindable
    protected GroupDetailViewModel viewModel;

    /**
     * The parameters must follow the order in which the concrete binding passes its views;
     * swapping two arguments of the same type would bind the wrong view with no error.
     */
    protected BaseBindingImpl(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout banner, ImageView noticeButton, ImageView addButton, ImageView backIcon, RecyclerView recyclerView, ConstraintLayout backButton, ConstraintLayout linearLayout14, TabLayout tabLayout, TextView joinCountView, MaterialToolbar toolbar, CollapsingToolbarLayout noticeLayout, TextView subTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.noticeButton = noticeButton;
        this.addButton = addButton;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.linearLayout14 = linearLayout14;
        this.tabLayout = tabLayout;
        this.joinCountView = joinCountView;
        this.toolbar = toolbar;
        this.noticeLayout = noticeLayout;
        this.subTitle = subTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(GroupDetailViewModel value);

    public static BaseBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete subclass is chosen by DataBindingUtil from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_detail, root, attachToRoot);
    }

    public static BaseBindingImpl inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBindingImpl bind(View view) {
        // Returns the binding for a view that was inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

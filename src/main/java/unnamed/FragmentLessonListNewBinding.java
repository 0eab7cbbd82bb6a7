/*
 * Declares the view fields and the bindable view model for the all-lessons layout, which a
 * generated subclass fills in. The subclass resolves every view from the inflated layout and
 * passes it to the constructor, which stores it once. After that, setViewModel drives all updates.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.welvilin.fitness.ui.view.CustomTabLayout;

/**
 * Base of the generated binding for fragment_lesson_list_new: banner and filter lists in a
 * collapsing app bar, the category tabs with the filter button, and the pager below.
 */
public abstract class FragmentLessonListNewBinding extends ViewDataBinding {
    /**
     * These views are final and assigned only in the constructor, from slots that the subclass
     * resolves with mapBindings.
     */
    public final ImageView btnMenu;
    public final RecyclerView bannerRecyclerView;
    public final AppBarLayout layoutAppBar;
    public final RecyclerView filterRecyclerView;
    public final CustomTabLayout tabLayout;
    public final ConstraintLayout tabMenu;
    public final TextView tvFilterTitle;
    public final ViewPager2 viewPager;

    /**
     * Subclasses assign this in setViewModel before scheduling a rebind, and their executeBindings
     * reads it.
     */
    @Bindable
    public AllLessonNewViewModel viewModel;

    /**
     * localFieldCount is the number of observable registration slots the subclass uses with
     * updateRegistration.
     */
    public FragmentLessonListNewBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnMenu,
            RecyclerView bannerRecyclerView, AppBarLayout layoutAppBar, RecyclerView filterRecyclerView,
            CustomTabLayout tabLayout, ConstraintLayout tabMenu, TextView tvFilterTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnMenu = btnMenu;
        this.bannerRecyclerView = bannerRecyclerView;
        this.layoutAppBar = layoutAppBar;
        this.filterRecyclerView = filterRecyclerView;
        this.tabLayout = tabLayout;
        this.tabMenu = tabMenu;
        this.tvFilterTitle = tvFilterTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable AllLessonNewViewModel viewModel);
}

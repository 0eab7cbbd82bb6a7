/*
 * Abstract data-binding class for the fragment_lesson_list_container layout. It holds six view
 * references, among them a refresh layout, a RecyclerView and a floating action layout, plus a
 * bindable view model. Creation goes through static overloads. Those without a component argument
 * obtain DataBindingUtil's default component and call the deprecated versions, which pass the
 * layout id to ViewDataBinding and cast the returned binding to this class. setViewModel is left
 * to a concrete subclass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.welvilin.fitness.ui.view.fab.FloatingActionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLessonListContainerBinding extends ViewDataBinding {

    /**
     * Public so that the subclass's setViewModel can store into it. getViewModel returns it
     * unchanged.
     */
    @Bindable
    public AllLessonNewViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FloatingActionLayout floatingLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigns the six views exactly as passed, after ViewDataBinding has been set up with the
     * component, root and local field count.
     */
    public FragmentLessonListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FloatingActionLayout floatingLayout, AppCompatImageView backButton
        , AppCompatImageView shareButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.floatingLayout = floatingLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AllLessonNewViewModel viewModel);

    @Nullable
    public AllLessonNewViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentLessonListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLessonListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLessonListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLessonListContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_list_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLessonListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so the root view comes back detached and the caller must
        // add it to a hierarchy.
        return (FragmentLessonListContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_list_container, null, false, component);
    }

    public static FragmentLessonListContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLessonListContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_lesson_list_container rather than
        // inflating a new one.
        return (FragmentLessonListContainerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lesson_list_container);
    }
}

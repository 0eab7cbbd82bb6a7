/*
 * Abstract data-binding class for the fragment_lesson_search layout. It exposes the search bar,
 * input field, clear and back images, three result lists, a SmartRefreshLayout and the empty and
 * count text views as final fields set once by the constructor, together with a bindable
 * SearchViewModel. The static inflate and bind helpers all reach ViewDataBinding with the
 * fragment_lesson_search layout id and use the default component when the caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLessonSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ConstraintLayout layoutSearchBar;
    @NonNull
    public final TextInputEditText inputSearch;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layTop;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout clFirst;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecondResults;
    @NonNull
    public final RecyclerView recyclerThirdResults;
    @NonNull
    public final ConstraintLayout layoutFourth;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout linearResults;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvCount;

    /**
     * Set by the concrete subclass's setViewModel and returned by getViewModel; it stays null
     * until a view model is assigned.
     */
    @Bindable
    public SearchViewModel mViewModel;

    /**
     * Receives the views a concrete binding mapped from the inflated layout. The first three
     * arguments go to ViewDataBinding, and each view is then stored in the field of the same name,
     * so the argument order must match the field list exactly.
     */
    public FragmentLessonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textTitle, ConstraintLayout layoutSearchBar, TextInputEditText inputSearch,
        ConstraintLayout layoutFirst, ConstraintLayout layTop, ImageView imgClear, ImageView imgBack,
        ConstraintLayout clFirst, RecyclerView recyclerFirst, RecyclerView recyclerSecondResults,
        RecyclerView recyclerThirdResults, ConstraintLayout layoutFourth, SmartRefreshLayout refreshLayout,
        LinearLayout linearResults, TextView tvEmpty, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.layoutSearchBar = layoutSearchBar;
        this.inputSearch = inputSearch;
        this.layoutFirst = layoutFirst;
        this.layTop = layTop;
        this.imgClear = imgClear;
        this.imgBack = imgBack;
        this.clFirst = clFirst;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecondResults = recyclerSecondResults;
        this.recyclerThirdResults = recyclerThirdResults;
        this.layoutFourth = layoutFourth;
        this.refreshLayout = refreshLayout;
        this.linearResults = linearResults;
        this.tvEmpty = tvEmpty;
        this.tvCount = tvCount;
    }

    /**
     * Implemented by the concrete subclass, which is expected to store the value in mViewModel for
     * getViewModel to return.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated view is added to root,
     * otherwise root only provides layout parameters.
     */
    @NonNull
    public static FragmentLessonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent; the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentLessonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from fragment_lesson_search, using the default component.
     */
    public static FragmentLessonSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation with a parent ends here, always with the fragment_lesson_search layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentLessonSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_lesson_search, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentLessonSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.welvilin.fitness.R.layout.fragment_lesson_search, null, false, component);
    }

    /**
     * The view must come from fragment_lesson_search for the cast to this type to hold.
     */
    @Deprecated
    public static FragmentLessonSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLessonSearchBinding)ViewDataBinding.bind(component, view, com.welvilin.fitness.R.layout.fragment_lesson_search);
    }
}

/*
 * Data-binding class for the fragment_knowledge layout. It holds the layout's toolbar include, tab
 * strip and ViewPager2 as final fields, plus a bindable KnowledgeViewModel. The bind methods wrap
 * a view that already exists, and the inflate methods create a new one. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one.
 * getViewModel only returns the field; setting it is left to a subclass's setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.KnowledgeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding included;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public KnowledgeViewModel viewModel;

    /**
     * The views arrive already located and are stored once without null checks. The viewPager2
     * parameter is stored in the viewPager field.
     */
    public FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding included
            , TabLayout tabLayout
            , ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.included = included;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;

    }

    public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);

    @Nullable
    public KnowledgeViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
        // R.layout.fragment_knowledge tells the shared bind helper which layout's binding to
        // build, and the result is cast to this type.
        return (FragmentKnowledgeBinding) bind(component, view, R.layout.fragment_knowledge);
    }

    @NonNull
    public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_knowledge against root. attachToRoot decides whether
        // the new view is added to root or only takes its layout parameters from it.
        return (FragmentKnowledgeBinding) inflateInternal(inflater, R.layout.fragment_knowledge,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With no parent and attachToRoot false, the new view stays detached for the caller to
        // add.
        return (FragmentKnowledgeBinding) inflateInternal(inflater, R.layout.fragment_knowledge, null, false,
                component);
    }
}

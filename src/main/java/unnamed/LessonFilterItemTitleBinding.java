/*
 * Abstract binding for the lesson_filter_item_title_view layout that holds one bindable
 * LessonItemViewModel2. The static bind and inflate overloads hand the work to ViewDataBinding
 * with that layout id and cast the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. getViewModel returns the field,
 * while setViewModel's behaviour belongs to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonFilterItemTitleBinding extends ViewDataBinding {
    
    @Bindable
    public LessonItemViewModel2 viewModel;
    
    public LessonFilterItemTitleBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
    
    @Deprecated
    public static LessonFilterItemTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view is expected to be the root of an inflated lesson_filter_item_title_view layout,
        // and the cast assumes the binding returned is this type.
        return (LessonFilterItemTitleBinding) ViewDataBinding.bind(obj, view, R.layout.lesson_filter_item_title_view);
    }
    
    public static LessonFilterItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LessonFilterItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent: when true, the inflated root is added to viewGroup, which also
        // supplies its layout params.
        return (LessonFilterItemTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_filter_item_title_view, viewGroup, z, obj);
    }
    
    @NonNull
    public static LessonFilterItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LessonFilterItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is used, so the root is neither attached nor given layout params from a
        // container.
        return (LessonFilterItemTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lesson_filter_item_title_view, null, false, obj);
    }
    
    @NonNull
    public static LessonFilterItemTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public LessonItemViewModel2 getViewModel() {
        return this.viewModel;
    }
    
    public abstract void setViewModel(@Nullable LessonItemViewModel2 lessonItemViewModel2);
}

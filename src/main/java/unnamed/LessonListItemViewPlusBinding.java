/*
 * Data-binding base for the lesson_list_item_view_plus layout: it holds fixed references to ten
 * views of that layout (the root ConstraintLayout, three images, an action row, a nested list and
 * four texts) and a bindable CourseItemViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the actual
 * binding logic.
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

import com.welvilin.fitness.R;

public abstract class LessonListItemViewPlusBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeft;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRight;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvState;

    /**
     * getViewModel returns whatever a subclass last stored here; no code in this class writes it,
     * so it stays null until setViewModel runs.
     */
    @Bindable
    public CourseItemViewModel mViewModel;

    /**
     * Takes views already resolved from the inflated layout; each is kept in a final field, so the
     * references cannot change for the life of the binding.
     */
    public LessonListItemViewPlusBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            ,ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView ivLeft, ImageView ivPreview
                                            ,androidx.appcompat.widget.AppCompatImageView ivRight, LinearLayout layoutActions, RecyclerView recyclerList
                                            ,TextView tvName, TextView tvDescription, TextView tvDate, TextView tvState
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivLeft = ivLeft;
        this.ivPreview = ivPreview;
        this.ivRight = ivRight;
        this.layoutActions = layoutActions;
        this.recyclerList = recyclerList;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvState = tvState;
    }

    //------------------------ CLASS LOGIC Methods ----------------------------------------------//



    public abstract void setViewModel(@Nullable CourseItemViewModel instance);

    @Nullable
    public CourseItemViewModel getViewModel() {
        return mViewModel;
    }

    //------------------------ STATIC Methods----------------------------------------------//
    @NonNull
    public static LessonListItemViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload it delegates to inflates with root null and attachToRoot false, so the new
        // view gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonListItemViewPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LessonListItemViewPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_list_item_view_plus, null, false, component);
    }

    @NonNull
    public static LessonListItemViewPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, pass the parent as root with attachToRoot false: layout params come from
        // the parent, but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonListItemViewPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonListItemViewPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_list_item_view_plus, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from lesson_list_item_view_plus instead of inflating
     * a new one.
     */
    public static LessonListItemViewPlusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonListItemViewPlusBinding bind(@NonNull View view, @Nullable Object component) {
        return (LessonListItemViewPlusBinding) ViewDataBinding.bind(component, view, R.layout.lesson_list_item_view_plus);
    }
}

/*
 * Gives typed access to the views of the dialog_lesson_filter_new layout and holds its one
 * bindable variable, an AllLessonNewViewModel. Callers get an instance through inflate or bind,
 * then pass the model to setViewModel, which a concrete subclass implements.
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
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;

/**
 * Base of the generated binding for layout dialog_lesson_filter_new: its views and variables.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView tvReset;
    public final TextView tvClearFilters;
    public final ImageView ivIndicator;
    public final ConstraintLayout layBtn;
    public final RecyclerView rvFilter;
    public final TextView tvTitle;
    public final View vLine;

    @Bindable
    protected AllLessonNewViewModel viewModel;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvReset, TextView tvClearFilters, ImageView ivIndicator, ConstraintLayout layBtn, RecyclerView rvFilter, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReset = tvReset;
        this.tvClearFilters = tvClearFilters;
        this.ivIndicator = ivIndicator;
        this.layBtn = layBtn;
        this.rvFilter = rvFilter;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setViewModel(AllLessonNewViewModel value);

    /**
     * DataBindingUtil returns the layout's binding; with attachToRoot false the view is not added
     * to root, which then only supplies layout parameters.
     */
    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_lesson_filter_new, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container and
     * stays detached until the caller adds it.
     */
    public static BaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already attached to view when there is one, otherwise creates one for
     * it.
     */
    public static BaseItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

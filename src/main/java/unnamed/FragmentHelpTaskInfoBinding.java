/*
 * Holds the views of the task info layout and its TaskInfoViewModel variable. It offers static
 * inflate and bind helpers that go through DataBindingUtil with the fragment_help_task_info
 * resource. The concrete binding those helpers return implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.info.TaskInfoViewModel;

/**
 * Base of the generated binding for layout fragment_help_task_info: its views and variables.
 */
public abstract class FragmentHelpTaskInfoBinding extends ViewDataBinding {
    public final LinearLayoutCompat constraintLayout22;
    /**
     * Typed as ToolbarBinding, so this field holds an included layout's binding rather than a
     * plain view.
     */
    public final ToolbarBinding emptyView;
    public final RecyclerView taskList;
    public final TextView textView198;
    public final TextView textView199;
    public final TextView statusView;

    /**
     * Marked bindable, which gives it a variable id. The subclass assigns it in setViewModel.
     */
    @Bindable
    protected TaskInfoViewModel viewModel;

    /**
     * Stores views already found in the inflated root. localFieldCount is passed through for the
     * subclass's observed fields.
     */
    protected FragmentHelpTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat constraintLayout22, ToolbarBinding emptyView, RecyclerView taskList, TextView textView198, TextView textView199, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout22 = constraintLayout22;
        this.emptyView = emptyView;
        this.taskList = taskList;
        this.textView198 = textView198;
        this.textView199 = textView199;
        this.statusView = statusView;
    }

    public abstract void setViewModel(TaskInfoViewModel value);

    public static FragmentHelpTaskInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_help_task_info, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view.
     */
    public static FragmentHelpTaskInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing view that was inflated from this layout.
     */
    public static FragmentHelpTaskInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the views and the view model variable for fragment_note_plan_msg, plus the static ways
 * to get a binding for it. A subclass supplies setViewModel and the binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout fragment_note_plan_msg: its views and variables.
 */
public abstract class NotePlanMsgBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    /**
     * Binding of an included layout, exposed so callers can reach the toolbar's own views.
     */
    public final ToolbarBinding toolbarBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView textView6;

    @Bindable
    protected com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel viewModel;

    protected NotePlanMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView appCompatImageView5, ToolbarBinding toolbarBinding, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView6 = textView6;
    }

    public abstract void setViewModel(com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgViewModel value);

    public static NotePlanMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through data binding, so the object returned is the generated
        // binding for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_note_plan_msg, root, attachToRoot);
    }

    public static NotePlanMsgBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static NotePlanMsgBinding bind(View view) {
        // The view must be the root of this layout. An existing binding on it is returned instead
        // of a new one.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives typed access to the RecyclerView and the SmartRefreshLayout of the fragment_knowledge_list
 * layout and holds the bindable ListViewModel. A caller inflates or binds it, hands the model to
 * setViewModel, and works with recyclerView and refreshLayout directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListViewModel;

/**
 * Base of the generated binding for layout fragment_knowledge_list: its views and variables.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ListViewModel viewModel;

    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ListViewModel value);

    /**
     * The result is typed as this class, so a layout whose binding is of another type fails at
     * this return.
     */
    public static BaseRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_list, root, attachToRoot);
    }

    /**
     * Parentless, detached inflation; the caller attaches the root later.
     */
    public static BaseRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseRecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

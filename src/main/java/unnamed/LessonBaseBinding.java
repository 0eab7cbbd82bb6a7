/*
 * Declares the RecyclerView, the SmartRefreshLayout and the ListViewModel variable of the
 * fragment_lesson_top_list binding. Its static inflate and bind helpers go through
 * DataBindingUtil, so the concrete subclass for that layout is created.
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
import com.welvilin.fitness.ui.fragment.home.top.list.ListViewModel;

/**
 * Base of the generated binding for layout fragment_lesson_top_list: its views and variables.
 */
public abstract class LessonBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ListViewModel viewModel;

    protected LessonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ListViewModel value);

    public static LessonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_top_list, root, attachToRoot);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static LessonBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from fragment_lesson_top_list, because DataBindingUtil picks the binding
     * class from the view's layout.
     */
    public static LessonBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

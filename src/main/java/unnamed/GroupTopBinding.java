/*
 * Exposes the RecyclerView and NestedScrollView of layout fragment_group_top and holds a
 * GroupTopViewModel variable that a concrete subclass binds. Instances come from the static
 * inflate and bind methods through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupTopViewModel;

/**
 * Base of the generated binding for layout fragment_group_top: its views and variables.
 */
public abstract class GroupTopBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final NestedScrollView linearLayout18;

    @Bindable
    protected GroupTopViewModel viewModel;

    protected GroupTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NestedScrollView linearLayout18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.linearLayout18 = linearLayout18;
    }

    public abstract void setViewModel(GroupTopViewModel value);

    /**
     * Inflates fragment_group_top. With attachToRoot false, root only supplies layout parameters.
     */
    public static GroupTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_group_top, root, attachToRoot);
    }

    public static GroupTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding of a view already inflated from this layout.
     */
    public static GroupTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

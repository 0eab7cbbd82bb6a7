/*
 * Exposes the RecyclerView of fragment_plane_detail_item and the bindable PlaneInfoViewModel. The
 * subclass's setViewModel stores the model and schedules a rebind. The static methods return the
 * generated subclass that DataBindingUtil picks from the layout id. The view is handed to the
 * constructor and kept as a public final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneInfoViewModel;

/**
 * Base of the generated binding for layout fragment_plane_detail_item: its views and variables.
 */
public abstract class RecyclerItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected PlaneInfoViewModel viewModel;

    protected RecyclerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PlaneInfoViewModel value);

    public static RecyclerItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root right away.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_plane_detail_item, root, attachToRoot);
    }

    public static RecyclerItemBindingBase inflate(LayoutInflater inflater) {
        // No parent is given, so layout params come later, when the caller attaches the view.
        return inflate(inflater, null, false);
    }

    public static RecyclerItemBindingBase bind(View view) {
        // Binds an existing view from fragment_plane_detail_item.
        return DataBindingUtil.bind(view);
    }
}

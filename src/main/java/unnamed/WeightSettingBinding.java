/*
 * Abstract data-binding base for the fragment_user_weight layout. It holds final references to the
 * layout's views and a bindable InfoViewModel variable. Callers get an instance from inflate,
 * which inflates the layout through DataBindingUtil, or from bind, which wraps a view already
 * inflated from that layout. They then hand it its model through setViewModel, which the concrete
 * binding subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

/**
 * Base of the generated binding for layout fragment_user_weight: its views and variables.
 */
public abstract class WeightSettingBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final ToolbarBinding layoutToolbar;
    public final ConstraintLayout layoutContent;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;
    public final LinearLayout tvIndicate;
    public final TextView weightRecyclerView;

    @Bindable
    protected InfoViewModel viewModel;

    /**
     * The concrete binding calls this with views it has already found in the inflated layout; the
     * three leading arguments go to ViewDataBinding unchanged.
     */
    protected WeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, ToolbarBinding layoutToolbar, ConstraintLayout layoutContent, RecyclerView recyclerView, LinearLayout layout, LinearLayout tvIndicate, TextView weightRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.layoutToolbar = layoutToolbar;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.tvIndicate = tvIndicate;
        this.weightRecyclerView = weightRecyclerView;
    }

    public abstract void setViewModel(InfoViewModel value);

    /**
     * attachToRoot decides whether the inflated layout is added to root, and root also supplies
     * the layout parameters.
     */
    public static WeightSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_weight, root, attachToRoot);
    }

    /**
     * With a null root and no attaching, the caller adds the returned root view to a parent
     * itself.
     */
    public static WeightSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from fragment_user_weight; DataBindingUtil returns the binding already
     * tied to that view or creates one.
     */
    public static WeightSettingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

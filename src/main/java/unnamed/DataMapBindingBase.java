/*
 * Abstract data-binding base for the data screen. It keeps a line chart, a recycler view and the
 * root linear layout, declares setViewModel for a DataViewModel, and offers static inflate and
 * bind helpers over the fragment_data layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataViewModel;

/**
 * Base of the generated binding for layout fragment_data: its views and variables.
 */
public abstract class DataMapBindingBase extends ViewDataBinding {
    public final LineChart lineChart;
    public final RecyclerView recyclerView;
    public final LinearLayout layRoot;

    @Bindable
    protected DataViewModel viewModel;

    /**
     * The views come in already resolved by the generated subclass; this constructor only keeps
     * them.
     */
    protected DataMapBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LineChart lineChart, RecyclerView recyclerView, LinearLayout layRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.recyclerView = recyclerView;
        this.layRoot = layRoot;
    }

    public abstract void setViewModel(DataViewModel value);

    /**
     * DataBindingUtil returns the generated subclass; with attachToRoot false the view is not
     * added to root.
     */
    public static DataMapBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_data, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    public static DataMapBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DataMapBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

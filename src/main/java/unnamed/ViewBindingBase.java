/*
 * Holds the views and the MyHistoryViewModel variable of fragment_my_history, among them the
 * included toolbar's own binding; the generated subclass passes the found views in and implements
 * setViewModel, and the static methods create the binding from the layout or an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;

/**
 * Base of the generated binding for layout fragment_my_history: its views and variables.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView monthSelectView;
    public final LinearLayoutCompat btnCalendar;
    /**
     * The binding of an included layout, reached through this field rather than as a plain view.
     */
    public final ToolbarBinding include;
    public final RecyclerView recyclerView;
    public final TextView textView156;

    @Bindable
    protected MyHistoryViewModel viewModel;

    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView monthSelectView, LinearLayoutCompat btnCalendar, ToolbarBinding include, RecyclerView recyclerView, TextView textView156) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthSelectView = monthSelectView;
        this.btnCalendar = btnCalendar;
        this.include = include;
        this.recyclerView = recyclerView;
        this.textView156 = textView156;
    }

    public abstract void setViewModel(MyHistoryViewModel value);

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast unchecked, so the layout's generated binding must extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_history, root, attachToRoot);
    }

    public static ViewBindingBase inflate(LayoutInflater inflater) {
        // With no parent and not attached, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    public static ViewBindingBase bind(View view) {
        // For a view inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives typed access to the key, value and unit text views of the balance_item_view layout and
 * holds the BalanceItemViewModel they show. Callers inflate or bind it and then pass the model to
 * setViewModel, which a concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout balance_item_view: its views and variables.
 */
public abstract class BaseValueCardBinding extends ViewDataBinding {
    public final TextView keyView;
    public final TextView valueView;
    public final TextView unitView;

    /**
     * Bindable, so a change notification for it makes the layout read the model again.
     */
    @Bindable
    protected BalanceItemViewModel viewModel;

    protected BaseValueCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView keyView, TextView valueView, TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyView = keyView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    public abstract void setViewModel(BalanceItemViewModel value);

    /**
     * With attachToRoot false, root only lends layout parameters; the caller adds the view.
     */
    public static BaseValueCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.balance_item_view, root, attachToRoot);
    }

    public static BaseValueCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses an existing binding for view when present.
     */
    public static BaseValueCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

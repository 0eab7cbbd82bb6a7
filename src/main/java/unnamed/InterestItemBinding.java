/*
 * Holds no view fields, only the InterestItemViewModel variable of interest_item_view. The
 * concrete binding writes its views itself, and the static methods create it through
 * DataBindingUtil.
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
 * Base of the generated binding for layout interest_item_view: its views and variables.
 */
public abstract class InterestItemBinding extends ViewDataBinding {

    @Bindable
    protected InterestItemViewModel viewModel;

    protected InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(InterestItemViewModel value);

    /**
     * Returns the generated binding for interest_item_view. With attachToRoot true the view is
     * added to root, which must then be non-null.
     */
    public static InterestItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.interest_item_view, root, attachToRoot);
    }

    public static InterestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InterestItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds the single TextView and the DriveItemViewModel variable of weight_item_view_body; the
 * static methods inflate or bind that layout, and the generated subclass implements setViewModel.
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
 * Base of the generated binding for layout weight_item_view_body: its views and variables.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    @Bindable
    protected DriveItemViewModel mViewModel;

    protected TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(DriveItemViewModel value);

    public static TextItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type unchecked, so the layout must yield a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.weight_item_view_body, root, attachToRoot);
    }

    public static TextItemBindingBase inflate(LayoutInflater inflater) {
        // Builds with no parent and unattached, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static TextItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

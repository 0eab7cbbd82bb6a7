/*
 * Exposes the btnCancel ImageView of form_image_item_view and the bindable FormItemViewModel. The
 * subclass's setViewModel stores the model and schedules a rebind. The static methods return the
 * generated subclass that DataBindingUtil picks from the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout form_image_item_view: its views and variables.
 */
public abstract class ProfileImageBinding extends ViewDataBinding {
    public final ImageView btnCancel;

    @Bindable
    protected FormItemViewModel viewModel;

    protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
    }

    public abstract void setViewModel(FormItemViewModel value);

    public static ProfileImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root immediately.
        return DataBindingUtil.inflate(inflater, R.layout.form_image_item_view, root, attachToRoot);
    }

    public static ProfileImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the view.
        return inflate(inflater, null, false);
    }

    public static ProfileImageBinding bind(View view) {
        // Binds an already inflated form_image_item_view.
        return DataBindingUtil.bind(view);
    }
}

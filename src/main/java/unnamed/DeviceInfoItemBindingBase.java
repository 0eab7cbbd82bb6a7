/*
 * Abstract data-binding base for a mirror device item. It keeps the button, image, container and
 * name views, declares setViewModel for a DeviceItemViewModel, and offers static inflate and bind
 * helpers over the mirror_item_view layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout mirror_item_view: its views and variables.
 */
public abstract class DeviceInfoItemBindingBase extends ViewDataBinding {
    public final TextView btnView;
    public final ImageView imageView30;
    public final LinearLayout linearLayout13;
    public final TextView nameView;

    /**
     * This field is named mViewModel, unlike the viewModel field of the other bindings; subclasses
     * must use this name.
     */
    @Bindable
    protected DeviceItemViewModel mViewModel;

    /**
     * Stores the four views already resolved by the generated subclass.
     */
    protected DeviceInfoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnView, ImageView imageView30, LinearLayout linearLayout13, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnView = btnView;
        this.imageView30 = imageView30;
        this.linearLayout13 = linearLayout13;
        this.nameView = nameView;
    }

    public abstract void setViewModel(DeviceItemViewModel value);

    /**
     * Returns the generated subclass for this layout; with attachToRoot false the view is not
     * attached to root.
     */
    public static DeviceInfoItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mirror_item_view, root, attachToRoot);
    }

    public static DeviceInfoItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceInfoItemBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

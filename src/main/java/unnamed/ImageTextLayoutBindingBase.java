/*
 * Holds the image and text views of its layout for a concrete binding to fill. It declares no
 * variables, no abstract setters and no static factories.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for ImageTextLayoutBinding: its views and variables.
 */
public abstract class ImageTextLayoutBindingBase extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView3;
    public final TextView textView69;

    /**
     * The views arrive already cast from the subclass's mapped view array, and this constructor
     * only stores them.
     */
    protected ImageTextLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView3, TextView textView69) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.textView69 = textView69;
    }
}

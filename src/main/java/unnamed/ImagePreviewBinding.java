/*
 * Declares the single ImageView and the ImagePreviewViewModel variable of task_image_item_view,
 * and leaves setViewModel to the concrete binding. The static factories go through
 * DataBindingUtil, which returns that concrete class for the layout.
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
 * Base of the generated binding for layout task_image_item_view: its views and variables.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView2;

    @Bindable
    protected ImagePreviewViewModel viewModel;

    protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
    }

    public abstract void setViewModel(ImagePreviewViewModel value);

    /**
     * With attachToRoot true the inflated view is added to root. root may be null only when
     * attachToRoot is false.
     */
    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.task_image_item_view, root, attachToRoot);
    }

    /**
     * Uses no parent and no attach, so the caller must add the returned root view itself.
     */
    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePreviewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

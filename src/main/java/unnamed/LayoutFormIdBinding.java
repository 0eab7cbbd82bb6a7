/*
 * Holds the views of an identity-document form field (two photo slots, a title, a required mark
 * and one more label) together with the form component that describes it. Subclasses implement
 * setViewModel, and getViewModel reads back the protected field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.data.entity.form.FormComponent;

/**
 * Base of the binding for layout layout_form_id (FormComponentBinding binds it): an ID-card form
 * field, its title, its required mark and the front and back photos.
 */
public abstract class LayoutFormIdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView frontImage;
    /** The required mark, shown when the field is required. */
    @NonNull
    public final TextView btnFg;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView textView92;

    @Bindable
    protected FormComponent viewModel;

    /**
     * The views come from the subclass's layout lookup. They are final, so they never change after
     * construction.
     */
    protected LayoutFormIdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backImage, AppCompatImageView frontImage, TextView btnFg, TextView titleView, TextView textView92) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.btnFg = btnFg;
        this.titleView = titleView;
        this.textView92 = textView92;
    }

    public abstract void setViewModel(@Nullable FormComponent viewModel);

    /**
     * Returns null until something assigns the protected field.
     */
    @Nullable
    public FormComponent getViewModel() {
        return viewModel;
    }
}

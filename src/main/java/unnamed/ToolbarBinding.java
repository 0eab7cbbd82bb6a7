/*
 * Abstract data-binding holder for a toolbar layout that exposes a left image, a right image, the
 * toolbar, a right text and a title text, plus a bindable toolbar view model. The inflate
 * overloads all end in inflateInternal with the same layout, and the shorter ones supply
 * DataBindingUtil's default component. bind attaches to a view that is already inflated.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;

    /**
     * The getter reads this field while the setter is abstract, so getToolbarViewModel returns a
     * model only if the implementation stores it here.
     */
    @Bindable
    public ToolbarViewModel viewModel;

    /**
     * The five views arrive already resolved from the inflated layout and, being final, stay fixed
     * for the binding's lifetime.
     */
    public ToolbarBinding(Object bindingComponent, View root, int
                  localFieldCount, ImageView leftImage, AppCompatImageView rightImage,
                    Toolbar toolbar, TextView rightText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbar = toolbar;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel
                    toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return viewModel;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this toolbar layout.
        return (ToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
    }
}

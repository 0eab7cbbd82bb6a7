/*
 * Declares the binding type for the lesson_top_item_view layout. It holds eight image views, five
 * text views and a bindable HomeTopItemViewModel. The subclass passes all thirteen views to the
 * constructor in a fixed order and implements setViewModel. Static inflate and bind overloads
 * create an instance from this layout through ViewDataBinding and cast it to this type.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonTopItemViewBinding extends ViewDataBinding {
    /**
     * ivImage1 to ivImage8 and tvText1 to tvText5 hold the views passed to the constructor,
     * matched by position.
     */
    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivImage4;

    @NonNull
    public final ImageView ivImage5;

    @NonNull
    public final ImageView ivImage6;

    @NonNull
    public final ImageView ivImage7;

    @NonNull
    public final ImageView ivImage8;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText4;

    @NonNull
    public final TextView tvText5;

    /**
     * Null until setViewModel stores a model; getViewModel reads this field.
     */
    @Bindable
    public HomeTopItemViewModel viewModel;

    /**
     * The arguments are positional: eight ImageViews and then five TextViews. Swapping two of the
     * same type still compiles but assigns the wrong view to a field.
     */
    public LessonTopItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4,
                                    ImageView ivImage5, ImageView ivImage6, ImageView ivImage7, ImageView ivImage8,
                                    TextView tvText1, TextView tvText2, TextView tvText3, TextView tvText4,
                                    TextView tvText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
    }

    /**
     * Abstract; the subclass sets the field, marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable HomeTopItemViewModel viewModel);

    @Nullable
    public HomeTopItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LessonTopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(); the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonTopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, a non-null root only
        // supplies layout parameters.
        return (LessonTopItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_top_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static LessonTopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonTopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return (LessonTopItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_top_item_view, null, false, component);
    }

    public static LessonTopItemViewBinding bind(@NonNull View view) {
        // Uses the default binding component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonTopItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from lesson_top_item_view, casting the result to this
        // type.
        return (LessonTopItemViewBinding) ViewDataBinding.bind(component, view, R.layout.lesson_top_item_view);
    }
}

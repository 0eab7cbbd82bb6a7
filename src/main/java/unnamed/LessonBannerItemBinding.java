/*
 * Data binding class for the lesson banner item layout, exposing its single banner TextView and a
 * bindable LessonCategoryItemViewModel. Instances come from the static bind and inflate methods,
 * which pass the layout resource to the data binding library and cast the result back to this
 * type. The overloads without a component use the default binding component and forward to the
 * deprecated ones. The concrete subclass returned by those calls implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonBannerItemBinding extends ViewDataBinding {

    /**
     * Bindable so the library can observe changes; getViewModel returns it as is.
     */
    @androidx.databinding.Bindable
    public LessonCategoryItemViewModel viewModel;

    @NonNull
    public final TextView bannerText;

    /**
     * Receives the banner view already located in the inflated root; localFieldCount goes straight
     * to ViewDataBinding.
     */
    public LessonBannerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView bannerText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerText = bannerText;
    }

    @Nullable
    public LessonCategoryItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding class; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable LessonCategoryItemViewModel viewModel);

    public static LessonBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonBannerItemBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to produce for the view before the
        // cast.
        return (LessonBannerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lesson_banner_item_view);
    }

    @NonNull
    public static LessonBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null.
        return (LessonBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_banner_item_view,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // No parent and false are passed, so the item view comes back unattached and without
        // parent layout params.
        return (LessonBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_banner_item_view, null,
                false, bindingComponent);
    }
}

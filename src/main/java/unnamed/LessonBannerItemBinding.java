package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Base binding for the lesson banner item layout, exposing its single text view; subclasses
 * implement setViewModel.
 */
public abstract class LessonBannerItemBinding extends ViewDataBinding {

    @androidx.databinding.c
    public LessonCategoryItemViewModel viewModel;

    @gu2
    public final TextView bannerText;

    public LessonBannerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView bannerText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerText = bannerText;
    }

    /**
     * Null until a view model has been set.
     */
    @mw2
    public LessonCategoryItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@mw2 LessonCategoryItemViewModel viewModel);

    public static LessonBannerItemBinding bind(@gu2 View view) {
        // Uses the shared default binding component.
        return bind(view, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static LessonBannerItemBinding bind(@gu2 View view,
                                       @mw2 Object bindingComponent) {
        // The view must come from lesson_banner_item_view; otherwise the cast to this class fails.
        return (LessonBannerItemBinding) ViewDataBinding.g(bindingComponent, view, R.layout.lesson_banner_item_view);
    }

    @gu2
    public static LessonBannerItemBinding inflate(@gu2 LayoutInflater inflater, @mw2 ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    @gu2
    public static LessonBannerItemBinding inflate(@gu2 LayoutInflater inflater, @mw2 ViewGroup root,
                                             boolean attachToRoot, @mw2 Object bindingComponent) {
        return (LessonBannerItemBinding) ViewDataBinding.I(inflater, R.layout.lesson_banner_item_view,
                root, attachToRoot, bindingComponent);
    }

    @gu2
    public static LessonBannerItemBinding inflate(@gu2 LayoutInflater inflater) {
        return inflate(inflater, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    @gu2
    public static LessonBannerItemBinding inflate(@gu2 LayoutInflater inflater,
                                             @mw2 Object bindingComponent) {
        // With no parent, the root's layout params are not applied, and the caller must attach the
        // view itself.
        return (LessonBannerItemBinding) ViewDataBinding.I(inflater, R.layout.lesson_banner_item_view, null,
                false, bindingComponent);
    }
}

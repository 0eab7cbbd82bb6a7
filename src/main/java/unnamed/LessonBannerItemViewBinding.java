/*
 * Abstract data binding for the lesson banner item layout, exposing its single text view and a
 * bindable AllLessonItemViewModel2. Creation goes only through the static inflate and bind
 * factories. They pass the lesson_banner_item_view_new layout id to ViewDataBinding and cast what
 * comes back; the concrete subclass implements setViewModel.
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

public abstract class LessonBannerItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * getViewModel returns this field as is; it stays null until assigned.
     */
    @androidx.databinding.Bindable
    public AllLessonItemViewModel2 viewModel;

    public abstract void setViewModel(@Nullable AllLessonItemViewModel2 AllLessonItemViewModel2);

    public LessonBannerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public AllLessonItemViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LessonBannerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonBannerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LessonBannerItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_banner_item_view_new, root, attachToRoot, component);
    }

    @NonNull
    public static LessonBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonBannerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root
        // itself.
        return (LessonBannerItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lesson_banner_item_view_new, null, false, component);
    }

    public static LessonBannerItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from the
        // lesson_banner_item_view_new layout.
        return (LessonBannerItemViewBinding) bind(component, view, R.layout.lesson_banner_item_view_new);
    }
}

/*
 * Binds the diary_image_item_view layout. The binding exposes its ImageView and a bindable
 * DiaryImageItemViewModel. All bind and inflate overloads pass through to ViewDataBinding with
 * that layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DiaryImageItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public DiaryImageItemViewModel viewModel;

    /**
     * Concrete subclasses store the model in viewModel and refresh the bound views. getViewModel
     * only returns that field.
     */
    public abstract void setViewModel(@Nullable DiaryImageItemViewModel diaryImageItemViewModel);

    /**
     * The int argument is passed through as ViewDataBinding's local field count.
     */
    public DiaryImageItemViewBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }

    @Nullable
    public DiaryImageItemViewModel getViewModel() {
        return this.viewModel;
    }

    public static DiaryImageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiaryImageItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of a diary_image_item_view layout, or the cast to this type
        // fails.
        return (DiaryImageItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.diary_image_item_view);
    }

    @NonNull
    public static DiaryImageItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiaryImageItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DiaryImageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.diary_image_item_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DiaryImageItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (DiaryImageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.diary_image_item_view, null, false, obj);
    }

    @NonNull
    public static DiaryImageItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

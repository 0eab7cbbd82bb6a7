/*
 * Abstract binding whose static overloads either bind an existing view or inflate dialog_preview.
 * Each overload ends in ViewDataBinding with that layout id and casts the result to this type. The
 * overloads that take no component pass the default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;

/**
 * Binding for dialog_preview, holding the close button and a ViewPager2. Both are set once in
 * the constructor.
 */
public abstract class DialogPreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final ViewPager2 viewPager;


    /**
     * i10 is passed to ViewDataBinding as the count of observable fields.
     */
    public DialogPreviewBinding(Object obj, View view, int i10, LinearLayout linearLayout, ViewPager2 viewPager2) {
        super(obj, view, i10);
        this.closeButton = linearLayout;
        this.viewPager = viewPager2;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    public static DialogPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPreviewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast fails if the view was not inflated from dialog_preview.
        return (DialogPreviewBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_preview);
    }

    @Deprecated
    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        return (DialogPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_preview, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent means that the root's XML layout parameters stay unapplied until it is
        // attached.
        return (DialogPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_preview, null, false, obj);
    }
}

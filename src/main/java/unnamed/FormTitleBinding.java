/*
 * Abstract data-binding class for the layout_form_title layout, with one bindable String title and
 * no view fields. The bind and inflate overloads supply DataBindingUtil's default component when
 * none is given and forward to the deprecated forms. Those call ViewDataBinding with this layout
 * id and cast the result, so the binding registered for the layout must extend this class. The
 * concrete subclass implements setTitle.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class FormTitleBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public String title;

    /**
     * No child views are passed in; only the root view and localFieldCount reach ViewDataBinding.
     */
    public FormTitleBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static FormTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Deprecated
    public static FormTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FormTitleBinding) ViewDataBinding.bind(obj, view, R.layout.layout_form_title);
    }

    @NonNull
    @Deprecated
    public static FormTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FormTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_form_title, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FormTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attachToParent false, the inflated root stays unattached for the
        // caller to add.
        return (FormTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_form_title, null, false, obj);
    }

    public abstract void setTitle(@Nullable String str);
}

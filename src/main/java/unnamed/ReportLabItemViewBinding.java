/*
 * Binds the report_lab_item_view layout with a bindable LabItem model and no view fields of its
 * own. Every bind and inflate overload passes through to ViewDataBinding with that layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class ReportLabItemViewBinding extends ViewDataBinding {
    @Bindable
    public LabItem viewModel;

    /**
     * Concrete subclasses store the item in viewModel and refresh the bound views. getViewModel
     * only returns that field.
     */
    public abstract void setViewModel(@Nullable LabItem labItem);

    /**
     * The int argument is passed through as ViewDataBinding's local field count.
     */
    public ReportLabItemViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public LabItem getViewModel() {
        return this.viewModel;
    }

    public static ReportLabItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportLabItemViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of a report_lab_item_view layout, or the cast fails.
        return (ReportLabItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.report_lab_item_view);
    }

    @NonNull
    public static ReportLabItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportLabItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ReportLabItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.report_lab_item_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ReportLabItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ReportLabItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.report_lab_item_view, null, false, obj);
    }

    @NonNull
    public static ReportLabItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

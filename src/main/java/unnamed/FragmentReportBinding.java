/*
 * Abstract binding type for the fragment_report layout. It carries the included ToolbarBinding and
 * a ReportViewModel that a concrete subclass stores through setViewModel and that getViewModel
 * returns. The static inflate and bind overloads that take no component supply the default
 * DataBindingComponent and delegate to the deprecated overloads, which inflate or bind with the
 * fragment_report layout id.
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
import com.welvilin.fitness.ui.fragment.mine.report.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    public ReportViewModel mViewModel;

    public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included toolbar binding is handed in by the subclass constructor and stays fixed
        // for the life of this binding.
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * An implementation is expected to store the model in mViewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

    @Nullable
    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable() Object component) {
        // With a null parent and attach set to false, the root view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, null, false, component);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable() ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable() ViewGroup root, boolean attachToRoot, @Nullable() Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
    }

    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding bind(@NonNull View view, @Nullable() Object component) {
        // Binds a view that was already inflated from fragment_report instead of creating a new
        // one.
        return ViewDataBinding.bind(component, view, R.layout.fragment_report);
    }
}

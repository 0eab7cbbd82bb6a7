/*
 * Abstract data-binding class for the fragment_binding_balance layout. It holds a
 * CircularProgressView, the ToolbarBinding of an included layout, a TextView and a bindable
 * MyDeviceViewModel. The bind and inflate overloads that take no component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the view
 * or inflater to ViewDataBinding with this layout id and cast what comes back, so the binding
 * created for that layout must be a subclass of this class. That subclass also supplies
 * setViewModel.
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
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.view.CircularProgressView;

public abstract class BalanceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CircularProgressView progressView;

    @NonNull
    public final ToolbarBinding balanceInclude;

    @NonNull
    public final TextView balanceValue;
    @androidx.databinding.Bindable
    public MyDeviceViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches. The three views are stored unchanged in final fields.
     */
    public BalanceBinding(Object obj, View view, int localFieldCount, CircularProgressView progressView, ToolbarBinding toolbarBinding, TextView textView) {
        super(obj, view, localFieldCount);
        this.progressView = progressView;
        this.balanceInclude = toolbarBinding;
        this.balanceValue = textView;
    }

    public static BalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyDeviceViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static BalanceBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated; obj is passed on as the binding component and may
        // be null.
        return (BalanceBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_binding_balance);
    }

    @NonNull
    @Deprecated
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BalanceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_binding_balance, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a layout itself.
        return (BalanceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_binding_balance, null, false, obj);
    }

    public abstract void setViewModel(@Nullable MyDeviceViewModel mineViewModel);
}

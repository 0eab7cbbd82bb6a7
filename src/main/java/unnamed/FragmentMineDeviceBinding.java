/*
 * Declares the binding for the fragment_mine_device layout. It holds the views mapped from that
 * layout as final fields, along with a bindable MyDeviceViewModel, and its static inflate and bind
 * helpers create or attach a binding through ViewDataBinding. setViewModel is left abstract for a
 * concrete binding class to implement.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;

public abstract class FragmentMineDeviceBinding extends ViewDataBinding {
	/**
	 * Assigned through the abstract setViewModel and read through getViewModel, which returns null
	 * until one is set.
	 */
	@Bindable
	public MyDeviceViewModel viewModel;

	@NonNull
	public final TextView countText;

	@NonNull
	public final ConstraintLayout titleLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ConstraintLayout subtitleLayout;

	/**
	 * Binding of an included layout rather than a single view, so its own views are reached
	 * through it.
	 */
	@NonNull
	public final ToolbarBinding toolbarInclude;

	@NonNull
	public final AppCompatImageView moreButton;

	@NonNull
	public final AppCompatImageView addButton;

	@NonNull
	public final RecyclerView deviceList;

	@NonNull
	public final LinearLayout emptyLayout;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * localFieldCount is the number of observed objects the concrete binding tracks. The views
	 * arrive already located and are stored unchanged.
	 */
	public FragmentMineDeviceBinding(Object bindingComponent, View root, int localFieldCount, TextView countText,
			ConstraintLayout titleLayout, TextView titleText, ConstraintLayout subtitleLayout, ToolbarBinding toolbarInclude,
			AppCompatImageView moreButton, AppCompatImageView addButton, RecyclerView deviceList, LinearLayout emptyLayout,
			TextView statusText, TextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.countText = countText;
		this.titleLayout = titleLayout;
		this.titleText = titleText;
		this.subtitleLayout = subtitleLayout;
		this.toolbarInclude = toolbarInclude;
		this.moreButton = moreButton;
		this.addButton = addButton;
		this.deviceList = deviceList;
		this.emptyLayout = emptyLayout;
		this.statusText = statusText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(@Nullable MyDeviceViewModel viewModel);

	@Nullable
	public MyDeviceViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component from DataBindingUtil; the two-argument overload
		// does the same.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller adds the root view itself.
		return (FragmentMineDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_device, null, false,
				bindingComponent);
	}

	@Deprecated
	@NonNull
	public static FragmentMineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		return (FragmentMineDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_device, root,
				attachToRoot, bindingComponent);
	}

	public static FragmentMineDeviceBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMineDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view already inflated from fragment_mine_device; the cast expects the binding
		// made for that layout to be of this type.
		return (FragmentMineDeviceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_device);
	}
}

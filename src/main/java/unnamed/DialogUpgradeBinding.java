/*
 * Exposes the views of the dialog_upgrade layout together with four bindable variables: a click
 * command, an observable boolean, an observable int for progress and an observable title string.
 * The setters are abstract, so a concrete binding subclass decides how each value is stored and
 * applied. The getters read back the m-prefixed fields, which nothing in this class assigns, so
 * they stay null until a subclass sets them. Every static bind and inflate overload resolves
 * R.layout.dialog_upgrade through ViewDataBinding and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.view.CircularProgressView;

public abstract class DialogUpgradeBinding extends ViewDataBinding {

	@NonNull public final TextView cancelText;
	@NonNull public final TextView confirmText;
	@NonNull public final CircularProgressView progressView;
	@NonNull public final LinearLayout container;
	@NonNull public final TextView messageText;
	@NonNull public final TextView titleText;
	/**
	 * These bindable fields are public and start null. Reading them through the getters triggers
	 * no rebind.
	 */
	@Bindable public BindingCommand mCommand;
	@Bindable public ObservableBoolean mDown;
	@Bindable public ObservableInt mProgress;
	@Bindable public ObservableField<String> mTitle;

	public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView cancelText, TextView confirmText, CircularProgressView progressView,
			LinearLayout container, TextView messageText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancelText = cancelText;
		this.confirmText = confirmText;
		this.progressView = progressView;
		this.container = container;
		this.messageText = messageText;
		this.titleText = titleText;
	}

	/**
	 * No code in this class stores the command into mCommand; that is left to the implementing
	 * binding.
	 */
	public abstract void setCommand(@Nullable BindingCommand command);

	@Nullable
	public BindingCommand getCommand() {
		return mCommand;
	}

	public abstract void setDown(@Nullable ObservableBoolean down);

	@Nullable
	public ObservableBoolean getDown() {
		return mDown;
	}

	public abstract void setProgress(@Nullable ObservableInt progress);

	@Nullable
	public ObservableInt getProgress() {
		return mProgress;
	}

	public abstract void setTitle(@Nullable ObservableField<String> title);

	@Nullable
	public ObservableField<String> getTitle() {
		return mTitle;
	}

	/**
	 * Binds an already-inflated view of this layout, using the default component.
	 */
	public static DialogUpgradeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogUpgradeBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		return (DialogUpgradeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_upgrade);
	}

	@Deprecated
	@NonNull
	public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast assumes that the binding the library creates for R.layout.dialog_upgrade is a
		// DialogUpgradeBinding.
		return (DialogUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null root with attachToRoot false returns the new hierarchy detached from any parent.
		return (DialogUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade, null, false, bindingComponent);
	}

	@NonNull
	public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
		// Chains to the two-argument overload with the default component, so this overload also
		// inflates without a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}

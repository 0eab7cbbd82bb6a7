/*
 * Gives typed access to the views of the dialog_help layout: three text views and a linear
 * container, held in final fields that the constructor sets once. Each static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_help. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the object these calls return is a concrete subclass created by the binding
 * library.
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

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DialogHelpBinding extends ViewDataBinding {

	@NonNull public final TextView helpTitle;
	@NonNull public final TextView helpMessage;
	@NonNull public final TextView helpConfirm;
	@NonNull public final LinearLayout helpContainer;

	/**
	 * Stores the four views exactly as passed and hands _localFieldCount to the ViewDataBinding
	 * base unchanged.
	 */
	public DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView helpTitle, TextView helpMessage, TextView helpConfirm,
			LinearLayout helpContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.helpTitle = helpTitle;
		this.helpMessage = helpMessage;
		this.helpConfirm = helpConfirm;
		this.helpContainer = helpContainer;
	}

	public static DialogHelpBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogHelpBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The cast assumes that the binding the library creates for R.layout.dialog_help is a
		// DialogHelpBinding.
		return (DialogHelpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_help);
	}

	@Deprecated
	@NonNull
	public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DialogHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned hierarchy is detached
		// and gets no parent layout params.
		return (DialogHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_help, null, false, bindingComponent);
	}

	@NonNull
	public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}

/*
 * Data-binding class for the dialog_web layout. It exposes an image view, a text view and a web
 * view, plus two bindable variables, isTop and title. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_web. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so a
 * subclass decides how variable changes reach the views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.just.agentweb.NestedScrollAgentWebView;

public abstract class DialogWebBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter stores a value, so getIsTop may return null.
     */
    @Bindable
    public ObservableBoolean isTop;
    @Bindable
    public ObservableField<String> title;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NestedScrollAgentWebView webView;

    /**
     * The view references are fixed at construction. component, view and variable are handed
     * unchanged to ViewDataBinding.
     */
    public DialogWebBinding(Object component, View view, int variable, ImageView imageView, TextView textView, NestedScrollAgentWebView webView) {
        super(component, view, variable);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.isTop;
    }

    @Nullable
    public ObservableField<String> getTitle() {
        return this.title;
    }

    /**
     * Binds an already inflated view. The cast in the two-argument overload assumes the view came
     * from dialog_web.
     */
    public static DialogWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_web into root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (DialogWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWebBinding) ViewDataBinding.bind(component, view, R.layout.dialog_web);
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is returned detached.
        return (DialogWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_web, null, false, component);
    }

    public abstract void setIsTop(@Nullable ObservableBoolean isTop);

    public abstract void setTitle(@Nullable ObservableField<String> title);
}

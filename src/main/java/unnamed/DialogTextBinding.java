/*
 * Data-binding accessor for the dialog_text layout, exposing an icon, a text view and an
 * AgentWebView. It has three bindable variables: a Spanned content, an ObservableBoolean isTop and
 * an ObservableField title. The getters return these fields as stored, and each may be null. The
 * setters are abstract and left to a concrete subclass. As in the other bindings, each short bind
 * or inflate overload passes DataBindingUtil's default component to a deprecated overload, and
 * that overload casts the result for R.layout.dialog_text.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.text.Spanned;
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
import com.just.agentweb.AgentWebView;

public abstract class DialogTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AgentWebView webView;

    /**
     * Rich text held as a Spanned, so styling spans stay attached; the public field can be written
     * without going through setContent.
     */
    @Bindable
    public Spanned content;

    /**
     * An observable holder rather than a plain boolean, so its value can change without replacing
     * the holder itself; getIsTop hands out this same holder.
     */
    @Bindable
    public ObservableBoolean isTop;

    /**
     * Observable holder for the title; the string inside can be updated in place while the holder
     * reference stays the same.
     */
    @Bindable
    public ObservableField<String> title;

    /**
     * The views arrive in the order icon, text view, web view, and each is stored in the matching
     * final field.
     */
    public DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView textView, AgentWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Uses the default DataBindingComponent; the view must belong to a dialog_text layout for the
     * cast further down to hold.
     */
    public static DialogTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Spanned getContent() {
        return this.content;
    }

    public abstract void setContent(@Nullable Spanned content);

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.isTop;
    }

    public abstract void setIsTop(@Nullable ObservableBoolean isTop);

    @Nullable
    public ObservableField<String> getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable ObservableField<String> title);

    @Deprecated
    public static DialogTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding ViewDataBinding creates for R.layout.dialog_text to this class.
        return (DialogTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_text);
    }

    @Deprecated
    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments go unchanged to inflateInternal, with LayoutInflater
        // semantics.
        return (DialogTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new root is not attached anywhere
        // until the caller adds it.
        return (DialogTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text, null, false, bindingComponent);
    }
}

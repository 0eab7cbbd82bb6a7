/*
 * Data-binding accessor for the dialog_disconnect layout. It holds the title, content and
 * container views and a bindable title string. Every short bind or inflate overload fills in
 * DataBindingUtil's default component and hands off to a deprecated overload that takes an
 * explicit component. That overload casts the result of ViewDataBinding.bind or inflateInternal. A
 * concrete subclass supplies setTitle.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class DialogDisconnectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Backing value returned by getTitle and may be null; assigning the public field directly runs
     * none of the subclass's setTitle code.
     */
    @Bindable
    public String title;

    /**
     * The parameters come in the order title, content, container, which is the reverse of the
     * field declarations, so callers must pass the views in that order.
     */
    public DialogDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView contentText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.container = container;
    }

    /**
     * Passes R.layout.dialog_disconnect along, so the view is expected to be the root of that
     * layout for the cast to succeed.
     */
    public static DialogDisconnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title);

    @Deprecated
    public static DialogDisconnectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding returning the binding class tied to this layout id.
        return (DialogDisconnectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_disconnect);
    }

    @Deprecated
    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
        // view is added to root.
        return (DialogDisconnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view in a hierarchy itself.
        return (DialogDisconnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect, null, false, bindingComponent);
    }
}

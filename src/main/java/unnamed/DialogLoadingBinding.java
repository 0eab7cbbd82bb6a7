/*
 * Data binding for the loading-dialog layout, which exposes its one spinner view. Each inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.dialog_loading and
 * casts the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component. The abstract class only holds the view reference; a concrete subclass builds
 * it.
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
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView spinKitView;

    /**
     * _localFieldCount is passed straight to the library as the number of observable slots the
     * subclass tracks.
     */
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpinKitView spinKitView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinKitView = spinKitView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater
         , @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and gets no
        // layout params from a parent.
        return (DialogLoadingBinding) inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static @NonNull DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root.
        return (DialogLoadingBinding) inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
    }
}

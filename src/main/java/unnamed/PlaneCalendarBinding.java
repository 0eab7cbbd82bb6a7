/*
 * Data-binding base for the fragment_plane_calendar layout. It keeps no view references, only a
 * bindable PlaneCalendarViewModel that a subclass stores through setViewModel. Every factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type; overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
import com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel;

public abstract class PlaneCalendarBinding extends androidx.databinding.ViewDataBinding {

    

    /**
     * getViewModel returns this field unchanged; it stays null until a concrete setViewModel
     * writes it.
     */
    @Bindable
    public PlaneCalendarViewModel mViewModel;

    /**
     * Only the observable slot count is forwarded, because the layout exposes no views to this
     * class.
     */
    public PlaneCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    //------------------------ CLASS LOGIC Methods ----------------------------------------------//



    public abstract void setViewModel(@Nullable PlaneCalendarViewModel instance);

    @Nullable
    public PlaneCalendarViewModel getViewModel() {
        return mViewModel;
    }

    //------------------------ STATIC Methods----------------------------------------------//
    @NonNull
    public static PlaneCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with null root and attachToRoot false, so the fragment view gets no
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaneCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlaneCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_calendar, null, false, component);
    }

    @NonNull
    public static PlaneCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a container is passed with attachToRoot false, the container supplies layout params
        // but the view is not added to it; the caller attaches it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaneCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlaneCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_calendar, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from fragment_plane_calendar instead of creating a new one.
     */
    public static PlaneCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaneCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlaneCalendarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_plane_calendar);
    }
}

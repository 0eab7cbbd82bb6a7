/*
 * Abstract data binding for the dialog_coach_text layout. It holds five views and the bindable
 * variables info and isTop, whose setters are left to a concrete subclass. The static bind and
 * inflate overloads all end in ViewDataBinding with this layout id and cast the result to this
 * type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoachVo;

public abstract class DialogCoachTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    /**
     * This field is read through getInfo and changed only through the abstract setInfo, so the
     * subclass can flag it for rebinding.
     */
    @Bindable
    public CoachVo info;

    @Bindable
    public ObservableBoolean isTop;


    /**
     * i10 goes to ViewDataBinding as the number of observable fields; the views come from the
     * mapped layout.
     */
    public DialogCoachTextBinding(Object obj, View view, int i10, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        super(obj, view, i10);
        this.imageView = imageView;
        this.layoutTop = linearLayout;
        this.layoutBottom = linearLayout2;
        this.titleView = textView;
        this.contentView = textView2;
    }

    /**
     * The overloads without a component all use DataBindingUtil.getDefaultComponent().
     */
    public static DialogCoachTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCoachTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CoachVo getInfo() {
        return this.info;
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.isTop;
    }

    public abstract void setInfo(@Nullable CoachVo coachVo);

    public abstract void setIsTop(@Nullable ObservableBoolean observableBoolean);

    @NonNull
    public static DialogCoachTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoachTextBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must have been inflated from dialog_coach_text, or the cast fails.
        return (DialogCoachTextBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_coach_text);
    }

    @Deprecated
    @NonNull
    public static DialogCoachTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        return (DialogCoachTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_coach_text, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static DialogCoachTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root's layout parameters from XML are not applied until the view is
        // added somewhere.
        return (DialogCoachTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_coach_text, null, false, obj);
    }
}

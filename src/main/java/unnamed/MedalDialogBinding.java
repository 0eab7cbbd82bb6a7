package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.MedalInfo;

/** 勋章弹窗 */
public abstract class MedalDialogBinding extends ViewDataBinding {

    /**
     * Abstract binding for the dialog_medal layout. It holds eight view references, created once
     * in the constructor, and two bindable variables: an isSport flag and a MedalInfo. Concrete
     * subclasses implement setIsSport and setInfo, which fill mIsSport and mInfo; the getters here
     * only read those fields. The static inflate and bind overloads that take no component use
     * DataBindingUtil's default component. They delegate to the deprecated overloads, which
     * inflate or bind R.layout.dialog_medal through ViewDataBinding and cast the result to this
     * type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView medalIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sportIcon;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final TextView footerText;

    /**
     * Set only through the subclass's setIsSport and read back by getIsSport. It is false until
     * that setter runs.
     */
    @androidx.databinding.Bindable
    public boolean mIsSport;

    @androidx.databinding.Bindable
    public MedalInfo mInfo;

    /**
     * The parameter order is not the field order: sportIcon comes before descText. Callers must
     * pass views in this order, or the fields will point at the wrong widgets.
     */
    public MedalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              androidx.appcompat.widget.AppCompatImageView medalIcon, TextView titleText, AppCompatImageView sportIcon, TextView descText, TextView valueText, TextView hintText, TextView detailText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medalIcon = medalIcon;
        this.titleText = titleText;
        this.sportIcon = sportIcon;
        this.descText = descText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public abstract void setIsSport(boolean needSport);

    public boolean getIsSport() {
        return mIsSport;
    }

    /**
     * Accepts null, so getInfo can return null both before and after binding.
     */
    public abstract void setInfo(@Nullable MedalInfo info);

    @Nullable
    public MedalInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The cast relies on dialog_medal being bound to a MedalDialogBinding subclass.
        return (MedalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medal, root, attachToRoot, component);
    }

    @NonNull
    public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MedalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_medal, null, false, component);
    }

    public static MedalDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedalDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated dialog_medal layout.
        return (MedalDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_medal);
    }
}

/*
 * Declares the typed view references and bindable variables for the
 * R.layout.dialog_plan_calendar_new layout. Every setter is abstract, so a concrete subclass
 * supplies the binding behaviour. All bind and inflate overloads end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that fixed layout id, and use DataBindingUtil's default
 * component when the caller gives none. The constructor only stores views its caller has already
 * located. The bindable fields start null and are read back through plain getters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public abstract class BaseDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @Bindable
    public ObservableBoolean mBtnClick;

    @Bindable
    public ObservableField<String> mBtnTitle;

    @Bindable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDay> mCalendarItemBinding;

    @Bindable
    public androidx.databinding.ObservableList<CalendarDay> mCalendarItems;

    @Bindable
    public ObservableBoolean mIsTop;

    @Bindable
    public BindingCommand mOnAddPlanClickCommand;

    @Bindable
    public String mSubTitle;

    @Bindable
    public String mTitle;

    /**
     * Arguments arrive as textView1 to textView9 and then textView10, which is not the field
     * declaration order. Callers must keep this parameter order, or the fields point at the wrong
     * widgets. localFieldCount goes straight to ViewDataBinding and sizes its table of observed
     * fields.
     */
    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    /**
     * Binds an existing view with the default component by delegating to the two-argument bind.
     */
    public static BaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each getter returns the field as last assigned, or null if nothing was stored, and starts no
     * binding work.
     */
    @Nullable
    public ObservableBoolean getBtnClick() {
        return this.mBtnClick;
    }

    @Nullable
    public ObservableField<String> getBtnTitle() {
        return this.mBtnTitle;
    }

    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDay> getCalendarItemBinding() {
        return this.mCalendarItemBinding;
    }

    @Nullable
    public androidx.databinding.ObservableList<CalendarDay> getCalendarItems() {
        return this.mCalendarItems;
    }

    @Nullable
    public ObservableBoolean getIsTop() {
        return this.mIsTop;
    }

    @Nullable
    public BindingCommand getOnAddPlanClickCommand() {
        return this.mOnAddPlanClickCommand;
    }

    @Nullable
    public String getSubTitle() {
        return this.mSubTitle;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Abstract: the concrete subclass supplies each setter's behaviour, and this class only
     * declares the contract and holds the fields.
     */
    public abstract void setBtnClick(@Nullable ObservableBoolean observableBoolean);

    public abstract void setBtnTitle(@Nullable ObservableField<String> observableField);

    public abstract void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDay> itemBinding);

    public abstract void setCalendarItems(@Nullable androidx.databinding.ObservableList<CalendarDay> items);

    public abstract void setIsTop(@Nullable ObservableBoolean observableBoolean);

    public abstract void setOnAddPlanClickCommand(@Nullable BindingCommand bindingCommand);

    public abstract void setSubTitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    /**
     * Passing attachToParent true adds the inflated root to viewGroup. A non-null viewGroup is
     * also used to build the root's layout params.
     */
    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied at inflation.
     */
    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the binding created for this layout is a BaseDataBinding.
     */
    @Deprecated
    public static BaseDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDataBinding) ViewDataBinding.bind(component, view, R.layout.dialog_plan_calendar_new);
    }

    @Deprecated
    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step. Because the
        // layout id is fixed, every inflate overload yields a binding for the same layout.
        return (BaseDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_calendar_new, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static BaseDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToParent false.
        return (BaseDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_plan_calendar_new, null, false, component);
    }
}

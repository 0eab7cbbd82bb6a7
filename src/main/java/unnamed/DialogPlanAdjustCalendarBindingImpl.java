/*
 * Data binding for the plan adjust calendar dialog. Eight variables feed an indicator icon, a
 * calendar RecyclerView, the title and subtitle, and one action button whose background,
 * clickability, color, text and command come from the variables. Each setter stores its value,
 * sets its own bit, notifies its BR id and schedules a rebind. The four observable setters also
 * register a watch slot, so later changes inside those objects re-mark the same bit through
 * onFieldChange. executeBindings rewrites only the views whose mask shares a bit with the pending
 * flags.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for layout dialog_plan_adjust_calendar, as LessonCalendarBinding binds dialog_plan_calendar. Each variable
 * owns one bit: isTop 0x1, btnClick 0x2, btnTitle 0x4, calendarItems 0x8, calendarItemBinding 0x10,
 * onAddPlanClickCommand 0x20, subTitle 0x40, title 0x80; 0x100 refreshes every view.
 */
public class DialogPlanAdjustCalendarBindingImpl extends DialogPlanAdjustCalendarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 13 must line up with the casts in the constructor, in this order.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.calendar_recycler, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.positive_button_view, 6);
        sViewsWithIds.put(R.id.negative_button_view, 7);
        sViewsWithIds.put(R.id.text_view5, 8);
        sViewsWithIds.put(R.id.text_view6, 9);
        sViewsWithIds.put(R.id.text_view7, 10);
        sViewsWithIds.put(R.id.text_view8, 11);
        sViewsWithIds.put(R.id.text_view9, 12);
        sViewsWithIds.put(R.id.text_view10, 13);
    }

    private long mDirtyFlags = -1L;

    public DialogPlanAdjustCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root and 1 to 13 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogPlanAdjustCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watch slots, numbered 0 to 3, that the observable setters register.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are the generated BR constants of the variables. A value of the wrong type throws
        // ClassCastException on the cast, and an unknown id returns false.
        if (2 == variableId) {
            setBtnClick((ObservableBoolean) variable);
            return true;
        }
        if (3 == variableId) {
            setBtnTitle((ObservableField<String>) variable);
            return true;
        }
        if (4 == variableId) {
            setCalendarItemBinding((ItemBinding<PlaneDayViewModel>) variable);
            return true;
        }
        if (5 == variableId) {
            setCalendarItems((ObservableList<PlaneDayViewModel>) variable);
            return true;
        }
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
            return true;
        }
        if (29 == variableId) {
            setOnAddPlanClickCommand((BindingCommand) variable);
            return true;
        }
        if (42 == variableId) {
            setSubTitle((String) variable);
            return true;
        }
        if (45 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBtnClick(ObservableBoolean value) {
        // updateRegistration drops the watch on the previous value and watches the new one in slot
        // 1, so later changes to it reach onFieldChange.
        updateRegistration(1, value);
        this.btnClick = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBtnTitle(ObservableField<String> value) {
        updateRegistration(2, value);
        this.btnTitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCalendarItemBinding(ItemBinding<PlaneDayViewModel> value) {
        // No watch slot is registered here, so only a new call to this setter refreshes the
        // adapter for a new item binding.
        this.calendarItemBinding = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCalendarItems(ObservableList<PlaneDayViewModel> value) {
        updateRegistration(3, value);
        this.calendarItems = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsTop(ObservableBoolean value) {
        updateRegistration(0, value);
        this.isTop = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnAddPlanClickCommand(BindingCommand value) {
        // Plain reference with no watch; the command is attached again on the next pass.
        this.onAddPlanClickCommand = value;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(String value) {
        this.subTitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as the setters register them: 0 isTop, 1 btnClick, 2 btnTitle, 3 calendarItems; each marks its own bit.
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Example: a change in btnTitle arrives as slot 2, and 1L << 2 = 0x4. The 0x104 mask
            // then rewrites the button text.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class that the binding needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter running during the
            // writes leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // A null isTop or btnClick counts as false: the line indicator, and a grey button that can't be tapped.
        boolean isTopGet = isTop != null && isTop.get();
        boolean btnClickGet = btnClick != null && btnClick.get();
        // Mask 0x101 is isTop's bit or invalidate-all. True shows indicator_triangle; false or
        // null shows indicator_line.
        if ((dirtyFlags & 0x101L) != 0) {
            this.iconView.setImageResource(isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line);
        }
        // Mask 0x118 covers items (0x8), item binding (0x10) and invalidate-all, because both
        // variables feed the same adapter.
        if ((dirtyFlags & 0x118L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.calendarRecycler, calendarItemBinding, calendarItems, null, null, null, null);
        }
        // Mask 0x180 is the title bit or invalidate-all.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0x140 is the subtitle bit or invalidate-all.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }
        // Mask 0x102 ties background, clickability and text color to btnClick. True gives
        // shape_btn_agree with textBlack; false gives shape_btn_gary with white and
        // setClickable(false).
        if ((dirtyFlags & 0x102L) != 0) {
            // AppCompatResources resolves the drawable through the button's own context.
            Drawable background = AppCompatResources.getDrawable(positiveButtonView.getContext(),
                    btnClickGet ? R.drawable.shape_btn_agree : R.drawable.shape_btn_gary);
            ViewBindingAdapter.setBackground(this.positiveButtonView, background);
            this.positiveButtonView.setClickable(btnClickGet);
            this.positiveButtonView.setTextColor(getColorFromResource(positiveButtonView, btnClickGet ? R.color.textBlack : R.color.white));
        }
        // Mask 0x104: the button text follows btnTitle, and a null btnTitle passes null text.
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButtonView, btnTitle != null ? btnTitle.get() : null);
        }
        // Mask 0x120: the command is attached again only when onAddPlanClickCommand changes or
        // every view is refreshed.
        if ((dirtyFlags & 0x120L) != 0) {
            ViewAdapter.onClickCommand(this.positiveButtonView, onAddPlanClickCommand, false);
        }
    }
}

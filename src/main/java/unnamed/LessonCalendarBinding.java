/*
 * Concrete binding for a calendar dialog layout with 14 mapped views. Each variable change sets
 * one bit in mDirtyFlags and requests a rebind, whether it comes from a setter or from a
 * registered observable. executeBindings then snapshots and clears the mask under the lock and
 * reads every variable. It pushes values only into views whose bit mask intersects the snapshot.
 * The bits are 0x1 isTop, 0x2 btnClick, 0x4 btnTitle, 0x8 calendarItems, 0x10 calendarItemBinding,
 * 0x20 onAddPlanClickCommand, 0x40 subTitle, 0x80 title and 0x100 for a full refresh. Observables
 * are registered under local ids 0 to 3, which onFieldChange uses to route their changes.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

public class LessonCalendarBinding extends DialogPlanCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The private constructor then calls invalidateAll, which replaces
     * this with 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions are listed here with their slots 6 to 13 in the
        // bindings array. Slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_week, 6);
        sViewsWithIds.put(R.id.tv_7, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_6, 13);
    }

    public LessonCalendarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 14 is the size of the bindings array, covering slots 0 to 13 read by the private
        // constructor.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBtnClick(ObservableBoolean btnClick, int i) {
        // Only field id 0 is handled. Any other id returns false and leaves the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBtnTitle(ObservableField<String> title, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCalendarItems(androidx.databinding.ObservableList<PlaneDayItemViewModel> items, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIsTop(ObservableBoolean isTop, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        // i is the local id given to updateRegistration: 0 isTop, 1 btnClick, 2 btnTitle, 3
        // calendarItems. A true result tells the base class that the bindings must run again.
        switch (i) {
            case 0 :
                return onChangeIsTop((ObservableBoolean) object, i1);
            case 1 :
                return onChangeBtnClick((ObservableBoolean) object, i1);
            case 2 :
                return onChangeBtnTitle((ObservableField<String>) object, i1);
            case 3 :
                return onChangeCalendarItems((androidx.databinding.ObservableList<PlaneDayItemViewModel>) object, i1);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x100, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding calendarItemBinding = null;
        ObservableBoolean isTop = null;
        ObservableBoolean btnClick = null;
        BindingCommand onAddPlanClickCommand = null;
        ObservableField<String> btnTitle = null;
        int iconSrc = 0;
        boolean isTopGet = false;
        boolean btnClickGet = false;
        Drawable btnClickSrcDrawable = null;
        int btnTextColor = 0;
        String btnTitleGet = null;
        String subTitle = null;
        String title = null;
        androidx.databinding.ObservableList<PlaneDayItemViewModel> calendarItems = null;
        // Taking and clearing the mask in one locked step means a change arriving while views
        // update sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All variables are read on every pass; the bit tests below decide which ones are used.
        isTop = this.isTop;
        calendarItemBinding = this.calendarItemBinding;
        btnClick = this.btnClick;
        onAddPlanClickCommand = this.onAddPlanClickCommand;
        btnTitle = this.btnTitle;
        subTitle = this.subTitle;
        title = this.title;
        calendarItems = this.calendarItems;

        // The mask 0x101 matches the isTop bit or a full refresh. Example: after only setIsTop,
        // dirtyFlags is 0x1, so the icon is refreshed while the 0x118 adapter test fails.
        if ((dirtyFlags & 0x101L) != 0) {
            // A null observable counts as false, which selects indicator_line.
            if (isTop != null) {
                isTopGet = isTop.get();
            } else {
                isTopGet = false;
            }
            if (isTopGet) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            iconSrc = isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // One boolean drives the button background, clickability and text colour together, so all
        // three are refreshed under the same 0x102 mask.
        if ((dirtyFlags & 0x102L) != 0) {
            if (btnClick != null) {
                btnClickGet = btnClick.get();
            } else {
                btnClickGet = false;
            }
            if (btnClickGet) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
            btnClickSrcDrawable = btnClickGet
                    ? AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.shape_btn_agree)
                    : AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.shape_btn_gary);
            btnTextColor = getColorFromResource(thirdText, btnClickGet ? R.color.textBlack : R.color.white);
        }
        // When btnTitle is null, btnTitleGet stays null, and the text is set to null at the 0x104
        // step.
        if ((dirtyFlags & 0x104L) != 0 && btnTitle != null) {
            btnTitleGet = btnTitle.get();
        }

        if ((dirtyFlags & 0x101L) != 0) {
            this.icon.setImageResource(iconSrc);
        }
        // The adapter is set again when either the items (0x8) or the item binding (0x10) changes,
        // because setAdapter needs both.
        if ((dirtyFlags & 0x118L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, calendarItemBinding, calendarItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, title);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, subTitle);
        }
        // The button is clickable only while btnClick holds true.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setBackground(this.thirdText, btnClickSrcDrawable);
            this.thirdText.setClickable(btnClickGet);
            this.thirdText.setTextColor(btnTextColor);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, btnTitleGet);
        }
        // Rebinds the click command when onAddPlanClickCommand (0x20) changes or on a full
        // refresh.
        if ((dirtyFlags & 0x120L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdText, onAddPlanClickCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x100 is part of every mask tested
            // in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setBtnClick(@Nullable ObservableBoolean btnClick) {
        // Moves the change listener to the new observable under local id 1, matching case 1 in
        // onFieldChange. notifyPropertyChanged then uses the variable id 2 that setVariable maps
        // to this setter.
        updateRegistration(1, btnClick);
        this.btnClick = btnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBtnTitle(@Nullable ObservableField<String> btnTitle) {
        updateRegistration(2, btnTitle);
        this.btnTitle = btnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel> calendarItemBinding) {
        // The item binding is not observable, so it is only stored and flagged, with no
        // registration.
        this.calendarItemBinding = calendarItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCalendarItems(@Nullable androidx.databinding.ObservableList<PlaneDayItemViewModel> calendarItems) {
        updateRegistration(3, calendarItems);
        this.calendarItems = calendarItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean isTop) {
        updateRegistration(0, isTop);
        this.isTop = isTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnAddPlanClickCommand(@Nullable BindingCommand onAddPlanClickCommand) {
        this.onAddPlanClickCommand = onAddPlanClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable String subTitle) {
        this.subTitle = subTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setCalendarItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel>) variable);
        }
        else if (2 == variableId) {
            setBtnClick((ObservableBoolean) variable);
        }
        else if (29 == variableId) {
            setOnAddPlanClickCommand((BindingCommand) variable);
        }
        else if (3 == variableId) {
            setBtnTitle((ObservableField<String>) variable);
        }
        else if (42 == variableId) {
            setSubTitle((String) variable);
        }
        else if (45 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setCalendarItems((androidx.databinding.ObservableList<PlaneDayItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private LessonCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, that updateRegistration and
        // onFieldChange use. The casts take views from their fixed slots in the bindings array.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Clearing the tags that were used to locate views during mapping leaves those views with
        // no tag. setRootTag links the root to this binding, and invalidateAll schedules the first
        // full bind.
        this.icon.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

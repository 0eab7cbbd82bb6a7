/*
 * Data binding for a list item with an indicator image, a RecyclerView of CalendarDay items, title
 * and subtitle texts, and a button-like textView3. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits and pushes only the
 * affected values to the views. Four observables are registered in slots 0 to 3, and their changes
 * come back through onFieldChange. The private constructor calls invalidateAll, so the first pass
 * applies every value.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemPlanCalendarBinding extends BaseDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 6 to 13 of the 14-entry array that
     * mapBindings fills. Slots 0 to 5 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark isTop, btnClick, btnTitle and calendarItems. Bits 16, 32, 64 and 128
     * mark the item binding, command, subtitle and title. Bit 256 means refresh everything. The
     * field starts at -1 so a binding counts as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lay_week, 6);
        sViewsWithIds.put(R.id.tv_7, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_6, 13);
    }

    public ItemPlanCalendarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the layout once and returns the 14 views that the private constructor
        // casts by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observable changed. Marking bit 2 and returning true makes
     * ViewDataBinding schedule a rebind. Any other property id is ignored. The three sibling
     * handlers follow the same rule with their own bits.
     */
    private boolean onChangeBtnClick(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalendarItems(ObservableList<CalendarDay> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsTop(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeIsTop((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeBtnClick((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeBtnTitle((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeCalendarItems((ObservableList) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 256 left by invalidateAll, counts as pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int indicatorRes;
        int btnTextColor;
        long flags;
        long btnFlags;
        String btnText;
        Drawable drawable;
        boolean state;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean isTop = this.mIsTop;
        ItemBinding<CalendarDay> itemBinding = this.mCalendarItemBinding;
        ObservableBoolean btnClick = this.mBtnClick;
        BindingCommand bindingCommand = this.mOnAddPlanClickCommand;
        ObservableField<String> observableField = this.mBtnTitle;
        String subTitleText = this.mSubTitle;
        String titleText = this.mTitle;
        ObservableList<CalendarDay> items = this.mCalendarItems;
        // Every mask includes 256 so invalidateAll refreshes each part. For example, 257 is 256 |
        // 1, which is isTop or everything.
        long isTopDirty = dirtyFlags & 257;
        if (isTopDirty != 0) {
            // A null observable counts as false. For example, with no isTop set, the indicator
            // shows indicator_line rather than indicator_triangle.
            if (isTop != null) {
                state = isTop.get();
            } else {
                state = false;
            }
            if (isTopDirty != 0) {
                if (state) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (state) {
                indicatorRes = R.mipmap.indicator_triangle;
            } else {
                indicatorRes = R.mipmap.indicator_line;
            }
        } else {
            indicatorRes = 0;
        }
        long btnClickDirty = dirtyFlags & 258;
        // btnClick true gives the shape_btn_agree background, textBlack text and a clickable view.
        // False or null gives shape_btn_gary, white text and no clicks.
        if (btnClickDirty != 0) {
            if (btnClick != null) {
                state = btnClick.get();
            } else {
                state = false;
            }
            if (btnClickDirty != 0) {
                if (state) {
                    dirtyFlags |= 4096;
                    btnFlags = 16384;
                } else {
                    dirtyFlags |= 2048;
                    btnFlags = 8192;
                }
                dirtyFlags |= btnFlags;
            }
            if (state) {
                drawable = AppCompatResources.getDrawable(this.textView3.getContext(), R.drawable.shape_btn_agree);
            } else {
                drawable = AppCompatResources.getDrawable(this.textView3.getContext(), R.drawable.shape_btn_gary);
            }
            if (state) {
                btnTextColor = ViewDataBinding.getColorFromResource(this.textView3, R.color.textBlack);
            } else {
                btnTextColor = ViewDataBinding.getColorFromResource(this.textView3, R.color.white);
            }
        } else {
            // These defaults never reach the views, because the styling below runs only under the
            // same 258 mask.
            drawable = null;
            btnTextColor = 0;
            state = false;
        }
        // 288 is 256 | 32 for the click command, and 260 is 256 | 4 for the button title.
        long commandDirty = dirtyFlags & 288;
        long btnTitleDirty = dirtyFlags & 260;
        if (btnTitleDirty != 0) {
            if (observableField != null) {
                btnText = observableField.get();
            } else {
                // A null ObservableField yields null text, which clears textView3's title.
                btnText = null;
            }
        } else {
            btnText = null;
        }
        // 320 is 256 | 64 for the subtitle, and 384 is 256 | 128 for the title.
        long subTitleDirty = dirtyFlags & 320;
        long titleDirty = dirtyFlags & 384;
        if ((dirtyFlags & 257) != 0) {
            flags = dirtyFlags;
            this.imageView.setImageResource(indicatorRes);
        } else {
            flags = dirtyFlags;
        }
        // 280 is 256 | 16 | 8, so the adapter is set again when either the items list or the item
        // binding changes. Null is passed for the remaining optional arguments.
        if ((280 & flags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.textView1, titleText);
        }
        if (subTitleDirty != 0) {
            TextViewBindingAdapter.setText(this.textView2, subTitleText);
        }
        if ((flags & 258) != 0) {
            ViewBindingAdapter.setBackground(this.textView3, drawable);
            // Clickability follows btnClick, so a false value stops taps on textView3 as well as
            // graying it.
            this.textView3.setClickable(state);
            this.textView3.setTextColor(btnTextColor);
        }
        if (btnTitleDirty != 0) {
            TextViewBindingAdapter.setText(this.textView3, btnText);
        }
        // The command is rebound only when it is replaced or everything is invalidated.
        if (commandDirty != 0) {
            ViewAdapter.onClickCommand(this.textView3, bindingCommand, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void setBtnClick(@Nullable ObservableBoolean observableBoolean) {
        // Registering slot 1 first moves the change listener from the old observable to this one.
        // After that, a later set() on it reaches onFieldChange.
        updateRegistration(1, observableBoolean);
        this.mBtnClick = observableBoolean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The property id 2 here is the same id that setVariable maps back to setBtnClick.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBtnTitle(@Nullable ObservableField<String> observableField) {
        updateRegistration(2, observableField);
        this.mBtnTitle = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCalendarItemBinding(@Nullable ItemBinding<CalendarDay> itemBinding) {
        // The ItemBinding is not registered as an observable, so only calling this setter again
        // refreshes the adapter.
        this.mCalendarItemBinding = itemBinding;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCalendarItems(@Nullable ObservableList<CalendarDay> items) {
        // Slot 3 listens to the list itself, so adding or removing CalendarDay entries sets bit 8
        // and re-sets the adapter.
        updateRegistration(3, items);
        this.mCalendarItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean observableBoolean) {
        updateRegistration(0, observableBoolean);
        this.mIsTop = observableBoolean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnAddPlanClickCommand(@Nullable BindingCommand bindingCommand) {
        // A plain value with no registration. Replacing it sets bit 32 and rebinds the click
        // handler.
        this.mOnAddPlanClickCommand = bindingCommand;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable String subTitle) {
        // Plain strings. Subtitle and title reach the views only when their setters run, through
        // bits 64 and 128.
        this.mSubTitle = subTitle;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        } else if (4 == variableId) {
            setCalendarItemBinding((ItemBinding<CalendarDay>) variable);
        } else if (2 == variableId) {
            setBtnClick((ObservableBoolean) variable);
        } else if (29 == variableId) {
            setOnAddPlanClickCommand((BindingCommand) variable);
        } else if (3 == variableId) {
            setBtnTitle((ObservableField) variable);
        } else if (42 == variableId) {
            setSubTitle((String) variable);
        } else if (45 == variableId) {
            setTitle((String) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setCalendarItems((ObservableList<CalendarDay>) variable);
        }
        return true;
    }

    private ItemPlanCalendarBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Indices follow the mapBindings array: 1 image, 4 recycler, 2, 3 and 5 bound texts, 6 the
        // lay_week container, and 7 to 13 the day labels.
        super(dataBindingComponent, view, 4, (ImageView) views[1], (RecyclerView) views[4], (ConstraintLayout) views[6], (TextView) views[2], (TextView) views[3], (TextView) views[5], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[7]);
        // Clearing the tags that mapBindings used to locate the bound views leaves them free for
        // other use.
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(view);
        // Sets bit 256 so the first executeBindings pushes every variable, even unset ones, to the
        // views.
        invalidateAll();
    }
}

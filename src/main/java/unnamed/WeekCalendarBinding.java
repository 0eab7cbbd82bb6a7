/*
 * Binds a calendar dialog layout to seven variables: two observable booleans, an observable
 * string, plain title and subtitle strings, and an observable list with its item binding feeding a
 * RecyclerView. Each setter stores its value, sets its own bit in mDirtyFlags under the instance
 * lock, announces the change by variable id and requests a rebind. The booleans, the string field
 * and the list also register in local slots 0–3, so their internal changes return through
 * onFieldChange as the same bits. executeBindings then takes and clears the bits and, mask by
 * mask, updates only the views that depend on changed inputs.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class WeekCalendarBinding extends CourseCalendarDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Found by resource id: lay_week goes to slot 6, tv_7 to slot 7, and tv_1 through tv_6 to
        // slots 8–13. All of them pass straight to the superclass.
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
    @NonNull
    private final ConstraintLayout rootLayout14;

    // dirty bits: 0x1 isTop, 0x2 btnClick, 0x4 btnTitle, 0x8 calendarItems,
    // 0x10 calendarItemBinding, 0x20 subTitle, 0x40 title, 0x80 all
    private long mDirtyFlags = -1L;

    public WeekCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 view slots (0–13), which the private constructor casts and hands to the
        // superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WeekCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching ids 0–3 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
        );
        this.titleView.setTag(null);
        this.closeIcon.setTag(null);
        this.calendarList.setTag(null);
        this.rootLayout14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.subTitleView.setTag(null);
        this.prevMonthView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the all bit 0x80, which every mask in executeBindings
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id routes to one setter. An unknown id returns false, and a value of the wrong
            // type throws ClassCastException on the cast.
            if (23 == variableId) {
                setIsTop((androidx.databinding.ObservableBoolean) variable);
            }
            else if (4 == variableId) {
                setCalendarItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayViewModel>) variable);
            }
            else if (2 == variableId) {
                setBtnClick((androidx.databinding.ObservableBoolean) variable);
            }
            else if (3 == variableId) {
                setBtnTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (42 == variableId) {
                setSubTitle((java.lang.String) variable);
            }
            else if (45 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (5 == variableId) {
                setCalendarItems((androidx.databinding.ObservableList<CalendarDayViewModel>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop) {
        // Moves slot 0's listener to this observable, or to null, before storing it, so later
        // flips of the boolean come back as bit 0x1.
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayViewModel> CalendarItemBinding) {
        // calendarItemBinding has no listener slot, so only calling this setter again marks bit
        // 0x10.
        this.calendarItemBinding = CalendarItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBtnClick(@Nullable androidx.databinding.ObservableBoolean BtnClick) {
        updateRegistration(1, BtnClick);
        this.btnClick = BtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBtnTitle(@Nullable androidx.databinding.ObservableField<String> BtnTitle) {
        // Slot 2 follows the string field itself, so set calls on it reach onChangeBtnTitle and
        // update the text without this setter running again.
        updateRegistration(2, BtnTitle);
        this.btnTitle = BtnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        // subTitle and title are plain strings. Their bits 0x20 and 0x40 are set only by their
        // setters, never from onFieldChange.
        this.subTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCalendarItems(@Nullable androidx.databinding.ObservableList<CalendarDayViewModel> CalendarItems) {
        // Slot 3 listens to the list, so changes it reports come back as bit 0x8 through
        // onChangeCalendarItems.
        updateRegistration(3, CalendarItems);
        this.calendarItems = CalendarItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0–3 match the updateRegistration calls in setIsTop, setBtnClick, setBtnTitle
        // and setCalendarItems. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBtnClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCalendarItems((androidx.databinding.ObservableList<CalendarDayViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsTop(androidx.databinding.ObservableBoolean IsTop, int fieldId) {
        // Only field id 0 sets the bit. Any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnClick(androidx.databinding.ObservableBoolean BtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnTitle(androidx.databinding.ObservableField<java.lang.String> BtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarItems(androidx.databinding.ObservableList<CalendarDayViewModel> CalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets changes that arrive mid-pass set fresh
        // bits for the next pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one snapshot. Derived
        // locals keep their defaults unless their mask block runs, and each view update below
        // checks the same mask.
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayViewModel> calendarItemBinding = this.calendarItemBinding;
        androidx.databinding.ObservableBoolean btnClick = this.btnClick;
        androidx.databinding.ObservableField<java.lang.String> btnTitle = this.btnTitle;
        java.lang.String subTitle = this.subTitle;
        java.lang.String title = this.title;
        int closeIconRaw = 0;
        androidx.databinding.ObservableList<CalendarDayViewModel> calendarItems = this.calendarItems;
        java.lang.String btnTitleJavaLangObjectNull = null;
        boolean btnClickGet = false;
        boolean isTopGet = false;
        android.graphics.drawable.Drawable titleViewAndroidBackgroundBtnClickAndroidBackgroundShapeBtnGaryAndroidBackgroundShapeBtnAgree = null;
        int titleViewAndroidTextColorBtnClickTextBlackTitleViewAndroidTextColorWhite = 0;


        // 0x81 is isTop or all, and it recomputes the close icon image.
        if ((dirtyFlags & 0x81L) != 0) {

                if (isTop != null) {
                    // read isTop.get()
                    isTopGet = isTop.get();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(isTopGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read R.mipmap.indicator_triangle : R.mipmap.indicator_line
                closeIconRaw = isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // 0x82 is btnClick or all. One boolean drives text colour, background and clickability,
        // and a null btnClick reads as false.
        if ((dirtyFlags & 0x82L) != 0) {

                if (btnClick != null) {
                    // read btnClick.get()
                    btnClickGet = btnClick.get();
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(btnClickGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read R.color.textBlack : R.color.white
                titleViewAndroidTextColorBtnClickTextBlackTitleViewAndroidTextColorWhite = btnClickGet ? getColorFromResource(titleView, R.color.textBlack) : getColorFromResource(titleView, R.color.white);
                // read btnClick ? @drawable/shape_btn_agree : @drawable/shape_btn_gary
                titleViewAndroidBackgroundBtnClickAndroidBackgroundShapeBtnGaryAndroidBackgroundShapeBtnAgree = btnClickGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_btn_agree) : androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_btn_gary);
        }
        // 0x84 is btnTitle or all. A null btnTitle leaves the text null.
        if ((dirtyFlags & 0x84L) != 0) {

                if (btnTitle != null) {
                    // read btnTitle.get()
                    btnTitleJavaLangObjectNull = btnTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // True gives a clickable view with black text on shape_btn_agree. False gives a
            // non-clickable view with white text on shape_btn_gary.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleViewAndroidBackgroundBtnClickAndroidBackgroundShapeBtnGaryAndroidBackgroundShapeBtnAgree);
            this.titleView.setClickable(btnClickGet);
            this.titleView.setTextColor(titleViewAndroidTextColorBtnClickTextBlackTitleViewAndroidTextColorWhite);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, btnTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Shows the triangle image when isTop is true and the line image otherwise, including
            // when isTop is null.
            this.closeIcon.setImageResource(closeIconRaw);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // 0x98 is all, calendarItemBinding or calendarItems. A change to either the list or
            // its item binding resets the adapter with both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarList, calendarItemBinding, calendarItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is title or all. The title string is written into subTitleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is subTitle or all. The subTitle string goes into prevMonthView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevMonthView, subTitle);
        }
    }
}

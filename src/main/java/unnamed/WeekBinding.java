/*
 * Binds a layout of a clickable title text, an icon, a list and two text views to seven variables,
 * four of which are observable. Each setter stores its value, registers an observable in a
 * numbered slot where relevant, sets one dirty bit and requests a rebind; changes inside a
 * registered observable reach the same bits through onFieldChange. executeBindings then takes and
 * clears mDirtyFlags under the object lock, computes values only for the groups whose mask
 * overlaps the taken bits, and writes those values to the views. mDirtyFlags is the state shared
 * by setters, listeners and the binding pass, and each of them touches it inside
 * synchronized(this).
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class WeekBinding extends DialogCommedCourseCalendarBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views found by id slots 6 to 13 of the bindings array; slots 0 to 5 hold the
        // root and the views whose tags the constructor clears.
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout12;

    public WeekBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 14 slots, one per view this class keeps, and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange; the views must follow the order of the parent constructor's parameters,
        // since Java passes them by position.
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
        // Views that were located through their tag rather than an id have that tag reset to null
        // once they are mapped.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.calendarList.setTag(null);
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.startDateView.setTag(null);
        this.endDateView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x80 bit, which is part of every mask in executeBindings, so
        // the first pass writes every view.
        invalidateAll();
    }

    /**
     * Only a change reported with field id 0 marks isTop dirty; any other id returns false, and no
     * rebind follows.
     */
    private boolean onChangeIsTop(ObservableBoolean IsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeIsTop, applied to the btnClick bit 0x2.
     */
    private boolean onChangeBtnClick(ObservableBoolean BtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to the btnTitle bit 0x4.
     */
    private boolean onChangeBtnTitle(ObservableField<String> BtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to the calendarItems bit 0x8.
     */
    private boolean onChangeCalendarItems(androidx.databinding.ObservableList<CalendarDayItemViewModel2> CalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each setter passed to updateRegistration: 0 for isTop, 1 for
        // btnClick, 2 for btnTitle and 3 for calendarItems. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBtnClick((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBtnTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCalendarItems((androidx.databinding.ObservableList<CalendarDayItemViewModel2>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 full-invalidation bit, means executeBindings still has
        // work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits that the next pass will pick up, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableBoolean isTop = this.isTop;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2> calendarItemBinding = this.calendarItemBinding;
        // read isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
        int isTopIsTopViewAndroidMipmapIndicatorTriangleViewAndroidMipmapIndicatorLine = 0;
        androidx.databinding.ObservableBoolean btnClick = this.btnClick;
        // read btnClick.get()
        boolean btnClickGet = false;
        // read btnClick ? @color/textBlack : @color/white
        int btnClickTextBlackWhite = 0;
        // read btnClick ? @drawable/shape_btn_agree : @drawable/shape_btn_gary
        android.graphics.drawable.Drawable btnClickShapeBtnAgreeShapeBtnGary = null;
        androidx.databinding.ObservableField<String> btnTitle = this.btnTitle;
        // read btnTitle.get()
        String btnTitleGet = null;
        androidx.databinding.ObservableList<CalendarDayItemViewModel2> calendarItems = this.calendarItems;
        // read subTitle
        java.lang.String subTitle = this.subTitle;
        // read title
        java.lang.String title = this.title;

        // Mask 0x81 is isTop's bit plus the full-invalidation bit. A null isTop leaves isTopGet
        // false, so the icon falls back to indicator_line.
        if ((dirtyFlags & 0x81L) != 0) {
            // read isTop.get()
            boolean isTopGet = false;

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

                // read isTop.get() ? @mipmap/indicator_triangle : @mipmap/indicator_line
                isTopIsTopViewAndroidMipmapIndicatorTriangleViewAndroidMipmapIndicatorLine = ((isTopGet) ? (R.mipmap.indicator_triangle) : (R.mipmap.indicator_line));
        }
        // Example: after only setBtnClick, dirtyFlags is 0x2, and 0x2 & 0x82 is nonzero, so the
        // background, clickability and text color are recomputed while the other groups are
        // skipped. When btnClick is null or false, the title text is white, uses shape_btn_gary
        // and is not clickable.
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

                // read btnClick ? @color/textBlack : @color/white
                btnClickTextBlackWhite = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, ((btnClickGet) ? (R.color.textBlack) : (R.color.white)));
                // read btnClick ? @drawable/shape_btn_agree : @drawable/shape_btn_gary
                btnClickShapeBtnAgreeShapeBtnGary = ((btnClickGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_btn_agree)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.shape_btn_gary)));
        }
        // The btnTitle text is read only when bit 0x4 or 0x80 is set; otherwise btnTitleGet stays
        // null, but the matching text write below is skipped as well, so the view keeps its old
        // text.
        if ((dirtyFlags & 0x84L) != 0) {

                if (btnTitle != null) {
                    // read btnTitle.get()
                    btnTitleGet = btnTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Every value is computed before any view is written, and each write uses the same
            // mask as its computation, so a value that was never computed is never applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, btnClickShapeBtnAgreeShapeBtnGary);
            this.titleView.setClickable(btnClickGet);
            this.titleView.setTextColor(btnClickTextBlackWhite);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, btnTitleGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.iconView.setImageResource(isTopIsTopViewAndroidMipmapIndicatorTriangleViewAndroidMipmapIndicatorLine);
        }
        // 0x98 combines calendarItems (0x8), calendarItemBinding (0x10) and 0x80, so the adapter
        // is reset when either the list or its item binding changes.
        if ((dirtyFlags & 0x98L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarList, calendarItemBinding, calendarItems, null, null, null, null);
        }
        // 0xc0 is title's bit 0x40 plus 0x80; the title string is written to startDateView.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, title);
        }
        // 0xa0 is subTitle's bit 0x20 plus 0x80; subTitle is written to endDateView.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, subTitle);
        }
    }
    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed because 0x80 alone already selects every
            // group in executeBindings, so other pending bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setBtnClick(@Nullable ObservableBoolean BtnClick) {
        // Moves the change listener in slot 1 from the previous observable to this one, so that
        // later changes to its value reach onFieldChange.
        updateRegistration(1, BtnClick);
        this.btnClick = BtnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBtnTitle(@Nullable ObservableField<String> BtnTitle) {
        updateRegistration(2, BtnTitle);
        this.btnTitle = BtnTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2> CalendarItemBinding) {
        // The item binding is a plain value rather than an observable, so nothing is registered;
        // only its own bit 0x10 is marked.
        this.calendarItemBinding = CalendarItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCalendarItems(@Nullable androidx.databinding.ObservableList<CalendarDayItemViewModel2> CalendarItems) {
        updateRegistration(3, CalendarItems);
        this.calendarItems = CalendarItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsTop(@Nullable ObservableBoolean IsTop) {
        updateRegistration(0, IsTop);
        this.isTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the one its setter passes to notifyPropertyChanged. A false return tells the
        // caller that this layout has no variable with that id, and a value of the wrong type
        // fails with a ClassCastException at the cast.
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setCalendarItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<CalendarDayItemViewModel2>) variable);
        }
        else if (2 == variableId) {
            setBtnClick((ObservableBoolean) variable);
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
            setCalendarItems((androidx.databinding.ObservableList<CalendarDayItemViewModel2>) variable);
        }
        else {
            return false;
        }
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): btnClick
        flag 2 (0x4L): btnTitle
        flag 3 (0x8L): calendarItems
        flag 4 (0x10L): calendarItemBinding
        flag 5 (0x20L): subTitle
        flag 6 (0x40L): title
        flag 7 (0x80L): null
        flag 8 (0x100L): !isTop.get()
        flag 9 (0x200L): isTop.get()
        flag 10 (0x400L), flag 12 (0x1000L): !btnClick.get()
        flag 11 (0x800L), flag 13 (0x2000L): btnClick.get()
    flag mapping end*/
}

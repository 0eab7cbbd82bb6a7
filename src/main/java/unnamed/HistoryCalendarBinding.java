/*
 * Binds a calendar dialog layout by mapping its views into the parent binding's fields and keeping
 * an indicator image and a RecyclerView in step with three variables. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes all the flags in
 * one synchronized swap and updates only the views whose bits are set. The bits are 0x1 for isTop,
 * 0x2 for calendarItems, 0x4 for the item binding and 0x8 for a full invalidation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoryCalendarBinding extends DialogPlanHomeCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views without expressions to their slots in the 13-slot bindings array;
        // slots 0 to 2 (root, indicator, list) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.btn_toady, 4);
        sViewsWithIds.put(R.id.lay_week, 5);
        sViewsWithIds.put(R.id.tv_7, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_3, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.tv_5, 11);
        sViewsWithIds.put(R.id.tv_6, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    public HistoryCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private HistoryCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: isTop at local id 0 and calendarItems
        // at 1. Each cast must match the slot order given in sViewsWithIds, so btn_toady at slot 4
        // becomes the first TextView.
        super(bindingComponent, root, 2
                , (TextView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]
                , (TextView) bindings[6]);
        // initialize fields
        this.ivIndicator.setTag(null);
        this.rvCalendar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x2 and returns true; any other field id is reported as no change.
     */
    private boolean onChangeCalendarItems(ObservableList<PlaneDayItemViewModel2> CalendarItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, so the indicator image gets recomputed.
     */
    private boolean onChangeIsTop(ObservableBoolean IsTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTop((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCalendarItems((ObservableList<PlaneDayItemViewModel2>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsTopJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean IsTop = null;
        ItemBinding<PlaneDayItemViewModel2> CalendarItemBinding1 = null;
        int IsTopIndicatorResource = 0;
        ObservableList<PlaneDayItemViewModel2> CalendarItems = null;
        int IsTopBoolean01 = 0;

        // Mask 0x9 is the isTop bit plus the invalidate-all bit, so a full invalidation also
        // refreshes the indicator.
        if ((dirtyFlags & 0x9L) != 0) {

                // read IsTop
                IsTop = mIsTop;

            if (IsTop != null) {
                // read IsTop.get()
                IsTopJavaLangObjectNull = IsTop.get();
            }


            // The 0x10 and 0x20 bits are recorded only in the local copy and never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(IsTopJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                            IsTopBoolean01 = 1;
                }
                else {
                        dirtyFlags |= 0x10L;
                            IsTopBoolean01 = 0;
                }
            }

                // For example, isTop holding true gives 1 and the triangle; false, or a null
                // isTop, gives 0 and the line.
                IsTopIndicatorResource = IsTopBoolean01 != 0 ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // Mask 0xe covers the list (0x2), the item binding (0x4) and invalidate-all (0x8), because
        // the adapter needs both the list and its binding.
        if ((dirtyFlags & 0xeL) != 0) {

                // read CalendarItemBinding
                CalendarItemBinding1 = mCalendarItemBinding;
                // read CalendarItems
                CalendarItems = mCalendarItems;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivIndicator.setImageResource(IsTopIndicatorResource);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both values are passed together even when only one changed, with null for the
            // remaining adapter arguments.
            BindingRecyclerViewAdapters.setAdapter(this.rvCalendar, CalendarItemBinding1, CalendarItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because both masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 23, 4 and 5 match those passed to notifyPropertyChanged below; any other id
            // returns false.
            if (23 == variableId) {
                setIsTop((androidx.databinding.ObservableBoolean) variable);
            }
            else if (4 == variableId) {
                setCalendarItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel2>) variable);
            }
            else if (5 == variableId) {
                setCalendarItems((ObservableList<PlaneDayItemViewModel2>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable androidx.databinding.ObservableBoolean IsTop) {
        // Moving registration slot 0 to the new observable routes its later changes to
        // onChangeIsTop.
        updateRegistration(0, IsTop);
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCalendarItems(@Nullable ObservableList<PlaneDayItemViewModel2> CalendarItems) {
        updateRegistration(1, CalendarItems);
        this.mCalendarItems = CalendarItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCalendarItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<PlaneDayItemViewModel2> CalendarItemBinding) {
        // With no registration, changes inside the item binding go unobserved, and only another
        // call here marks bit 0x4.
        this.mCalendarItemBinding = CalendarItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

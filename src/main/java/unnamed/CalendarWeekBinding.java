/*
 * Binds a calendar layout's views to five variables: an observable top flag, an observable title,
 * an observable list of day items, the item binding for that list, and a click command. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The first three variables are observed through local field slots 0 to 2, so changes inside those
 * objects also mark bits.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CalendarWeekBinding extends LessonPlanCalendarBinding
 {
    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to their slot in the 14-entry bindings array. Slots 5 to 13 hold views that
     * carry only an id, while slots 0 to 4 are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bitmask of pending updates, read and written only inside synchronized(this); the flag
     * mapping at the end of the class names each bit.
     */
    private long mDirtyFlags;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout9;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.lay_week, 6);
        sViewsWithIds.put(R.id.tv_7, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.tv_4, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_6, 13);

    }

    public CalendarWeekBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
     {
        // Fills a 14-slot array with the root's views, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }


    private CalendarWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
        // Passes 3 as the count of observed local fields and casts each slot to its view type. The
        // argument order must match the parent constructor, so slot 7 goes last, after slots 8 to
        // 13.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7]);
        // Marks everything dirty until invalidateAll below narrows it to the single all bit.
        mDirtyFlags = -1L;
        // The binding tags that mapBindings used to find these views are no longer needed, so they
        // are cleared.
        imageView.setTag(null);
        recyclerView.setTag(null);
        rootLayout9 = (ConstraintLayout) bindings[0];
        rootLayout9.setTag(null);
        dateView.setTag(null);
        weekView.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every test in executeBindings includes, so the first pass writes
        // all views.
        invalidateAll();
    } 

    @Override
    public boolean hasPendingBindings()
     {
        synchronized(this)
         {
            // True while any setter call or observed change has not yet been applied by
            // executeBindings.
            return mDirtyFlags != 0;
        } 
    } 

    @Override
    public void invalidateAll()
     {
        synchronized(this)
        {
                // Assigns rather than ORs, because 0x20 alone already makes every view update.
                mDirtyFlags = 32;
        } 
        requestRebind();
    } 

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
        // localFieldId is the slot passed to updateRegistration by setIsTop (0), setTitle (1) and
        // setCalendarItems (2); any other slot returns false.
        switch (localFieldId)
         {
            case 0 :
                return onChangeIsTop((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCalendarItems((ObservableList<CalendarDayItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsTop(ObservableBoolean IsTop, int fieldId)
     {
        // A whole-value change arrives as field id 0. Any other id leaves the flags untouched and
        // returns false, so no rebind is requested.
        if (fieldId == 0)
         {
            synchronized(this)
            {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId)
     {
        if (fieldId == 0)
         {
            synchronized(this)
            {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarItems(ObservableList<CalendarDayItemViewModel> CalendarItems, int fieldId)
     {
        if (fieldId == 0)
         {
            synchronized(this)
            {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCalendarItemBinding(@Nullable  ItemBinding<CalendarDayItemViewModel> CalendarItemBinding)
     {
        // This variable is not registered for observation, unlike isTop, title and calendarItems,
        // so only this setter marks its bit.
        this.mCalendarItemBinding = CalendarItemBinding;
        synchronized(this)
        {
                mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsTop(@Nullable ObservableBoolean IsTop)
     {
        // Slot 0 moves the change listener to the new object, so its later changes reach
        // onChangeIsTop.
        updateRegistration(0, IsTop);
        this.mIsTop = IsTop;
        synchronized(this)
        {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnAddPlanClickCommand(@Nullable  BindingCommand OnAddPlanClickCommand)
     {
        // Like the item binding, the command is not observed; only this setter marks bit 0x10.
        this.mOnAddPlanClickCommand = OnAddPlanClickCommand;
        synchronized(this)
        {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable ObservableField<String> Title)
     {
        // Slot 1 moves the listener to the new title, so later set calls on it reach
        // onChangeTitle.
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this)
        {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCalendarItems(@Nullable ObservableList<CalendarDayItemViewModel> CalendarItems)
     {
        // Slot 2 observes the new list, so later changes to its contents reach
        // onChangeCalendarItems.
        updateRegistration(2, CalendarItems);
        this.mCalendarItems = CalendarItems;
        synchronized(this)
        {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setIsTop((ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setCalendarItemBinding((ItemBinding<CalendarDayItemViewModel>) variable);
        }
        else if (29 == variableId) {
            setOnAddPlanClickCommand((BindingCommand) variable);
        }
        else if (45 == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else if (5 == variableId) {
            setCalendarItems((ObservableList<CalendarDayItemViewModel>) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings()
     {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTopTale = 0;
        boolean isTopGet = false;
        ObservableBoolean isTop = this.mIsTop;
        ItemBinding calendarItemBinding = this.mCalendarItemBinding;
        BindingCommand onAddPlanClickCommand = this.mOnAddPlanClickCommand;
        String titleGet = null;
        ObservableField<String> title = this.mTitle;
        ObservableList calendarItems = this.mCalendarItems;

        // 0x21 covers isTop and all. A null isTop leaves isTopGet false.
        if ((dirtyFlags & 0x21L) != 0)
         {

                if (isTop != null)
                 {
                    isTopGet = isTop.get();
                }

                if ((dirtyFlags & 0x21L) != 0)
                 {
                    if(isTopGet)
                     {
                            dirtyFlags |= 0x80L;
                    }
                    else
                     {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // For example, isTop true picks indicator_triangle, while false or null picks
                    // indicator_line.
                    isTopTale = isTopGet ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
        }
        // 0x22 covers title and all. A null title leaves titleGet null, so the text is set to
        // null.
        if ((dirtyFlags & 0x22L) != 0)
         {
                    if (title != null)
                     {
                       titleGet = title.get();
                    }
        }

        // 0x2c covers the list, the item binding and all, so replacing either one rebuilds the
        // adapter. For example, setCalendarItemBinding sets 0x8, and 0x8 & 0x2c is nonzero, while
        // the title and image blocks are skipped.
        if ((dirtyFlags & 0x2cL) != 0)
         {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, calendarItemBinding, calendarItems,  null, null, null, null);
        }

        if ((dirtyFlags & 0x22L) != 0)
         {
            TextViewBindingAdapter.setText(this.dateView,titleGet);
        }
        if ((0x21L & dirtyFlags) != 0)
         {
                    // Uses the resource chosen in the 0x21 block above, whose test is identical,
                    // so isTopTale is always set here.
                    this.imageView.setImageResource(isTopTale);
        }
        // 0x30 covers the command and all; the command is attached as the click handler of
        // weekView.
        if ((dirtyFlags & 0x30L) != 0)
         {
            ViewAdapter.onClickCommand(this.weekView, onAddPlanClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): title
        flag 2 (0x4L): calendarItems
        flag 3 (0x8L): calendarItemBinding
        flag 4 (0x10L): onAddPlanClickCommand
        flag 5 (0x20L): all
        flag 6 (0x40L): isTop ? indicator_triangle : indicator_line (false)
        flag 7 (0x80L): isTop ? indicator_triangle : indicator_line (true)
    flag mapping end*/
}

/*
 * Keeps seven day cells in step with a PlaneCalendarViewModel. Each cell shows one entry of
 * viewModel.dates as a label, a day number, two text colors and a background, and an entry whose
 * date string equals viewModel.choseDateField is drawn as chosen. Observable changes reach
 * onFieldChange or setViewModel, which only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the inputs whose
 * bits are set, and writes just the views that depend on them. Taps on a cell layout go through a
 * PositionClickListener into _internalCallbackOnClick, which calls viewModel.chose with an index
 * from 0 to 6.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel;

/**
 * Binds seven day cells to viewModel.dates entries 0 to 6 and to viewModel.choseDateField. Each dirty
 * bit marks one input, and each view is written only when a bit it depends on is set. Taps are
 * routed back through _internalCallbackOnClick.
 */
public class PlaneCalendarBindingImpl extends PlaneCalendarBinding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so both tables stay null and are passed
     * as null to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A tap on this layout calls viewModel.chose(0) through dayClickListener0.
     */
    @NonNull
    private final LinearLayout dayCell0Layout;
    /**
     * A tap on this layout calls viewModel.chose(3) through dayClickListener3.
     */
    @NonNull
    private final LinearLayout dayCell1Layout;
    /**
     * Shows entry 3's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell0Weekday;
    /**
     * Shows entry 3's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell0Date;
    /**
     * A tap on this layout calls viewModel.chose(4) through dayClickListener4.
     */
    @NonNull
    private final LinearLayout dayCell2Layout;
    /**
     * Shows entry 4's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell3Weekday;
    /**
     * Shows entry 4's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell3Date;
    /**
     * A tap on this layout calls viewModel.chose(5) through dayClickListener5.
     */
    @NonNull
    private final LinearLayout dayCell4Layout;
    /**
     * Shows entry 5's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell5Weekday;
    /**
     * Shows entry 5's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell5Date;
    /**
     * A tap on this layout calls viewModel.chose(6) through dayClickListener6.
     */
    @NonNull
    private final LinearLayout dayCell6Layout;
    /**
     * Receives entry 0's label and weekday color, the roles that the other cells give to their
     * Weekday view.
     */
    @NonNull
    private final TextView dayCell2Date;
    /**
     * Shows entry 6's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell1Weekday;
    /**
     * Shows entry 6's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell1Date;
    /**
     * Receives entry 0's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell2Weekday;
    /**
     * A tap on this layout calls viewModel.chose(1) through dayClickListener1.
     */
    @NonNull
    private final LinearLayout dayCell3Layout;
    /**
     * Shows entry 1's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell4Weekday;
    /**
     * Shows entry 1's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell4Date;
    /**
     * A tap on this layout calls viewModel.chose(2) through dayClickListener2.
     */
    @NonNull
    private final LinearLayout dayCell5Layout;
    /**
     * Shows entry 2's label and its weekday color.
     */
    @NonNull
    private final TextView dayCell6Weekday;
    /**
     * Shows entry 2's day number, its day color and its chosen or plain background.
     */
    @NonNull
    private final TextView dayCell6Date;

    // listener
    @Nullable
    private final View.OnClickListener dayClickListener6;
    /**
     * Each dayClickListenerN carries source id N plus one. This one carries 6, which
     * _internalCallbackOnClick turns into viewModel.chose(5), and it is set on dayCell4Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener5;
    /**
     * Carries source id 5, so a tap calls viewModel.chose(4). It is set on dayCell2Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener4;
    /**
     * Carries source id 4, so a tap calls viewModel.chose(3). It is set on dayCell1Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener3;
    /**
     * Carries source id 3, so a tap calls viewModel.chose(2). It is set on dayCell5Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener2;
    /**
     * Carries source id 2, so a tap calls viewModel.chose(1). It is set on dayCell3Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener1;
    /**
     * Carries source id 1, so a tap calls viewModel.chose(0). It is set on dayCell0Layout.
     */
    @Nullable
    private final View.OnClickListener dayClickListener0;

    /**
     * Holds one bit per input: 0x1 entry 3, 0x2 the dates list itself, 0x4 entry 1, 0x8 entry 6,
     * 0x10 entry 2, 0x20 entry 4, 0x40 entry 0, 0x80 entry 5, 0x100 choseDateField, 0x200 the view
     * model, and 0x400 a full rebind that also installs the click listeners. It starts at -1 until
     * the constructor's invalidateAll replaces it. It is only read or written while holding the
     * lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Checked by hasPendingBindings and zeroed by invalidateAll and executeBindings together with
     * mDirtyFlags.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * Collects the 22 views under the root into an array: one root, seven cell layouts and
     * fourteen text views. The private constructor then unpacks that array by index.
     */
    public PlaneCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22,
                sIncludes, sViewsWithIds));
    }
    /**
     * The 9 given to the superclass is the number of observable slots, which matches local field
     * ids 0 to 8 in onFieldChange and updateRegistration.
     */
    private PlaneCalendarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 9
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayCell0Layout = (LinearLayout) bindings[1];
        this.dayCell0Layout.setTag(null);
        // Array indexes do not follow the cell numbers. For example, dayCell1Layout is
        // bindings[10] and dayCell2Date is bindings[2], so any layout change must keep these casts
        // in step.
        this.dayCell1Layout = (LinearLayout) bindings[10];
        this.dayCell1Layout.setTag(null);
        this.dayCell0Weekday = (TextView) bindings[11];
        this.dayCell0Weekday.setTag(null);
        this.dayCell0Date = (TextView) bindings[12];
        this.dayCell0Date.setTag(null);
        this.dayCell2Layout = (LinearLayout) bindings[13];
        this.dayCell2Layout.setTag(null);
        this.dayCell3Weekday = (TextView) bindings[14];
        this.dayCell3Weekday.setTag(null);
        this.dayCell3Date = (TextView) bindings[15];
        this.dayCell3Date.setTag(null);
        this.dayCell4Layout = (LinearLayout) bindings[16];
        this.dayCell4Layout.setTag(null);
        this.dayCell5Weekday = (TextView) bindings[17];
        this.dayCell5Weekday.setTag(null);
        this.dayCell5Date = (TextView) bindings[18];
        this.dayCell5Date.setTag(null);
        this.dayCell6Layout = (LinearLayout) bindings[19];
        this.dayCell6Layout.setTag(null);
        this.dayCell2Date = (TextView) bindings[2];
        this.dayCell2Date.setTag(null);
        this.dayCell1Weekday = (TextView) bindings[20];
        this.dayCell1Weekday.setTag(null);
        this.dayCell1Date = (TextView) bindings[21];
        this.dayCell1Date.setTag(null);
        this.dayCell2Weekday = (TextView) bindings[3];
        this.dayCell2Weekday.setTag(null);
        this.dayCell3Layout = (LinearLayout) bindings[4];
        this.dayCell3Layout.setTag(null);
        this.dayCell4Weekday = (TextView) bindings[5];
        this.dayCell4Weekday.setTag(null);
        this.dayCell4Date = (TextView) bindings[6];
        this.dayCell4Date.setTag(null);
        this.dayCell5Layout = (LinearLayout) bindings[7];
        this.dayCell5Layout.setTag(null);
        this.dayCell6Weekday = (TextView) bindings[8];
        this.dayCell6Weekday.setTag(null);
        this.dayCell6Date = (TextView) bindings[9];
        this.dayCell6Date.setTag(null);
        // Attaches this binding to the root view so that the binding can be found again from that
        // view.
        setRootTag(view);
        // The ids run from 7 down to 1 and are the sourceId values that _internalCallbackOnClick
        // switches on. Each id is one more than the list index it selects.
        this.dayClickListener6 = new PositionClickListener(this, 7);
        this.dayClickListener5 = new PositionClickListener(this, 6);
        this.dayClickListener4 = new PositionClickListener(this, 5);
        this.dayClickListener3 = new PositionClickListener(this, 4);
        this.dayClickListener2 = new PositionClickListener(this, 3);
        this.dayClickListener1 = new PositionClickListener(this, 2);
        this.dayClickListener0 = new PositionClickListener(this, 1);
        // Must come after the listeners are built, because the full rebind it requests (bit 0x400)
        // is what installs them on the layouts.
        invalidateAll();
    }

    /**
     * Stays true from any flag change until executeBindings has cleared both words. For example,
     * right after setViewModel it is true because 0x200 is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || mDirtyFlags2 != 0;
        }
    }
    /**
     * Replaces the flags with 0x400 alone instead of OR-ing. Every mask tested in executeBindings
     * includes 0x400, so this one bit re-reads every input, rewrites every view and reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
                mDirtyFlags2 = 0L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running the
        // binding pass here.
        requestRebind();
    }

    /**
     * Accepts only variable id 48, the same id that setViewModel announces. For any other id
     * nothing is stored, and the false result tells the caller the variable does not belong to
     * this layout. A value that is not a PlaneCalendarViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((PlaneCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x200, which every mask in executeBindings except the listener mask includes, so all
     * seven cells are recomputed. Null is accepted. The next pass then finds no list and no chosen
     * date, so day numbers get no text, each label falls back to its fixed weekday text, both
     * colors become tv_gary1 and every background is shape_radius_16.
     */
    @Override
    public void setViewModel(@Nullable PlaneCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the new value under id 48 to anything observing this binding before the rebind
        // is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Maps each local field id to the observable registered under it in executeBindings: 0 entry
     * 3, 1 the list, 2 entry 1, 3 entry 6, 4 entry 2, 5 entry 4, 6 entry 0, 7 entry 5, 8
     * choseDateField. A true result means a bit was set, and the library then requests a rebind.
     * An unknown id returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDatesGetInt3((Dates) object, fieldId);
            case 1 :
                return onChangeViewModelDates((ObservableArrayList<Dates>) object, fieldId);
            case 2 :
                return onChangeViewModelDatesGetInt1((Dates) object, fieldId);
            case 3 :
                return onChangeViewModelDatesGetInt6((Dates) object, fieldId);
            case 4 :
                return onChangeViewModelDatesGetInt2((Dates) object, fieldId);
            case 5 :
                return onChangeViewModelDatesGetInt4((Dates) object, fieldId);
            case 6 :
                return onChangeViewModelDatesGetInt0((Dates) object, fieldId);
            case 7 :
                return onChangeViewModelDatesGetInt5((Dates) object, fieldId);
            case 8 :
                return onChangeViewModelChoseDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks entry 3 dirty with 0x1, but only for field id 0, which the data binding library uses
     * for a change of the whole object. A change reported for a single property of the Dates
     * object returns false and causes no rebind here.
     */
    private boolean onChangeViewModelDatesGetInt3(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for a change to the list itself. Every cell mask contains 0x2, so any add, remove
     * or replace in the list re-reads all seven entries and moves the per-entry registrations to
     * the objects now at those indexes.
     */
    private boolean onChangeViewModelDates(ObservableArrayList<Dates> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which appears only in entry 1's masks 0x606 and 0x706, so only that entry's views
     * are rewritten.
     */
    private boolean onChangeViewModelDatesGetInt1(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which appears only in entry 6's masks 0x60a and 0x70a.
     */
    private boolean onChangeViewModelDatesGetInt6(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which appears only in entry 2's masks 0x612 and 0x712.
     */
    private boolean onChangeViewModelDatesGetInt2(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which appears only in entry 4's masks 0x622 and 0x722.
     */
    private boolean onChangeViewModelDatesGetInt4(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which appears only in entry 0's masks 0x642 and 0x742.
     */
    private boolean onChangeViewModelDatesGetInt0(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which appears only in entry 5's masks 0x682 and 0x782.
     */
    private boolean onChangeViewModelDatesGetInt5(Dates DatesGetInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which is in every 0x7xx mask but in no 0x6xx mask. A new chosen date therefore
     * repaints the colors and backgrounds of all seven cells but leaves their label and day-number
     * text alone.
     */
    private boolean onChangeViewModelChoseDate(ObservableField<String> ViewModelChoseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads and registers the inputs whose bits are set, then it
     * derives labels, colors and drawables, and last it writes only the views whose mask matches.
     * Each entry has a narrow 0x6xx mask (its own bit, the list, the view model and the full
     * rebind) that guards text, and a wide 0x7xx mask that adds choseDateField and guards colors
     * and backgrounds.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written then sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        PlaneCalendarViewModel viewModel = this.mViewModel;
        ObservableArrayList<Dates> viewModelDates = null;
        ObservableField<String> viewModelChoseDate = null;
        String viewModelChoseDateGet = null;

        // These defaults stand for a missing view model, list or entry: null strings and
        // drawables, false flags and zero colors. The derive phase turns them into the unchosen
        // look before any matching view is written.
        Dates datesGetInt0 = null;
        Dates datesGetInt1 = null;
        Dates datesGetInt2 = null;
        Dates datesGetInt3 = null;
        Dates datesGetInt4 = null;
        Dates datesGetInt5 = null;
        Dates datesGetInt6 = null;

        boolean viewModelDatesGetInt0IsToday = false;
        boolean viewModelDatesGetInt1IsToday = false;
        boolean viewModelDatesGetInt2IsToday = false;
        boolean viewModelDatesGetInt3IsToday = false;
        boolean viewModelDatesGetInt4IsToday = false;
        boolean viewModelDatesGetInt5IsToday = false;
        boolean viewModelDatesGetInt6IsToday = false;

        String viewModelDatesGetInt0Day = null;
        String viewModelDatesGetInt1Day = null;
        String viewModelDatesGetInt2Day = null;
        String viewModelDatesGetInt3Day = null;
        String viewModelDatesGetInt4Day = null;
        String viewModelDatesGetInt5Day = null;
        String viewModelDatesGetInt6Day = null;

        String viewModelDatesGetInt0IsTodayViewText1 = null;
        String viewModelDatesGetInt1IsTodayViewText1 = null;
        String viewModelDatesGetInt2IsTodayViewText1 = null;
        String viewModelDatesGetInt3IsTodayViewText1 = null;
        String viewModelDatesGetInt4IsTodayViewText1 = null;
        String viewModelDatesGetInt5IsTodayViewText1 = null;
        String viewModelDatesGetInt6IsTodayViewText1 = null;

        boolean viewModelDatesGetInt0ExistPlan = false;
        boolean viewModelDatesGetInt1ExistPlan = false;
        boolean viewModelDatesGetInt2ExistPlan = false;
        boolean viewModelDatesGetInt3ExistPlan = false;
        boolean viewModelDatesGetInt4ExistPlan = false;
        boolean viewModelDatesGetInt5ExistPlan = false;
        boolean viewModelDatesGetInt6ExistPlan = false;

        String viewModelDatesGetInt0Date = null;
        String viewModelDatesGetInt1Date = null;
        String viewModelDatesGetInt2Date = null;
        String viewModelDatesGetInt3Date = null;
        String viewModelDatesGetInt4Date = null;
        String viewModelDatesGetInt5Date = null;
        String viewModelDatesGetInt6Date = null;

        boolean viewModelDatesGetInt0Chosen = false;
        boolean viewModelDatesGetInt1Chosen = false;
        boolean viewModelDatesGetInt2Chosen = false;
        boolean viewModelDatesGetInt3Chosen = false;
        boolean viewModelDatesGetInt4Chosen = false;
        boolean viewModelDatesGetInt5Chosen = false;
        boolean viewModelDatesGetInt6Chosen = false;

        int viewModelDatesGetInt0WeekdayColor = 0;
        int viewModelDatesGetInt1WeekdayColor = 0;
        int viewModelDatesGetInt2WeekdayColor = 0;
        int viewModelDatesGetInt3WeekdayColor = 0;
        int viewModelDatesGetInt4WeekdayColor = 0;
        int viewModelDatesGetInt5WeekdayColor = 0;
        int viewModelDatesGetInt6WeekdayColor = 0;

        int viewModelDatesGetInt0DayColor = 0;
        int viewModelDatesGetInt1DayColor = 0;
        int viewModelDatesGetInt2DayColor = 0;
        int viewModelDatesGetInt3DayColor = 0;
        int viewModelDatesGetInt4DayColor = 0;
        int viewModelDatesGetInt5DayColor = 0;
        int viewModelDatesGetInt6DayColor = 0;

        Drawable viewModelDatesGetInt0DayBackground = null;
        Drawable viewModelDatesGetInt1DayBackground = null;
        Drawable viewModelDatesGetInt2DayBackground = null;
        Drawable viewModelDatesGetInt3DayBackground = null;
        Drawable viewModelDatesGetInt4DayBackground = null;
        Drawable viewModelDatesGetInt5DayBackground = null;
        Drawable viewModelDatesGetInt6DayBackground = null;

        // Mask 0x7ff covers every input bit, so any pending change starts the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if (viewModel != null) {
                // read viewModel.dates
                viewModelDates = viewModel.dates;
                // read viewModel.choseDateField
                viewModelChoseDate = viewModel.choseDateField;
            }
            // When the view model or list is absent, these calls receive null, which drops the
            // observer previously held in that slot. A replaced list or field then stops reporting
            // into this binding.
            updateRegistration(1, viewModelDates);
            updateRegistration(8, viewModelChoseDate);

            // Entry 3's wide mask is 0x703: its own 0x1, the list 0x2, choseDateField 0x100, the
            // view model 0x200 and the full rebind 0x400. For example, a change to entry 1 sets
            // only 0x4, which fails this test, so entry 3 is neither re-read nor redrawn.
            if ((dirtyFlags & 0x703L) != 0) {
                // A non-null list must hold at least seven entries, because get(3) here and the
                // reads of indexes up to 6 below throw IndexOutOfBoundsException on a shorter
                // list.
                if (viewModelDates != null) {
                    // read viewModel.dates.get(3)
                    datesGetInt3 = viewModelDates.get(3);
                }
                // Registers entry 3 in slot 0 so that its changes reach
                // onChangeViewModelDatesGetInt3. A different object now at index 3 takes over the
                // slot from the old one.
                updateRegistration(0, datesGetInt3);

                // The narrow text mask 0x603 leaves out choseDateField, because the label and day
                // number do not depend on which date is chosen.
                if ((dirtyFlags & 0x603L) != 0) {
                    if (datesGetInt3 != null) {
                        // read viewModel.dates.get(3).day
                        viewModelDatesGetInt3Day = datesGetInt3.getDay();
                        // read viewModel.dates.get(3).isToday()
                        viewModelDatesGetInt3IsToday = datesGetInt3.isToday();
                    }
                    if ((dirtyFlags & 0x603L) != 0) {
                        if (viewModelDatesGetInt3IsToday) {
                                dirtyFlags |= 4096L;
                        }
                        else {
                                dirtyFlags |= 2048L;
                        }
                    }
                    // An entry marked today shows the today label shared by all seven cells, and
                    // any other entry shows its own fixed weekday text. A null entry counts as not
                    // today.
                    viewModelDatesGetInt3IsTodayViewText1 = ((viewModelDatesGetInt3IsToday) ? ("今") : ("四"));
                }

                // The plan flag and date string are read under the wide mask, because the chosen
                // test and the day color need them even when only choseDateField changed.
                if (datesGetInt3 != null) {
                    // read viewModel.dates.get(3).existPlan
                    viewModelDatesGetInt3ExistPlan = datesGetInt3.isExistPlan();
                    // read viewModel.dates.get(3).date
                    viewModelDatesGetInt3Date = datesGetInt3.getDate();
                }
                if ((dirtyFlags & 0x703L) != 0) {
                    if (viewModelDatesGetInt3ExistPlan) {
                            dirtyFlags |= 72057594037927936L;
                    }
                    else {
                            dirtyFlags |= 36028797018963968L;
                    }
                }
            }
            // Entry 1 block, using bit 0x4, slot 2, text mask 0x606 and wide mask 0x706; it
            // follows the same steps as entry 3.
            if ((dirtyFlags & 0x706L) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(1)
                    datesGetInt1 = viewModelDates.get(1);
                }
                updateRegistration(2, datesGetInt1);

                if ((dirtyFlags & 0x606L) != 0) {
                    if (datesGetInt1 != null) {
                        // read viewModel.dates.get(1).day
                        viewModelDatesGetInt1Day = datesGetInt1.getDay();
                        // read viewModel.dates.get(1).isToday()
                        viewModelDatesGetInt1IsToday = datesGetInt1.isToday();
                    }
                    if ((dirtyFlags & 0x606L) != 0) {
                        if (viewModelDatesGetInt1IsToday) {
                                dirtyFlags |= 4194304L;
                        }
                        else {
                                dirtyFlags |= 2097152L;
                        }
                    }
                    // Entry 1 falls back to its own fixed weekday text when it is not today.
                    viewModelDatesGetInt1IsTodayViewText1 = ((viewModelDatesGetInt1IsToday) ? ("今") : ("二"));
                }

                if (datesGetInt1 != null) {
                    // read viewModel.dates.get(1).existPlan
                    viewModelDatesGetInt1ExistPlan = datesGetInt1.isExistPlan();
                    // read viewModel.dates.get(1).date
                    viewModelDatesGetInt1Date = datesGetInt1.getDate();
                }
                if ((dirtyFlags & 0x706L) != 0) {
                    if (viewModelDatesGetInt1ExistPlan) {
                            dirtyFlags |= 16384L;
                    }
                    else {
                            dirtyFlags |= 8192L;
                    }
                }
            }
            // Entry 6 block, using bit 0x8, slot 3, text mask 0x60a and wide mask 0x70a.
            if ((dirtyFlags & 0x70aL) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(6)
                    datesGetInt6 = viewModelDates.get(6);
                }
                updateRegistration(3, datesGetInt6);

                if ((dirtyFlags & 0x60aL) != 0) {
                    if (datesGetInt6 != null) {
                        // read viewModel.dates.get(6).day
                        viewModelDatesGetInt6Day = datesGetInt6.getDay();
                        // read viewModel.dates.get(6).isToday()
                        viewModelDatesGetInt6IsToday = datesGetInt6.isToday();
                    }
                    if ((dirtyFlags & 0x60aL) != 0 && !viewModelDatesGetInt6IsToday) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    viewModelDatesGetInt6IsTodayViewText1 = ((viewModelDatesGetInt6IsToday) ? ("今") : ("日"));
                }

                // The date string feeds entry 6's chosen test, and the plan flag feeds its day
                // color.
                if (datesGetInt6 != null) {
                    // read viewModel.dates.get(6).date
                    viewModelDatesGetInt6Date = datesGetInt6.getDate();
                    // read viewModel.dates.get(6).existPlan
                    viewModelDatesGetInt6ExistPlan = datesGetInt6.isExistPlan();
                }
                if ((dirtyFlags & 0x70aL) != 0) {
                    if (viewModelDatesGetInt6ExistPlan) {
                            dirtyFlags |= 67108864L;
                    }
                    else {
                            dirtyFlags |= 33554432L;
                    }
                }
            }
            // Entry 2 block, using bit 0x10, slot 4, text mask 0x612 and wide mask 0x712.
            if ((dirtyFlags & 0x712L) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(2)
                    datesGetInt2 = viewModelDates.get(2);
                }
                updateRegistration(4, datesGetInt2);

                if ((dirtyFlags & 0x612L) != 0) {
                    if (datesGetInt2 != null) {
                        // read viewModel.dates.get(2).day
                        viewModelDatesGetInt2Day = datesGetInt2.getDay();
                        // read viewModel.dates.get(2).isToday()
                        viewModelDatesGetInt2IsToday = datesGetInt2.isToday();
                    }
                    if ((dirtyFlags & 0x612L) != 0) {
                        if (viewModelDatesGetInt2IsToday) {
                                dirtyFlags |= 17592186044416L;
                        }
                        else {
                                dirtyFlags |= 8796093022208L;
                        }
                    }
                    viewModelDatesGetInt2IsTodayViewText1 = ((viewModelDatesGetInt2IsToday) ? ("今") : ("三"));
                }

                if (datesGetInt2 != null) {
                    // read viewModel.dates.get(2).existPlan
                    viewModelDatesGetInt2ExistPlan = datesGetInt2.isExistPlan();
                    // read viewModel.dates.get(2).date
                    viewModelDatesGetInt2Date = datesGetInt2.getDate();
                }
                if ((dirtyFlags & 0x712L) != 0) {
                    if (viewModelDatesGetInt2ExistPlan) {
                            dirtyFlags |= 274877906944L;
                    }
                    else {
                            dirtyFlags |= 137438953472L;
                    }
                }
            }
            // Entry 4 block, using bit 0x20, slot 5, text mask 0x622 and wide mask 0x722.
            if ((dirtyFlags & 0x722L) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(4)
                    datesGetInt4 = viewModelDates.get(4);
                }
                updateRegistration(5, datesGetInt4);

                if ((dirtyFlags & 0x622L) != 0) {
                    if (datesGetInt4 != null) {
                        // read viewModel.dates.get(4).day
                        viewModelDatesGetInt4Day = datesGetInt4.getDay();
                        // read viewModel.dates.get(4).isToday()
                        viewModelDatesGetInt4IsToday = datesGetInt4.isToday();
                    }
                    if ((dirtyFlags & 0x622L) != 0) {
                        if (viewModelDatesGetInt4IsToday) {
                                dirtyFlags |= 17179869184L;
                        }
                        else {
                                dirtyFlags |= 8589934592L;
                        }
                    }
                    viewModelDatesGetInt4IsTodayViewText1 = ((viewModelDatesGetInt4IsToday) ? ("今") : ("五"));
                }

                if (datesGetInt4 != null) {
                    // read viewModel.dates.get(4).date
                    viewModelDatesGetInt4Date = datesGetInt4.getDate();
                    // read viewModel.dates.get(4).existPlan
                    viewModelDatesGetInt4ExistPlan = datesGetInt4.isExistPlan();
                }
            }
            // Entry 0 block, using bit 0x40, slot 6, text mask 0x642 and wide mask 0x742.
            if ((dirtyFlags & 0x742L) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(0)
                    datesGetInt0 = viewModelDates.get(0);
                }
                updateRegistration(6, datesGetInt0);

                if ((dirtyFlags & 0x642L) != 0) {
                    if (datesGetInt0 != null) {
                        // read viewModel.dates.get(0).isToday()
                        viewModelDatesGetInt0IsToday = datesGetInt0.isToday();
                        // read viewModel.dates.get(0).day
                        viewModelDatesGetInt0Day = datesGetInt0.getDay();
                    }
                    if ((dirtyFlags & 0x642L) != 0) {
                        if (viewModelDatesGetInt0IsToday) {
                                dirtyFlags |= 1048576L;
                        }
                        else {
                                dirtyFlags |= 524288L;
                        }
                    }
                    viewModelDatesGetInt0IsTodayViewText1 = ((viewModelDatesGetInt0IsToday) ? ("今") : ("一"));
                }

                if (datesGetInt0 != null) {
                    // read viewModel.dates.get(0).date
                    viewModelDatesGetInt0Date = datesGetInt0.getDate();
                    // read viewModel.dates.get(0).existPlan
                    viewModelDatesGetInt0ExistPlan = datesGetInt0.isExistPlan();
                }
            }
            // Entry 5 block, using bit 0x80, slot 7, text mask 0x682 and wide mask 0x782.
            if ((dirtyFlags & 0x782L) != 0) {
                if (viewModelDates != null) {
                    // read viewModel.dates.get(5)
                    datesGetInt5 = viewModelDates.get(5);
                }
                updateRegistration(7, datesGetInt5);

                if ((dirtyFlags & 0x682L) != 0) {
                    if (datesGetInt5 != null) {
                        // read viewModel.dates.get(5).day
                        viewModelDatesGetInt5Day = datesGetInt5.getDay();
                        // read viewModel.dates.get(5).isToday()
                        viewModelDatesGetInt5IsToday = datesGetInt5.isToday();
                    }
                    viewModelDatesGetInt5IsTodayViewText1 = ((viewModelDatesGetInt5IsToday) ? ("今") : ("六"));
                }

                if (datesGetInt5 != null) {
                    // read viewModel.dates.get(5).existPlan
                    viewModelDatesGetInt5ExistPlan = datesGetInt5.isExistPlan();
                    // read viewModel.dates.get(5).date
                    viewModelDatesGetInt5Date = datesGetInt5.getDate();
                }
                if ((dirtyFlags & 0x782L) != 0) {
                    if (viewModelDatesGetInt5ExistPlan) {
                            dirtyFlags |= 262144L;
                    }
                    else {
                            dirtyFlags |= 131072L;
                    }
                }
            }

            // Read whenever any input changed, because all seven chosen tests below compare
            // against this one string.
            if (viewModelChoseDate != null) {
                // read viewModel.choseDateField.get()
                viewModelChoseDateGet = viewModelChoseDate.get();
            }

            // Entry 6 counts as chosen only when choseDateField holds a non-null string that
            // equals its date. A null chosen date leaves every entry unchosen, and a null entry
            // date never matches. For example, a match gives the green drawable for dayCell1Date
            // and textBlack for dayCell1Weekday; otherwise the plain drawable and tv_gary1 are
            // used.
            if ((dirtyFlags & 0x70aL) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(6).date)
                    viewModelDatesGetInt6Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt6Date);
                }
                if ((dirtyFlags & 0x70aL) != 0) {
                    if (viewModelDatesGetInt6Chosen) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 68719476736L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 34359738368L;
                    }
                }
                viewModelDatesGetInt6DayBackground = AppCompatResources.getDrawable(this.dayCell1Date.getContext(), viewModelDatesGetInt6Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
                viewModelDatesGetInt6WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell1Weekday, viewModelDatesGetInt6Chosen ? R.color.textBlack : R.color.tv_gary1);
            }
            // Entry 3's chosen test drives the weekday color of dayCell0Weekday and the background
            // of dayCell0Date.
            if ((dirtyFlags & 0x703L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(3).date)
                    viewModelDatesGetInt3Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt3Date);
                }
                if ((dirtyFlags & 0x703L) != 0) {
                    if (viewModelDatesGetInt3Chosen) {
                            dirtyFlags |= 4611686018427387904L;
                    }
                    else {
                            dirtyFlags |= 2305843009213693952L;
                    }
                }
                viewModelDatesGetInt3WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell0Weekday, viewModelDatesGetInt3Chosen ? R.color.textBlack : R.color.tv_gary1);
                viewModelDatesGetInt3DayBackground = AppCompatResources.getDrawable(this.dayCell0Date.getContext(), viewModelDatesGetInt3Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
            }
            // Entry 0's weekday color is resolved against dayCell2Date and its background against
            // dayCell2Weekday, matching the views that later receive its label and day number.
            if ((dirtyFlags & 0x742L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(0).date)
                    viewModelDatesGetInt0Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt0Date);
                }
                if ((dirtyFlags & 0x742L) != 0) {
                    if (viewModelDatesGetInt0Chosen) {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 1125899906842624L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 562949953421312L;
                    }
                }
                viewModelDatesGetInt0WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell2Date, viewModelDatesGetInt0Chosen ? R.color.textBlack : R.color.tv_gary1);
                viewModelDatesGetInt0DayBackground = AppCompatResources.getDrawable(this.dayCell2Weekday.getContext(), viewModelDatesGetInt0Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
            }
            // Entry 1's chosen test drives dayCell4Weekday's color and dayCell4Date's background.
            if ((dirtyFlags & 0x706L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(1).date)
                    viewModelDatesGetInt1Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt1Date);
                }
                if ((dirtyFlags & 0x706L) != 0) {
                    if (viewModelDatesGetInt1Chosen) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 18014398509481984L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 9007199254740992L;
                    }
                }
                viewModelDatesGetInt1WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell4Weekday, viewModelDatesGetInt1Chosen ? R.color.textBlack : R.color.tv_gary1);
                viewModelDatesGetInt1DayBackground = AppCompatResources.getDrawable(this.dayCell4Date.getContext(), viewModelDatesGetInt1Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
            }
            // Entry 4's chosen test drives dayCell3Weekday's color and dayCell3Date's background.
            if ((dirtyFlags & 0x722L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(4).date)
                    viewModelDatesGetInt4Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt4Date);
                }
                if ((dirtyFlags & 0x722L) != 0) {
                    if (viewModelDatesGetInt4Chosen) {
                            dirtyFlags |= 4503599627370496L;
                    }
                    else {
                            dirtyFlags |= 2251799813685248L;
                    }
                }
                viewModelDatesGetInt4WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell3Weekday, viewModelDatesGetInt4Chosen ? R.color.textBlack : R.color.tv_gary1);
                viewModelDatesGetInt4DayBackground = AppCompatResources.getDrawable(this.dayCell3Date.getContext(), viewModelDatesGetInt4Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
            }
            // Entry 2's chosen test drives dayCell6Date's background and dayCell6Weekday's color.
            if ((dirtyFlags & 0x712L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(2).date)
                    viewModelDatesGetInt2Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt2Date);
                }
                if ((dirtyFlags & 0x712L) != 0) {
                    if (viewModelDatesGetInt2Chosen) {
                            dirtyFlags |= 4294967296L;
                    }
                    else {
                            dirtyFlags |= 2147483648L;
                    }
                }
                viewModelDatesGetInt2DayBackground = AppCompatResources.getDrawable(this.dayCell6Date.getContext(), viewModelDatesGetInt2Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
                viewModelDatesGetInt2WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell6Weekday, viewModelDatesGetInt2Chosen ? R.color.textBlack : R.color.tv_gary1);
            }
            // Entry 5's chosen test drives dayCell5Weekday's color and dayCell5Date's background.
            if ((dirtyFlags & 0x782L) != 0) {
                if (viewModelChoseDateGet != null) {
                    // read viewModel.choseDateField.get().equals(viewModel.dates.get(5).date)
                    viewModelDatesGetInt5Chosen = viewModelChoseDateGet.equals(viewModelDatesGetInt5Date);
                }
                if ((dirtyFlags & 0x782L) != 0) {
                    if (viewModelDatesGetInt5Chosen) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 1152921504606846976L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 576460752303423488L;
                    }
                }
                viewModelDatesGetInt5WeekdayColor = ViewDataBinding.getColorFromResource(this.dayCell5Weekday, viewModelDatesGetInt5Chosen ? R.color.textBlack : R.color.tv_gary1);
                viewModelDatesGetInt5DayBackground = AppCompatResources.getDrawable(this.dayCell5Date.getContext(), viewModelDatesGetInt5Chosen ? R.drawable.shape_radius_16_green : R.drawable.shape_radius_16);
            }
        }

        // the day number is dark when the day is chosen or has a plan
        if ((dirtyFlags & 0x706L) != 0) {
            // This step runs after entry 1's background and weekday color were already derived, so
            // forcing chosen to true here darkens only the day number. For example, a day with a
            // plan that is not selected keeps the plain background and the tv_gary1 weekday color,
            // but its day number turns textBlack.
            if (viewModelDatesGetInt1ExistPlan) {
                viewModelDatesGetInt1Chosen = true;
            }
            if ((dirtyFlags & 0x706L) != 0) {
                if (viewModelDatesGetInt1Chosen) {
                        dirtyFlags |= 281474976710656L;
                }
                else {
                        dirtyFlags |= 140737488355328L;
                }
            }
            // Worked cases: a plan or a selection gives textBlack, and neither gives tv_gary1.
            viewModelDatesGetInt1DayColor = ViewDataBinding.getColorFromResource(this.dayCell4Date, viewModelDatesGetInt1Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // Entry 5 reaches the same color with an or of plan and chosen instead of overriding its
        // chosen flag.
        if ((dirtyFlags & 0x782L) != 0) {
            viewModelDatesGetInt5DayColor = ViewDataBinding.getColorFromResource(this.dayCell5Date, viewModelDatesGetInt5ExistPlan || viewModelDatesGetInt5Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // The same override applies to entry 6, after its background and weekday color are already
        // fixed.
        if ((dirtyFlags & 0x70aL) != 0) {
            if (viewModelDatesGetInt6ExistPlan) {
                viewModelDatesGetInt6Chosen = true;
            }
            if ((dirtyFlags & 0x70aL) != 0) {
                if (viewModelDatesGetInt6Chosen) {
                        dirtyFlags |= 1073741824L;
                }
                else {
                        dirtyFlags |= 536870912L;
                }
            }
            viewModelDatesGetInt6DayColor = ViewDataBinding.getColorFromResource(this.dayCell1Date, viewModelDatesGetInt6Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // Entry 2 uses the or form, with the same result as the override.
        if ((dirtyFlags & 0x712L) != 0) {
            viewModelDatesGetInt2DayColor = ViewDataBinding.getColorFromResource(this.dayCell6Date, viewModelDatesGetInt2ExistPlan || viewModelDatesGetInt2Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // The override applies to entry 3 after its background and weekday color are set.
        if ((dirtyFlags & 0x703L) != 0) {
            if (viewModelDatesGetInt3ExistPlan) {
                viewModelDatesGetInt3Chosen = true;
            }
            if ((dirtyFlags & 0x703L) != 0) {
                if (viewModelDatesGetInt3Chosen) {
                        dirtyFlags |= 65536L;
                }
                else {
                        dirtyFlags |= 32768L;
                }
            }
            viewModelDatesGetInt3DayColor = ViewDataBinding.getColorFromResource(this.dayCell0Date, viewModelDatesGetInt3Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // Entry 0's day color is resolved against dayCell2Weekday, the view that receives its day
        // number.
        if ((dirtyFlags & 0x742L) != 0) {
            if (viewModelDatesGetInt0ExistPlan) {
                viewModelDatesGetInt0Chosen = true;
            }
            if ((dirtyFlags & 0x742L) != 0) {
                if (viewModelDatesGetInt0Chosen) {
                        dirtyFlags |= 288230376151711744L;
                }
                else {
                        dirtyFlags |= 144115188075855872L;
                }
            }
            viewModelDatesGetInt0DayColor = ViewDataBinding.getColorFromResource(this.dayCell2Weekday, viewModelDatesGetInt0Chosen ? R.color.textBlack : R.color.tv_gary1);
        }
        // The override applies to entry 4 after its background and weekday color are set.
        if ((dirtyFlags & 0x722L) != 0) {
            if (viewModelDatesGetInt4ExistPlan) {
                viewModelDatesGetInt4Chosen = true;
            }
            if ((dirtyFlags & 0x722L) != 0) {
                if (viewModelDatesGetInt4Chosen) {
                        dirtyFlags |= 1099511627776L;
                }
                else {
                        dirtyFlags |= 549755813888L;
                }
            }
            viewModelDatesGetInt4DayColor = ViewDataBinding.getColorFromResource(this.dayCell3Date, viewModelDatesGetInt4Chosen ? R.color.textBlack : R.color.tv_gary1);
        }

        // The listeners are installed only under the full-rebind bit 0x400. setViewModel does not
        // set that bit, and it does not need to, because each listener reads mViewModel at tap
        // time.
        if ((dirtyFlags & 0x400L) != 0) {
                // Layout to chosen index: dayCell0Layout 0, dayCell3Layout 1, dayCell5Layout 2,
                // dayCell1Layout 3, dayCell2Layout 4, dayCell4Layout 5, dayCell6Layout 6.
                this.dayCell0Layout.setOnClickListener(dayClickListener0);
                this.dayCell1Layout.setOnClickListener(dayClickListener3);
                this.dayCell2Layout.setOnClickListener(dayClickListener4);
                this.dayCell4Layout.setOnClickListener(dayClickListener5);
                this.dayCell6Layout.setOnClickListener(dayClickListener6);
                this.dayCell3Layout.setOnClickListener(dayClickListener1);
                this.dayCell5Layout.setOnClickListener(dayClickListener2);
        }
        // Text writes use each entry's narrow mask and style writes use its wide mask, so a
        // chosen-date change alone skips every setText call.
        if ((dirtyFlags & 0x603L) != 0) {
            // Entry 3's label goes to dayCell0Weekday and its day number to dayCell0Date.
            TextViewBindingAdapter.setText(this.dayCell0Weekday, viewModelDatesGetInt3IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell0Date, viewModelDatesGetInt3Day);
        }
        // Writes entry 3's weekday color, background and day color, all derived above under the
        // same 0x703 mask.
        if ((dirtyFlags & 0x703L) != 0) {
                this.dayCell0Weekday.setTextColor(viewModelDatesGetInt3WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell0Date, viewModelDatesGetInt3DayBackground);
                this.dayCell0Date.setTextColor(viewModelDatesGetInt3DayColor);
        }
        // Entry 4's label and day number go to dayCell3Weekday and dayCell3Date.
        if ((dirtyFlags & 0x622L) != 0) {
            TextViewBindingAdapter.setText(this.dayCell3Weekday, viewModelDatesGetInt4IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell3Date, viewModelDatesGetInt4Day);
        }
        // Writes entry 4's style values to dayCell3Weekday and dayCell3Date.
        if ((dirtyFlags & 0x722L) != 0) {
                this.dayCell3Weekday.setTextColor(viewModelDatesGetInt4WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell3Date, viewModelDatesGetInt4DayBackground);
                this.dayCell3Date.setTextColor(viewModelDatesGetInt4DayColor);
        }
        // Entry 5's label and day number go to dayCell5Weekday and dayCell5Date.
        if ((dirtyFlags & 0x682L) != 0) {
            TextViewBindingAdapter.setText(this.dayCell5Weekday, viewModelDatesGetInt5IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell5Date, viewModelDatesGetInt5Day);
        }
        // Writes entry 5's style values to dayCell5Weekday and dayCell5Date.
        if ((dirtyFlags & 0x782L) != 0) {
                this.dayCell5Weekday.setTextColor(viewModelDatesGetInt5WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell5Date, viewModelDatesGetInt5DayBackground);
                this.dayCell5Date.setTextColor(viewModelDatesGetInt5DayColor);
        }
        // Entry 0's label is written to dayCell2Date and its day number to dayCell2Weekday, the
        // reverse of the view roles in the other cells.
        if ((dirtyFlags & 0x642L) != 0) {
            TextViewBindingAdapter.setText(this.dayCell2Date, viewModelDatesGetInt0IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell2Weekday, viewModelDatesGetInt0Day);
        }
        // Entry 0's weekday color goes to dayCell2Date, while its background and day color go to
        // dayCell2Weekday.
        if ((dirtyFlags & 0x742L) != 0) {
                this.dayCell2Date.setTextColor(viewModelDatesGetInt0WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell2Weekday, viewModelDatesGetInt0DayBackground);
                this.dayCell2Weekday.setTextColor(viewModelDatesGetInt0DayColor);
        }
        // Entry 6's label and day number go to dayCell1Weekday and dayCell1Date.
        if ((dirtyFlags & 0x60aL) != 0) {
            TextViewBindingAdapter.setText(this.dayCell1Weekday, viewModelDatesGetInt6IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell1Date, viewModelDatesGetInt6Day);
        }
        // Writes entry 6's style values to dayCell1Weekday and dayCell1Date.
        if ((dirtyFlags & 0x70aL) != 0) {
                this.dayCell1Weekday.setTextColor(viewModelDatesGetInt6WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell1Date, viewModelDatesGetInt6DayBackground);
                this.dayCell1Date.setTextColor(viewModelDatesGetInt6DayColor);
        }
        // Entry 1's label and day number go to dayCell4Weekday and dayCell4Date.
        if ((dirtyFlags & 0x606L) != 0) {
            TextViewBindingAdapter.setText(this.dayCell4Weekday, viewModelDatesGetInt1IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell4Date, viewModelDatesGetInt1Day);
        }
        // Writes entry 1's style values to dayCell4Weekday and dayCell4Date.
        if ((dirtyFlags & 0x706L) != 0) {
                this.dayCell4Weekday.setTextColor(viewModelDatesGetInt1WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell4Date, viewModelDatesGetInt1DayBackground);
                this.dayCell4Date.setTextColor(viewModelDatesGetInt1DayColor);
        }
        // Entry 2's label and day number go to dayCell6Weekday and dayCell6Date.
        if ((dirtyFlags & 0x612L) != 0) {
            TextViewBindingAdapter.setText(this.dayCell6Weekday, viewModelDatesGetInt2IsTodayViewText1);
            TextViewBindingAdapter.setText(this.dayCell6Date, viewModelDatesGetInt2Day);
        }
        // Writes entry 2's style values to dayCell6Weekday and dayCell6Date.
        if ((dirtyFlags & 0x712L) != 0) {
                this.dayCell6Weekday.setTextColor(viewModelDatesGetInt2WeekdayColor);
                ViewBindingAdapter.setBackground(this.dayCell6Date, viewModelDatesGetInt2DayBackground);
                this.dayCell6Date.setTextColor(viewModelDatesGetInt2DayColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id is one more than the index passed to chose, so id 7 selects entry 6 and
        // id 1 selects entry 0. A tap while no view model is set does nothing, and an id outside 1
        // to 7 matches no case. mViewModel is read on every tap, so taps reach whichever view
        // model is current.
        switch(sourceId) {
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener6 on dayCell6Layout.
                    viewModel.chose(6);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener5 on dayCell4Layout.
                    viewModel.chose(5);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener4 on dayCell2Layout.
                    viewModel.chose(4);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener3 on dayCell1Layout.
                    viewModel.chose(3);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener2 on dayCell5Layout.
                    viewModel.chose(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener1 on dayCell3Layout.
                    viewModel.chose(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvilin.fitness.ui.fragment.plane.PlaneCalendarViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from dayClickListener0 on dayCell0Layout.
                    viewModel.chose(0);
                }
                break;
            }
        }
    }

}

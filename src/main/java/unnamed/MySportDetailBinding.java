/*
 * Concrete binding for the sport detail layout. The constructor resolves 37 view slots, hands the
 * shared views to the superclass, keeps ten views of its own, and calls invalidateAll to schedule
 * the first bind. Changes reach mDirtyFlags in two ways: setViewModel sets bit 0x20, and
 * onFieldChange sets bits 0x1 to 0x10 when an observable that executeBindings registered reports a
 * change. executeBindings takes and clears those bits under the lock. It then recomputes only the
 * values whose dependency mask overlaps them and pushes the results into text views, visibilities,
 * two RecyclerView adapters and the bar chart.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.MotionData;
import com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;
import java.util.TreeMap;

/**
 * The superclass owns the fields shared with the other layout variant, such as clSportSteps,
 * rvRecords, barChart and tvSteps; this class adds the private views only it binds.
 */
public class MySportDetailBinding extends SportDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. mapBindings stores each one at the given
     * index, 21 to 36, after the expression-bound views at 0 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout35, 21);
        sViewsWithIds.put(R.id.constraintLayout27, 22);
        sViewsWithIds.put(R.id.textView176, 23);
        sViewsWithIds.put(R.id.constraintLayout33, 24);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 25);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 26);
        sViewsWithIds.put(R.id.view19, 27);
        sViewsWithIds.put(R.id.linearLayoutCompat9, 28);
        sViewsWithIds.put(R.id.constraintLayout26, 29);
        sViewsWithIds.put(R.id.view15, 30);
        sViewsWithIds.put(R.id.view16, 31);
        sViewsWithIds.put(R.id.lay_week, 32);
        sViewsWithIds.put(R.id.constraintLayout36, 33);
        sViewsWithIds.put(R.id.textView178, 34);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 35);
        sViewsWithIds.put(R.id.pie_chart, 36);
    }
    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvLongestStreak;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    private final TextView tvCalorie;
    @NonNull
    private final TextView tvCapacity;
    @NonNull
    private final TextView tvExerciseDays;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvMaxCalorie;

    /**
     * 37 is the size of the bindings array, covering indices 0 through 36 used below.
     */
    public MySportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MySportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches local field ids 0 to 4 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.welvilin.fitness.ui.view.VerticalBarChart) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (com.github.mikephil.charting.charts.PieChart) bindings[36]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[27]
        );
        // Clears the tags that mapBindings used to locate the bound views, so the views keep no
        // binding markers.
        this.clSportSteps.setTag(null);
        this.clSportSpeed.setTag(null);
        this.clSportRoute.setTag(null);
        this.rvRecords.setTag(null);
        this.rvSplits.setTag(null);
        this.barChart.setTag(null);
        this.llLegend.setTag(null);
        // Views held only by this class are read from fixed indices; index 0 is the scroll root.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvLongestStreak = (android.widget.TextView) bindings[10];
        this.tvLongestStreak.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[2];
        this.tvDuration.setTag(null);
        this.tvCalorie = (android.widget.TextView) bindings[3];
        this.tvCalorie.setTag(null);
        this.tvCapacity = (android.widget.TextView) bindings[4];
        this.tvCapacity.setTag(null);
        this.tvExerciseDays = (android.widget.TextView) bindings[6];
        this.tvExerciseDays.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[7];
        this.tvCount.setTag(null);
        this.tvMaxCalorie = (android.widget.TextView) bindings[9];
        this.tvMaxCalorie.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvTotalDistance.setTag(null);
        this.tvTotalCalorie.setTag(null);
        this.tvSteps.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, every view keeps its layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x40. Every dependency mask in executeBindings
                // (0x60, 0x62, 0x64, 0x68, 0x71) contains 0x40, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still unconsumed by executeBindings.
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
        // 48 is the id used for the viewModel variable. For any other id the method returns false,
        // so callers can tell that the variable was not applied.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.mySport.detail.SportDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so a bind triggered by requestRebind
        // reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateRegistration: 0 is the MotionData
        // value, 1 the summary list, 2 maxMinutes, 3 the calendar list and 4 the motionData
        // holder. A true return leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoGet((MotionData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelMaxTime((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCalendarItems((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelInfo((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoGet(MotionData ViewModelInfoGet, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the value dirty. Changes to single
        // properties of MotionData return false and trigger no rebind. The handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SportDetailItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTime(ObservableInt ViewModelMaxTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarItems(ObservableList<SportDetailItem> ViewModelCalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<MotionData> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportDetailViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values computed below.
        int goneVisibility = 8;
        String viewModelTipText = null;
        int viewModelType = 0;
        String viewModelInfoExerciseDaysString = null;
        String viewModelInfoDurationString = null;
        int viewModelInfoCateGoryNosVisibility = 0;
        int viewModelTypeZeroVisibility = 0;
        String viewModelInfoLongestContinuousMotionString = null;
        int viewModelMaxTimeGet = 0;
        ObservableList viewModelItems = null;
        String viewModelInfoCapacityString = null;
        String viewModelInfoCalorieString = null;
        int viewModelTypeFourVisibility = 0;
        String viewModelInfoIncompleteText = null;
        ObservableList viewModelCalendarItems = null;
        String viewModelPeriodText = null;
        String viewModelInfoMaxCalorieString = null;
        int viewModelTypeNotFourVisibility = 0;
        boolean viewModelTypeOne = false;
        String viewModelInfoAverageText = null;
        ItemBinding viewModelItemBinding = null;
        String viewModelInfoCompleteText = null;
        ItemBinding viewModelCalendarItemBinding = null;
        String viewModelInfoCountString = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x68 is the calendar list bit 0x8 plus viewModel and invalidateAll.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelCalendarItemBinding = viewModel.calendarItemBinding;
                    viewModelCalendarItems = viewModel.calendarItems;
                }
                // Moves the change listener in slot 3 to the current calendar list; when the list
                // or the model is null, the slot is left with no observable.
                updateRegistration(3, viewModelCalendarItems);
            }
            // Type-dependent values depend only on the viewModel and invalidateAll bits, because
            // type, tipText and periodText are plain fields and not observables.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                    viewModelPeriodText = viewModel.periodText;
                    viewModelType = viewModel.type;
                }
                viewModelTypeOne = viewModelType == 1;
                boolean viewModelTypeZero = viewModelType == 0;
                boolean viewModelTypeFour = viewModelType == 4;
                if ((dirtyFlags & 0x60L) != 0) {
                    // These writes record in dirtyFlags which branch each type test took. Bit
                    // 0x8000, meaning the type is not 1, is what the type 1 or 2 check after this
                    // block reads.
                    if (viewModelTypeOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= viewModelTypeZero ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModelTypeFour) {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                }
                // Type 0 hides llLegend. Type 4 hides rvSplits and the divider and is the only
                // type that shows clSportRoute, because the NotFour value is 0 only when the type
                // is 4.
                viewModelTypeZeroVisibility = viewModelTypeZero ? 8 : 0;
                viewModelTypeFourVisibility = viewModelTypeFour ? 8 : 0;
                viewModelTypeNotFourVisibility = viewModelTypeFour ? 0 : 8;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.summaryItems;
                    viewModelItemBinding = viewModel.summaryItemBinding;
                }
                // Slot 1 follows whichever summary list the current model exposes; the previous
                // list's listener is replaced.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelMaxTime = null;
                if (viewModel != null) {
                    viewModelMaxTime = viewModel.maxMinutes;
                }
                // With no model or no maxMinutes, the chart maximum stays 0.
                updateRegistration(2, viewModelMaxTime);
                if (viewModelMaxTime != null) {
                    viewModelMaxTimeGet = viewModelMaxTime.get();
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableField<MotionData> viewModelInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.motionData;
                }
                // Two registrations are needed: slot 4 watches the holder for a new MotionData,
                // and slot 0 watches the MotionData object itself.
                updateRegistration(4, viewModelInfo);
                MotionData viewModelInfoGet = null;
                if (viewModelInfo != null) {
                    viewModelInfoGet = viewModelInfo.get();
                }
                updateRegistration(0, viewModelInfoGet);
                int longestContinuousMotion = 0;
                TreeMap<String, Integer> cateGoryNos = null;
                List<String> incompleteDays = null;
                String capacity = null;
                int maximumDailyConsumptionCalorie = 0;
                int exerciseDays = 0;
                int count = 0;
                List<String> completeDays = null;
                int duration = 0;
                String calorie = null;
                int averageSevenDuration = 0;
                if (viewModelInfoGet != null) {
                    longestContinuousMotion = viewModelInfoGet.getLongestContinuousMotion();
                    cateGoryNos = viewModelInfoGet.getCateGoryNos();
                    incompleteDays = viewModelInfoGet.getIncompleteDays();
                    capacity = viewModelInfoGet.getCapacity();
                    maximumDailyConsumptionCalorie = viewModelInfoGet.getMaximumDailyConsumptionCalorie();
                    exerciseDays = viewModelInfoGet.getExerciseDays();
                    count = viewModelInfoGet.getCount();
                    completeDays = viewModelInfoGet.getCompleteDays();
                    duration = viewModelInfoGet.getDuration();
                    calorie = viewModelInfoGet.getCalorie();
                    averageSevenDuration = viewModelInfoGet.getAverageSevenDuration();
                }
                // Concatenation with "" turns a null capacity or calorie into the text "null".
                // When MotionData is missing, the int-based texts all show "0".
                viewModelInfoLongestContinuousMotionString = "" + longestContinuousMotion;
                boolean viewModelInfoCateGoryNosNotNull = cateGoryNos != null;
                viewModelInfoCapacityString = "" + capacity;
                viewModelInfoMaxCalorieString = "" + maximumDailyConsumptionCalorie;
                viewModelInfoExerciseDaysString = "" + exerciseDays;
                viewModelInfoCountString = "" + count;
                viewModelInfoDurationString = "" + duration;
                viewModelInfoCalorieString = "" + calorie;
                String averageDurationText = "\u8fc7\u53bb7\u5929\u5e73\u5747\u8fd0\u52a8 " + averageSevenDuration;
                if ((dirtyFlags & 0x71L) != 0) {
                    dirtyFlags |= viewModelInfoCateGoryNosNotNull ? 0x40000L : 0x20000L;
                }
                int incompleteDaysSize = incompleteDays != null ? incompleteDays.size() : 0;
                int completeDaysSize = completeDays != null ? completeDays.size() : 0;
                // clSportSpeed is shown whenever the category map exists, even if the map is
                // empty.
                viewModelInfoCateGoryNosVisibility = viewModelInfoCateGoryNosNotNull ? 0 : 8;
                viewModelInfoAverageText = averageDurationText + " \u5206\u949f";
                // Null day lists count as 0. Each text is a fixed prefix followed by the count.
                viewModelInfoIncompleteText = "\u672a\u8fbe\u6807 " + incompleteDaysSize;
                String completeText = "\u5df2\u8fbe\u6807 " + completeDaysSize;
                String completeTextWithSlash = completeText + "/";
                // Example: 3 complete days and 2 incomplete days give the complete prefix followed
                // by "3/5", the total being both sizes added together.
                viewModelInfoCompleteText = completeTextWithSlash + (completeDaysSize + incompleteDaysSize);
            }
        }
        // shown only for type 1 or type 2
        boolean viewModelTypeOneOrTwo = (dirtyFlags & 0x8000L) != 0 && viewModelType == 2;
        // The expression above is true only for type 2, because bit 0x8000 is set when the type is
        // not 1. The branch below adds type 1. So type 1 or 2 gives visibility 0, and any other
        // type, for example 3, gives GONE.
        int viewModelTypeOneOrTwoVisibility = 0;
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModelTypeOne) {
                viewModelTypeOneOrTwo = true;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= viewModelTypeOneOrTwo ? 0x100L : 0x80L;
            }
            viewModelTypeOneOrTwoVisibility = viewModelTypeOneOrTwo ? 0 : goneVisibility;
        }
        // clSportSteps and llLegend belong to the superclass but are driven here by type.
        // tvTotalTime receives tipText and tvStatus receives periodText.
        if ((dirtyFlags & 0x60L) != 0) {
            this.clSportSteps.setVisibility(viewModelTypeOneOrTwoVisibility);
            this.clSportRoute.setVisibility(viewModelTypeNotFourVisibility);
            this.rvSplits.setVisibility(viewModelTypeFourVisibility);
            this.llLegend.setVisibility(viewModelTypeZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelPeriodText);
            this.divider.setVisibility(viewModelTypeFourVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTipText);
        }
        // The MotionData texts are routed as follows: tvTotalDistance gets the complete-days text,
        // tvTotalCalorie the incomplete-days text, and tvSteps the seven-day average text.
        if ((dirtyFlags & 0x71L) != 0) {
            this.clSportSpeed.setVisibility(viewModelInfoCateGoryNosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLongestStreak, viewModelInfoLongestContinuousMotionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelInfoDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelInfoCalorieString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, viewModelInfoCapacityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExerciseDays, viewModelInfoExerciseDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelInfoCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCalorie, viewModelInfoMaxCalorieString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistance, viewModelInfoCompleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCalorie, viewModelInfoIncompleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, viewModelInfoAverageText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // The calendar adapter is rebuilt whenever the calendar list or the model changes.
                // The four null arguments leave the optional adapter, item id, view holder and
                // diff settings at their defaults.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvRecords, viewModelCalendarItemBinding, viewModelCalendarItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The summary items feed rvSplits, the list that is hidden for type 4.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvSplits, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The bar chart maximum is refreshed only when maxMinutes or the model changes.
                barChart.setVcMaxValue(viewModelMaxTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.get()
        flag 1 (0x2L): items
        flag 2 (0x4L): maxTime
        flag 3 (0x8L): calendarItems
        flag 4 (0x10L): info
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    */
}

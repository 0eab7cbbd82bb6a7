/*
 * Binds a month-report screen to a MonthReportViewModel with androidx data binding. The
 * constructor maps the layout's 76 views into an array, hands most of them to MonthReportBinding,
 * keeps four itself and schedules a full bind. Observed lists and the report info register change
 * listeners, and each change sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits, re-reads only the parts they cover, and pushes text, chart
 * values, progress, images and RecyclerView adapters to the views. A click on cardLayout2 calls
 * finish on the view model.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel;

import java.util.List;

public class FragmentMonthReportBinding extends MonthReportBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array, slots 29 to 75, so mapBindings
     * knows where to store each view it finds by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Slot 17; shows the report's compare result text.
     */
    @NonNull
    private final TextView compareText;
    /**
     * Slot 21; shows the recommendation calorie followed by a fixed suffix.
     */
    @NonNull
    private final TextView calorieText;
    /**
     * Slot 5; loaded from viewModel.avatar only when the view model changes or everything is
     * invalidated.
     */
    @NonNull
    private final AppCompatImageView avatarImage2;
    /**
     * Built once in the constructor and attached to cardLayout2 only on a full invalidation,
     * because the listener object itself never changes.
     */
    @Nullable
    private final View.OnClickListener onClickListener;

    // bits 0x1-0x20: observed fields, 0x40: viewModel, 0x80: invalidate all
    private long mDirtyFlags = -1L;


    /**
     * Slot 0, the root CoordinatorLayout, kept here so its tag can be cleared.
     */
    @NonNull
    private final CoordinatorLayout layoutRoot;


    static {
        // Slots below 29 are not listed in this table; the entries fill slots 29 to 75, one id per
        // slot.
        sViewsWithIds.put(R.id.lay_root, 29);
        sViewsWithIds.put(R.id.imageView8, 30);
        sViewsWithIds.put(R.id.textView131, 31);
        sViewsWithIds.put(R.id.linearLayout30, 32);
        sViewsWithIds.put(R.id.appCompatImageView24, 33);
        sViewsWithIds.put(R.id.view19, 34);
        sViewsWithIds.put(R.id.textView171, 35);
        sViewsWithIds.put(R.id.constraintLayout28, 36);
        sViewsWithIds.put(R.id.textView134, 37);
        sViewsWithIds.put(R.id.linearLayoutCompat, 38);
        sViewsWithIds.put(R.id.textView136, 39);
        sViewsWithIds.put(R.id.textView138, 40);
        sViewsWithIds.put(R.id.textView139, 41);
        sViewsWithIds.put(R.id.textView141, 42);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 43);
        sViewsWithIds.put(R.id.textView142, 44);
        sViewsWithIds.put(R.id.textView144, 45);
        sViewsWithIds.put(R.id.textView145, 46);
        sViewsWithIds.put(R.id.textView147, 47);
        sViewsWithIds.put(R.id.view20, 48);
        sViewsWithIds.put(R.id.constraintLayout26, 49);
        sViewsWithIds.put(R.id.textView148, 50);
        sViewsWithIds.put(R.id.view15, 51);
        sViewsWithIds.put(R.id.view16, 52);
        sViewsWithIds.put(R.id.lay_week, 53);
        sViewsWithIds.put(R.id.constraintLayout29, 54);
        sViewsWithIds.put(R.id.textView160, 55);
        sViewsWithIds.put(R.id.textView162, 56);
        sViewsWithIds.put(R.id.view21, 57);
        sViewsWithIds.put(R.id.constraintLayout30, 58);
        sViewsWithIds.put(R.id.textView172, 59);
        sViewsWithIds.put(R.id.view24, 60);
        sViewsWithIds.put(R.id.textView164, 61);
        sViewsWithIds.put(R.id.textView165, 62);
        sViewsWithIds.put(R.id.textView173, 63);
        sViewsWithIds.put(R.id.textView174, 64);
        sViewsWithIds.put(R.id.textView175, 65);
        sViewsWithIds.put(R.id.constraintLayout31, 66);
        sViewsWithIds.put(R.id.textView166, 67);
        sViewsWithIds.put(R.id.constraintLayout32, 68);
        sViewsWithIds.put(R.id.textView168, 69);
        sViewsWithIds.put(R.id.linearLayout25, 70);
        sViewsWithIds.put(R.id.img_fg, 71);
        sViewsWithIds.put(R.id.linearLayout24, 72);
        sViewsWithIds.put(R.id.img_bg, 73);
        sViewsWithIds.put(R.id.textView169, 74);
        sViewsWithIds.put(R.id.btn_share, 75);
    }


    /**
     * Walks the view tree once into a 76-slot array, one slot per mapped view, then hands that
     * array to the private constructor.
     */
    public FragmentMonthReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    private FragmentMonthReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching onFieldChange cases 0 to 5 and
        // dirty bits 0x1 to 0x20. Each cast fixes which slot becomes which superclass view, so
        // slot order and view types must stay in step with the layout.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[22]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[23]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[24]
                , (android.view.View) bindings[75]
                , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (android.widget.ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (android.widget.ImageView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[60]
        );
        // Clears the tags of the views that were located, this binding's own views included, once
        // they sit in their fields.
        this.shareButton.setTag(null);
        this.weekBarChart.setTag(null);
        this.monthBarChart.setTag(null);
        this.yearBarChart.setTag(null);
        this.progressView.setTag(null);
        this.cardLayout2.setTag(null);
        this.weekList.setTag(null);
        this.monthList.setTag(null);
        this.yearList.setTag(null);
        this.subjectList.setTag(null);
        this.layoutRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.compareText = (android.widget.TextView) bindings[17];
        this.compareText.setTag(null);
        this.calorieText = (android.widget.TextView) bindings[21];
        this.calorieText.setTag(null);
        this.avatarImage2 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.avatarImage2.setTag(null);
        this.dateText.setTag(null);
        this.totalCountText.setTag(null);
        this.maxText.setTag(null);
        this.rankText.setTag(null);
        this.weekLabelText.setTag(null);
        this.goalText.setTag(null);
        this.finishedText.setTag(null);
        this.courseText.setTag(null);
        this.courseTimeText.setTag(null);
        this.caloriesText.setTag(null);
        this.stepsText.setTag(null);
        this.heartRateText.setTag(null);
        this.waterText.setTag(null);
        this.tipText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Source id 1 is the only id created here, and _internalCallbackOnClick does not check it.
        this.onClickListener = new PositionClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings runs every block, including
        // the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled, and it goes to setViewModel.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel) variable);
        } else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings except the click-listener one, so
            // a new view model refreshes all data-driven views.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 48 before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x80 is included in every mask executeBindings tests, so
            // any earlier bits are already covered.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from a view-model swap, an observed
            // change or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange handler sets bit 1 << localFieldId (here 1 << 0 = 0x1) only when fieldId is 0,
     * and returns true so the base class schedules a rebind. Any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModelLabItems(androidx.databinding.ObservableList<LabItem> ViewModelLabItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4: the medal list shown in yearList.
     */
    private boolean onChangeViewModelMedalItems(androidx.databinding.ObservableList<MedaInfoViewModel> ViewModelMedalItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, bit 0x8: the SportReportInfo object itself, so change notices from the report
     * object trigger a refresh.
     */
    private boolean onChangeViewModelInfoGet(SportReportInfo ViewModelInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2: the calendar list shown in subjectList.
     */
    private boolean onChangeViewModelCalendarItems(androidx.databinding.ObservableList<ObservableItemViewModel> ViewModelCalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10: the rank list shown in monthList.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20: the ObservableField holding the report. A new value there makes
     * executeBindings re-read get() and re-register field 3.
     */
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<SportReportInfo> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that executeBindings passed to updateRegistration; an
        // unknown id returns false. Each cast relies on that id always being registered with the
        // type its case expects.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabItems((androidx.databinding.ObservableList<LabItem>) object, fieldId);
            case 1:
                return onChangeViewModelCalendarItems((androidx.databinding.ObservableList<ObservableItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelMedalItems((androidx.databinding.ObservableList<MedaInfoViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelInfoGet((SportReportInfo) object, fieldId);
            case 4:
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelInfo((androidx.databinding.ObservableField<SportReportInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        MonthReportViewModel viewModel = this.viewModel;
        // Every value below keeps its default when the view model or its report is null, so views
        // receive null text, zero chart values and zero progress.
        List<String> viewModelInfoIncompleteDays = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLabItemBinding = null;
        androidx.databinding.ObservableList viewModelLabItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelMedalItemBinding = null;
        androidx.databinding.ObservableList viewModelMedalItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCalendarItemBinding = null;
        androidx.databinding.ObservableList viewModelCalendarItems = null;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelRange = null;
        java.lang.String viewModelInfoConsumeImage = null;
        java.lang.String viewModelInfoCompareRes = null;
        java.lang.String viewModelInfoCommentName = null;
        java.lang.String viewModelInfoCalorieStr = null;
        java.lang.String viewModelInfoMedalTitle = null;
        java.lang.String viewModelInfoCommentContent = null;
        java.lang.String exerciseDaysString = null;
        java.lang.String recommendationCalorieString = null;
        java.lang.String handleDurationString = null;
        java.lang.String planDurationString = null;
        java.lang.String planExerciseDaysString = null;
        java.lang.String consumeCountString = null;
        java.lang.String consumeString = null;
        java.lang.String completeDaysText = null;
        java.lang.String incompleteDaysText = null;
        java.lang.String completeDaysCountString = null;
        java.lang.String totalDaysString = null;
        int viewModelInfoExerciseDays = 0;
        int viewModelInfoLastExerciseDays = 0;
        int viewModelInfoDuration = 0;
        int viewModelInfoLastDuration = 0;
        int calorieInt = 0;
        int lastCalorieInt = 0;
        int completeDaysSize = 0;
        int totalDays = 0;

        // 0xff covers every bit, so this block is skipped only when nothing is dirty. Each inner
        // mask joins one field's bit with 0x40 and 0x80. For example, a calendar list change sets
        // only 0x2, which passes just the 0xc2 tests, so only subjectList gets a new adapter.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                // Without a view model the item binding and list stay null, and the adapter call
                // later receives those nulls.
                if (viewModel != null) {
                    // read viewModel.calendarItemBinding
                    viewModelCalendarItemBinding = viewModel.calendarItemBinding;
                    // read viewModel.calendarItems
                    viewModelCalendarItems = viewModel.calendarItems;
                }
                // Points local field 1 at the current calendar list, so later changes to that list
                // set bit 0x2.
                updateRegistration(1, viewModelCalendarItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.rankItemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.rankItems;
                }
                // Points local field 4 at the current rank list.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labItems
                    viewModelLabItems = viewModel.courseItems;
                    // read viewModel.labItemBinding
                    viewModelLabItemBinding = viewModel.courseItemBinding;
                }
                // Points local field 0 at the current course list shown in weekList.
                updateRegistration(0, viewModelLabItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.medalItems
                    viewModelMedalItems = viewModel.medalItems;
                    // read viewModel.medalItemBinding
                    viewModelMedalItemBinding = viewModel.medalItemBinding;
                }
                // Points local field 2 at the current medal list.
                updateRegistration(2, viewModelMedalItems);
            }
            // Range and avatar are read as plain fields with no observer, so they refresh only on
            // a view-model swap or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.range
                    viewModelRange = viewModel.reportRange;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
            }
            // 0xe8 joins the info field (0x20), the info object (0x8), a view-model swap and a
            // full invalidation; any of them recomputes every report-derived value below.
            if ((dirtyFlags & 0xe8L) != 0) {
                ObservableField<SportReportInfo> viewModelInfo = null;
                SportReportInfo viewModelInfoGet = null;
                List<String> viewModelInfoCompleteDays = null;
                java.lang.String viewModelInfoRecommendationCalorie = null;
                java.lang.String viewModelInfoConsumeName = null;
                float viewModelInfoConsumeCount = 0.0F;
                int viewModelInfoConsumeValue = 0;
                int viewModelInfoHandleDuration = 0;
                int viewModelInfoPlanDuration = 0;
                int viewModelInfoPlanExerciseDays = 0;
                double viewModelInfoLastCalorie = 0.0;
                double viewModelInfoCalorie = 0.0;
                int incompleteDaysSize = 0;

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.reportInfo;
                }
                // The field is registered before get() is called, so a value placed in it later
                // still raises bit 0x20.
                updateRegistration(5, viewModelInfo);

                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                // Tracks whatever report get() returned under local field 3, so changes reported
                // by that object set bit 0x8.
                updateRegistration(3, viewModelInfoGet);

                // Getters run only when a report exists; otherwise the numbers stay 0 and the
                // strings stay null.
                if (viewModelInfoGet != null) {
                    viewModelInfoConsumeValue = viewModelInfoGet.getConsumeValue();
                    viewModelInfoHandleDuration = viewModelInfoGet.getHandleDuration();
                    viewModelInfoPlanDuration = viewModelInfoGet.getPlanDuration();
                    viewModelInfoIncompleteDays = viewModelInfoGet.getIncompleteDays();
                    viewModelInfoConsumeCount = viewModelInfoGet.getConsumeCount();
                    viewModelInfoCalorieStr = viewModelInfoGet.getCalorieStr();
                    viewModelInfoCommentName = viewModelInfoGet.getCommentName();
                    viewModelInfoExerciseDays = viewModelInfoGet.getExerciseDays();
                    viewModelInfoConsumeImage = viewModelInfoGet.getConsumeImage();
                    viewModelInfoRecommendationCalorie = viewModelInfoGet.getRecommendationCalorie();
                    viewModelInfoPlanExerciseDays = viewModelInfoGet.getPlanExerciseDays();
                    viewModelInfoLastCalorie = viewModelInfoGet.getLastCalorie();
                    viewModelInfoLastDuration = viewModelInfoGet.getLastDuration();
                    viewModelInfoLastExerciseDays = viewModelInfoGet.getLastExerciseDays();
                    viewModelInfoCompareRes = viewModelInfoGet.getCompareRes();
                    viewModelInfoMedalTitle = viewModelInfoGet.getMedalTitle();
                    viewModelInfoConsumeName = viewModelInfoGet.getConsumeName();
                    viewModelInfoCompleteDays = viewModelInfoGet.getCompleteDays();
                    viewModelInfoCommentContent = viewModelInfoGet.getCommentContent();
                    viewModelInfoDuration = viewModelInfoGet.getDuration();
                    viewModelInfoCalorie = viewModelInfoGet.getCalorie();
                }
                // String concatenation turns numbers into text: a handle duration of 45 becomes
                // "45". A null operand becomes the text "null".
                handleDurationString = "" + viewModelInfoHandleDuration;
                planDurationString = "" + viewModelInfoPlanDuration;
                // The float count keeps a decimal point: a count of 2 becomes a fixed prefix
                // followed by "2.0".
                consumeCountString = "\u00d7" + viewModelInfoConsumeCount;
                exerciseDaysString = "" + viewModelInfoExerciseDays;
                // A null recommendation yields "null" followed by the fixed suffix.
                recommendationCalorieString = viewModelInfoRecommendationCalorie + "\u5343\u5361";
                planExerciseDaysString = "" + viewModelInfoPlanExerciseDays;
                // The cast truncates toward zero, so a last calorie of 123.9 gives 123 for the
                // chart.
                lastCalorieInt = (int) viewModelInfoLastCalorie;
                java.lang.String consumeNameString = "1\u4e2a" + viewModelInfoConsumeName;
                calorieInt = (int) viewModelInfoCalorie;
                // A null day list counts as zero days.
                if (viewModelInfoIncompleteDays != null) {
                    incompleteDaysSize = viewModelInfoIncompleteDays.size();
                }
                if (viewModelInfoCompleteDays != null) {
                    completeDaysSize = viewModelInfoCompleteDays.size();
                }
                // consumeString is built in steps: the consume name behind a fixed prefix, then a
                // fixed mark, then the integer consume value, then the fixed suffix.
                java.lang.String consumeApproxString = consumeNameString + "\u2248";
                incompleteDaysText = "\u672a\u8fbe\u6807 " + incompleteDaysSize;
                completeDaysText = "\u5df2\u8fbe\u6807 " + completeDaysSize;
                completeDaysCountString = "" + completeDaysSize;
                // Total days is the sum of both lists. With 3 incomplete and 12 complete days the
                // total is 15, shown as "/15", and the progress view gets a maximum of 15 and
                // progress of 12.
                totalDays = incompleteDaysSize + completeDaysSize;
                java.lang.String consumeValueString = consumeApproxString + viewModelInfoConsumeValue;
                totalDaysString = "/" + totalDays;
                consumeString = consumeValueString + "\u5343\u5361";
            }
        }
        // Uses the same 0xe8 mask as the block that derives these values, so the views are written
        // only in a pass that recomputed them.
        if ((dirtyFlags & 0xe8L) != 0) {
            // The share button view gets the report's consume image through the project's binding
            // adapter.
            BindingAdapters.setNetWorkVideoImg(this.shareButton, viewModelInfoConsumeImage, 0);
            // Each bar chart gets the current value as its down value and the matching getLast
            // value as its up value: calories for week, exercise days for month, durations for
            // year.
            this.weekBarChart.setDownValue(calorieInt);
            this.weekBarChart.setUpValue(lastCalorieInt);
            this.monthBarChart.setDownValue(viewModelInfoExerciseDays);
            this.monthBarChart.setUpValue(viewModelInfoLastExerciseDays);
            this.yearBarChart.setDownValue(viewModelInfoDuration);
            this.yearBarChart.setUpValue(viewModelInfoLastDuration);
            // The maximum is set before the progress, both taken from the day-list counts derived
            // above.
            this.progressView.setMaxProgress(totalDays);
            this.progressView.setProgress(completeDaysSize);
            // Each text view shows what is passed here whatever its name suggests: rankText gets
            // the handle duration, dateText the comment name and caloriesText the incomplete-days
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compareText, viewModelInfoCompareRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, recommendationCalorieString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelInfoCommentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, exerciseDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, handleDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekLabelText, planExerciseDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, planDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishedText, completeDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseText, totalDaysString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTimeText, completeDaysCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, incompleteDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsText, consumeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, viewModelInfoCalorieStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterText, consumeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelInfoMedalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelInfoCommentContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation, which happens once after construction, because the
            // listener never changes.
            this.cardLayout2.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each list gets a new adapter only when its own bit or a view-model bit is set; the
            // trailing nulls are passed for the optional adapter arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.weekList, viewModelLabItemBinding, viewModelLabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // monthList shows the rank items with the rank item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.monthList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // yearList shows the medal items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.yearList, viewModelMedalItemBinding, viewModelMedalItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // subjectList shows the calendar items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.subjectList, viewModelCalendarItemBinding, viewModelCalendarItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The avatar image and the range text change only with the view model.
            BindingAdapters.setAvatar(this.avatarImage2, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, viewModelRange);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model once; a click before a view model is set, or after it is set to
        // null, does nothing. The source id is not consulted.
        com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }
}

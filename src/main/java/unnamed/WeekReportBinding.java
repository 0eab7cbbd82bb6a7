/*
 * Binds a WeekReportViewModel and its SportReportInfo to an inflated layout: text views, three bar
 * charts, a circular progress view and four RecyclerViews. Change callbacks and setViewModel only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits, reads the view model, re-registers the observables it finds and updates only the views
 * whose bits are set. Bit 0x40 marks a new view model and 0x80 a full invalidation, and every mask
 * that guards a group of views includes both.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WeekReportBinding extends GeneratedBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block. It sends each listed view id to a fixed slot of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Shows compareRes from the report info.
     */
    @NonNull
    private final TextView spoClpsRiseViewPage;

    /**
     * Shows recommendationCalorieText, the recommended calorie value followed by a fixed suffix.
     */
    @NonNull
    private final TextView spoClpsRiseViewPage1;

    /**
     * Receives the view model's avatar through BindingAdapters.setAvatar.
     */
    @NonNull
    private final AppCompatImageView userImg;
    // listeners
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * mapBindings collects the root's views into an array of 76 slots, indices 0 to 75, using
     * sViewsWithIds for the id-mapped views. The private constructor then casts each slot to its
     * view type.
     */
    public WeekReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    private WeekReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration. The other arguments are array slots in the superclass constructor's
        // parameter order, so each slot number must stay in step with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[22]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[23]
                , (com.welvilin.fitness.ui.view.HorizontalBarChart) bindings[24]
                , (View) bindings[75]
                , (com.welvilin.fitness.ui.view.CircularProgressView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
                , (ImageView) bindings[28]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[27]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
                , (TextView) bindings[31]
                , (TextView) bindings[2]
                , (TextView) bindings[37]
                , (TextView) bindings[1]
                , (TextView) bindings[39]
                , (TextView) bindings[6]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[7]
                , (TextView) bindings[42]
                , (TextView) bindings[44]
                , (TextView) bindings[8]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[9]
                , (TextView) bindings[47]
                , (TextView) bindings[50]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[55]
                , (TextView) bindings[16]
                , (TextView) bindings[56]
                , (TextView) bindings[19]
                , (TextView) bindings[61]
                , (TextView) bindings[62]
                , (TextView) bindings[67]
                , (TextView) bindings[25]
                , (TextView) bindings[69]
                , (TextView) bindings[74]
                , (TextView) bindings[3]
                , (TextView) bindings[35]
                , (TextView) bindings[59]
                , (TextView) bindings[63]
                , (TextView) bindings[64]
                , (TextView) bindings[65]
                , (View) bindings[51]
                , (View) bindings[52]
                , (View) bindings[34]
                , (View) bindings[48]
                , (View) bindings[57]
                , (View) bindings[60]);

        // Each view that later receives bound values has its tag reset to null once the array has
        // been filled.
        this.imgConsume.setTag(null);
        this.barCalorie.setTag(null);
        this.barExerciseDays.setTag(null);
        this.barDuration.setTag(null);
        this.progressCompletion.setTag(null);
        this.imgBack.setTag(null);
        this.rvLabels.setTag(null);
        this.rvGroupItems.setTag(null);
        this.rvMedals.setTag(null);
        this.rvCalendar.setTag(null);
        // rootLayout, the two text views and userImg are this class's own final fields, taken from
        // slots 0, 17, 21 and 5. Each must be assigned before its setTag call, and all must be
        // assigned within the constructor.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spoClpsRiseViewPage = (android.widget.TextView) bindings[17];
        this.spoClpsRiseViewPage.setTag(null);
        this.spoClpsRiseViewPage1 = (android.widget.TextView) bindings[21];
        this.spoClpsRiseViewPage1.setTag(null);
        this.userImg = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.userImg.setTag(null);
        this.tvCommentName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvExerciseDays.setTag(null);
        this.tvHandleDuration.setTag(null);
        this.tvPlanExerciseDays.setTag(null);
        this.tvPlanDuration.setTag(null);
        this.tvReachedText.setTag(null);
        this.tvTotalDays.setTag(null);
        this.tvReachedCount.setTag(null);
        this.tvUnreachedText.setTag(null);
        this.tvConsumeEquivalent.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvConsumeCount.setTag(null);
        this.tvMedalTitle.setTag(null);
        this.tvCommentContent.setTag(null);
        // Tags the root view with this binding, after every slot has been read.
        setRootTag(root);
        // Id 1 is the sourceId that later reaches _internalCallbackOnClick. The listener is
        // attached to imgBack only in a pass with bit 0x80 set.
        this.backClickListener = new PositionClickListener(this, 1);
        // Starts with a full invalidation, so the first executeBindings fills every view and
        // registers every observable.
        invalidateAll();
    }

    /**
     * Routes a change from a registered observable to its handler. Ids 0 to 5 match the
     * updateRegistration calls in executeBindings and set dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and
     * 0x20 in that order. An unknown id returns false, so no rebind is asked for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabItems((ObservableList) observable, fieldId);
            case 1:
                return onChangeViewModelCalendarItems((ObservableList) observable, fieldId);
            case 2:
                return onChangeViewModelMedalItems((ObservableList) observable, fieldId);
            case 3:
                return onChangeViewModelInfoGet((SportReportInfo) observable, fieldId);
            case 4:
                return onChangeViewModelItems((ObservableList) observable, fieldId);
            case 5:
                return onChangeViewModelInfo((ObservableField) observable, fieldId);
        }
        return false;
    }

    /**
     * sourceId and the clicked view are not read: a click calls finish on the current view model,
     * or does nothing when none is set. Despite its name, viewModelJavaLangObjectNull is true when
     * the view model is present.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }

    /**
     * Only a report with fieldId 0 marks bit 0x2; any other id returns false. The bit is set under
     * the same lock that executeBindings uses to read and clear the flags, so a change cannot be
     * lost between the snapshot and the reset.
     */
    private boolean onChangeViewModelCalendarItems(ObservableList<ObservableItemViewModel> viewModelCalendarItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x20 means the reportInfo field now holds a different object, so the next pass
     * re-registers id 3 on the new object.
     */
    private boolean onChangeViewModelInfo(ObservableField<SportReportInfo> viewModelInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x8 means a change inside the held SportReportInfo. It rebinds the same views as bit
     * 0x20, since both fall under mask 0xe8.
     */
    private boolean onChangeViewModelInfoGet(SportReportInfo viewModelInfoGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x1 falls under mask 0xc1, which gives rvLabels a new adapter.
     */
    private boolean onChangeViewModelLabItems(ObservableList<LabItem> viewModelLabItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x4 falls under mask 0xc4 and the rvMedals adapter.
     */
    private boolean onChangeViewModelMedalItems(ObservableList<MedaInfoViewModel> viewModelMedalItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x10 falls under mask 0xd0 and the rvGroupItems adapter.
     */
    private boolean onChangeViewModelItems(
            ObservableList<com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel> viewModelItems,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * True while any dirty bit is set, including the 0x80 that invalidateAll leaves before the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Updates only the views whose bits are set. Example: if only the calendar list changed, the
     * snapshot is 0x2. Of the masks 0xc2, 0xd0, 0xc1, 0xc4, 0xc0 and 0xe8 only 0xc2 matches, so
     * only rvCalendar gets a new adapter and every text view is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        WeekReportViewModel viewModel = this.viewModel;
        List<String> incompleteDays = null;
        ItemBinding itemBinding = null;
        int exerciseDays;
        ObservableList items;
        String exerciseDaysText;
        String recommendationCalorieText;
        int lastCalorieValue;
        int calorieValue;
        int completeCount;
        int totalCount;
        String consumeEquivalentText;
        String completeCountText;
        String totalCountText;
        String consumeCountText;
        String calorieStr;
        String commentName;
        String consumeImage;
        String compareRes;
        String medalTitle;
        int lastDuration;
        String incompleteText;
        String commentContent;
        String handleDurationText;
        String completeText;
        String planDurationText;
        int duration;
        String planExerciseDaysText;
        int lastExerciseDays;
        String avatar;
        ItemBinding calendarItemBinding;
        ObservableList calendarItems;
        ItemBinding medalItemBinding;
        String nickName;
        ItemBinding labItemBinding;
        ObservableList medalItems;
        ObservableList labItems;
        // 0xff covers every bit in use. When none is set, the final else gives every local a
        // default, every mask test below fails, and no view is touched.
        if ((0xffL & dirtyFlags) != 0L) {
            // The calendar list is read when it changed (0x2), the view model changed (0x40) or
            // everything is invalid (0x80).
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (viewModel != null) {
                    calendarItemBinding = viewModel.calendarItemBinding;
                    calendarItems = viewModel.calendarItems;
                } else {
                    calendarItemBinding = null;
                    calendarItems = null;
                }
                // Registering id 1 on whatever list is current moves the change listener onto it.
                // A null list drops the old registration, so changes to a list that has been
                // replaced no longer arrive.
                updateRegistration(1, calendarItems);
            } else {
                calendarItemBinding = null;
                calendarItems = null;
            }
            // The rank list, under bit 0x10, is registered as id 4 and bound to rvGroupItems.
            if ((dirtyFlags & 0xd0L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.rankItemBinding;
                    items = viewModel.rankItems;
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(4, items);
            } else {
                itemBinding = null;
                items = null;
            }
            // The course list, under bit 0x1, is registered as id 0 and bound to rvLabels.
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (viewModel != null) {
                    labItems = viewModel.courseItems;
                    labItemBinding = viewModel.courseItemBinding;
                } else {
                    labItemBinding = null;
                    labItems = null;
                }
                updateRegistration(0, labItems);
            } else {
                labItemBinding = null;
                labItems = null;
            }
            // The medal list, under bit 0x4, is registered as id 2 and bound to rvMedals.
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    medalItems = viewModel.medalItems;
                    medalItemBinding = viewModel.medalItemBinding;
                } else {
                    medalItemBinding = null;
                    medalItems = null;
                }
                updateRegistration(2, medalItems);
            } else {
                medalItemBinding = null;
                medalItems = null;
            }
            // These are plain fields with no observable behind them, so only a new view model or a
            // full invalidation refreshes them. nickName holds the view model's dateRange and ends
            // up in tvUserName.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                nickName = viewModel.dateRange;
                avatar = viewModel.avatar;
            } else {
                avatar = null;
                nickName = null;
            }
            // Mask 0xe8 joins the reportInfo field (0x20), the object it holds (0x8), the view
            // model (0x40) and full invalidation (0x80).
            if ((dirtyFlags & 0xe8L) != 0L) {
                ObservableField<SportReportInfo> infoField;
                if (viewModel != null) {
                    infoField = viewModel.reportInfo;
                } else {
                    infoField = null;
                }
                // The field is registered (id 5) before it is read, then the object it holds (id
                // 3). This way both a swap of the object and a change inside it come back as dirty
                // bits.
                updateRegistration(5, infoField);
                SportReportInfo info;
                if (infoField != null) {
                    info = infoField.get();
                } else {
                    info = null;
                }
                updateRegistration(3, info);
                double lastCalorie = 0.0;
                List<String> completeDays;
                float consumeCount;
                int consumeValue;
                int handleDuration;
                String recommendationCalorie;
                String consumeName;
                int planDuration;
                double calorie;
                int planExerciseDays;
                // Every value the report views use is copied from the info object here.
                if (info != null) {
                    consumeValue = info.getConsumeValue();
                    handleDuration = info.getHandleDuration();
                    planDuration = info.getPlanDuration();
                    incompleteDays = info.getIncompleteDays();
                    consumeCount = info.getConsumeCount();
                    calorieStr = info.getCalorieStr();
                    commentName = info.getCommentName();
                    exerciseDays = info.getExerciseDays();
                    consumeImage = info.getConsumeImage();
                    recommendationCalorie = info.getRecommendationCalorie();
                    planExerciseDays = info.getPlanExerciseDays();
                    lastCalorie = info.getLastCalorie();
                    lastDuration = info.getLastDuration();
                    lastExerciseDays = info.getLastExerciseDays();
                    compareRes = info.getCompareRes();
                    medalTitle = info.getMedalTitle();
                    consumeName = info.getConsumeName();
                    completeDays = info.getCompleteDays();
                    commentContent = info.getCommentContent();
                    duration = info.getDuration();
                    calorie = info.getCalorie();
                } else {
                    recommendationCalorie = null;
                    consumeName = null;
                    calorieStr = null;
                    commentName = null;
                    consumeImage = null;
                    compareRes = null;
                    medalTitle = null;
                    completeDays = null;
                    commentContent = null;
                    consumeValue = 0;
                    consumeCount = 0.0F;
                    handleDuration = 0;
                    planDuration = 0;
                    exerciseDays = 0;
                    planExerciseDays = 0;
                    lastDuration = 0;
                    lastExerciseDays = 0;
                    duration = 0;
                    calorie = 0.0;
                }
                // String concatenation turns each count into text, so a handleDuration of 45 gives
                // "45".
                handleDurationText = "" + handleDuration;
                planDurationText = "" + planDuration;
                // A float prints with a decimal part, so a consumeCount of 2 ends the text in 2.0,
                // not 2.
                consumeCountText = "\u00d7" + consumeCount;
                exerciseDaysText = "" + exerciseDays;
                // String concatenation renders a null recommendationCalorie as the word null ahead
                // of the fixed suffix.
                recommendationCalorieText = recommendationCalorie + "\u5343\u5361";
                planExerciseDaysText = "" + planExerciseDays;
                // Casts truncate toward zero: a lastCalorie of 12.9 becomes 12 on the calorie bar
                // chart.
                lastCalorieValue = (int) lastCalorie;
                String consumeNameText = "1\u4e2a" + consumeName;
                calorieValue = (int) calorie;
                int incompleteCount;
                // A missing day list counts as 0 days.
                if (incompleteDays != null) {
                    incompleteCount = incompleteDays.size();
                } else {
                    incompleteCount = 0;
                }
                if (completeDays != null) {
                    completeCount = completeDays.size();
                } else {
                    completeCount = 0;
                }
                // consumeEquivalentText joins, in order, a fixed prefix, consumeName, a fixed
                // separator, consumeValue and a fixed suffix. A consumeValue of 300 appears as 300
                // between the separator and the suffix.
                String consumeApproxText = consumeNameText + "\u2248";
                incompleteText = "\u672a\u8fbe\u6807 " + incompleteCount;
                completeText = "\u5df2\u8fbe\u6807 " + completeCount;
                completeCountText = "" + completeCount;
                // Example: 3 complete and 4 incomplete days give completeCountText "3" and
                // totalCountText "/7". The progress view then shows 3 out of a maximum of 7.
                totalCount = incompleteCount + completeCount;
                String consumeValueText = consumeApproxText + consumeValue;
                totalCountText = "/" + totalCount;
                consumeEquivalentText = consumeValueText + "\u5343\u5361";
            } else {
                consumeImage = null;
                compareRes = null;
                commentName = null;
                exerciseDaysText = null;
                recommendationCalorieText = null;
                completeText = null;
                totalCountText = null;
                completeCountText = null;
                incompleteText = null;
                consumeEquivalentText = null;
                calorieStr = null;
                consumeCountText = null;
                medalTitle = null;
                commentContent = null;
                lastCalorieValue = 0;
                calorieValue = 0;
                totalCount = 0;
                duration = 0;
                completeCount = 0;
                exerciseDays = 0;
                lastExerciseDays = 0;
                lastDuration = 0;
                planDurationText = null;
                handleDurationText = null;
                planExerciseDaysText = null;
            }
        } else {
            consumeImage = null;
            compareRes = null;
            commentName = null;
            exerciseDaysText = null;
            recommendationCalorieText = null;
            medalItemBinding = null;
            planDurationText = null;
            labItemBinding = null;
            labItems = null;
            planExerciseDaysText = null;
            handleDurationText = null;
            calendarItemBinding = null;
            items = null;
            medalItems = null;
            calendarItems = null;
            completeText = null;
            totalCountText = null;
            completeCountText = null;
            incompleteText = null;
            consumeEquivalentText = null;
            calorieStr = null;
            consumeCountText = null;
            medalTitle = null;
            commentContent = null;
            avatar = null;
            nickName = null;
            lastCalorieValue = 0;
            calorieValue = 0;
            totalCount = 0;
            duration = 0;
            completeCount = 0;
            exerciseDays = 0;
            lastExerciseDays = 0;
            lastDuration = 0;
        }
        // Every report-derived view is refreshed together whenever any bit of 0xe8 is set, even if
        // only one value changed.
        if ((dirtyFlags & 0xe8L) != 0L) {
            BindingAdapters.setNetWorkVideoImg(this.imgConsume, consumeImage, 0);
            this.barCalorie.setDownValue(calorieValue);
            this.barCalorie.setUpValue(lastCalorieValue);
            this.barExerciseDays.setDownValue(exerciseDays);
            this.barExerciseDays.setUpValue(lastExerciseDays);
            this.barDuration.setDownValue(duration);
            this.barDuration.setUpValue(lastDuration);
            this.progressCompletion.setMaxProgress(totalCount);
            this.progressCompletion.setProgress(completeCount);
            TextViewBindingAdapter.setText(this.spoClpsRiseViewPage, compareRes);
            TextViewBindingAdapter.setText(this.spoClpsRiseViewPage1, recommendationCalorieText);
            TextViewBindingAdapter.setText(this.tvCommentName, commentName);
            TextViewBindingAdapter.setText(this.tvExerciseDays, exerciseDaysText);
            TextViewBindingAdapter.setText(this.tvHandleDuration, handleDurationText);
            TextViewBindingAdapter.setText(this.tvPlanExerciseDays, planExerciseDaysText);
            TextViewBindingAdapter.setText(this.tvPlanDuration, planDurationText);
            TextViewBindingAdapter.setText(this.tvReachedText, completeText);
            TextViewBindingAdapter.setText(this.tvTotalDays, totalCountText);
            TextViewBindingAdapter.setText(this.tvReachedCount, completeCountText);
            TextViewBindingAdapter.setText(this.tvUnreachedText, incompleteText);
            TextViewBindingAdapter.setText(this.tvConsumeEquivalent, consumeEquivalentText);
            TextViewBindingAdapter.setText(this.tvCalorie, calorieStr);
            TextViewBindingAdapter.setText(this.tvConsumeCount, consumeCountText);
            TextViewBindingAdapter.setText(this.tvMedalTitle, medalTitle);
            TextViewBindingAdapter.setText(this.tvCommentContent, commentContent);
        }
        // The listener never changes, so it is attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.imgBack.setOnClickListener(backClickListener);
        }
        // Each list gets a new adapter call with its item binding and list. The trailing arguments
        // are passed as null.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvLabels, labItemBinding, labItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvGroupItems, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvMedals, medalItemBinding, medalItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvCalendar, calendarItemBinding, calendarItems, null, null, null, null);
        }
        // The avatar and tvUserName follow the plain view-model fields that were read under 0xc0.
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setAvatar(this.userImg, avatar);
            TextViewBindingAdapter.setText(this.tvUserName, nickName);
        }
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. Since every mask includes 0x80, the
     * next pass rebinds every view and re-registers every observable.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only variable id 48 is accepted, and its value is treated as the view model. Any other id
     * returns false, so the caller knows the value was not used. A value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (48 == variableId) {
            setViewModel((WeekReportViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40 so that every view-model-dependent block reruns, notifies observers of
     * property 48 and then asks for a rebind.
     */
    @Override
    public void setViewModel(@Nullable WeekReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        // Filled once at class load, before any instance is built. Each entry puts the view with
        // that id into the given slot, covering slots 29 to 75. Slot numbers must match the casts
        // in the private constructor: for example, btn_share goes to slot 75, which is cast there
        // to View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvilin.fitness.R.id.lay_root, 29);
        sViewsWithIds.put(com.welvilin.fitness.R.id.imageView8, 30);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView131, 31);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayout30, 32);
        sViewsWithIds.put(com.welvilin.fitness.R.id.appCompatImageView24, 33);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view19, 34);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView171, 35);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout28, 36);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView134, 37);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayoutCompat, 38);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView136, 39);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView138, 40);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView139, 41);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView141, 42);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayoutCompat2, 43);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView142, 44);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView144, 45);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView145, 46);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView147, 47);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view20, 48);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout26, 49);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView148, 50);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view15, 51);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view16, 52);
        sViewsWithIds.put(com.welvilin.fitness.R.id.lay_week, 53);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout29, 54);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView160, 55);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView162, 56);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view21, 57);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout30, 58);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView172, 59);
        sViewsWithIds.put(com.welvilin.fitness.R.id.view24, 60);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView164, 61);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView165, 62);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView173, 63);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView174, 64);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView175, 65);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout31, 66);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView166, 67);
        sViewsWithIds.put(com.welvilin.fitness.R.id.constraintLayout32, 68);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView168, 69);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayout25, 70);
        sViewsWithIds.put(com.welvilin.fitness.R.id.img_fg, 71);
        sViewsWithIds.put(com.welvilin.fitness.R.id.linearLayout24, 72);
        sViewsWithIds.put(com.welvilin.fitness.R.id.img_bg, 73);
        sViewsWithIds.put(com.welvilin.fitness.R.id.textView169, 74);
        sViewsWithIds.put(com.welvilin.fitness.R.id.btn_share, 75);
    }
}

/*
 * Binds the header of a schedule screen to a PlaneViewModel: two counts from the current
 * ScheduleInfo, a week range string, a fixed text and a click command on one content area. Most of
 * the layout's views carry no expressions; they are only located through the id table and passed
 * to the superclass. Observable callbacks, setViewModel and invalidateAll set dirty bits, and
 * executeBindings reapplies only the texts and handler whose inputs are flagged. The ScheduleInfo
 * is observed twice, as the field holding it and as an observable itself. So both replacing it and
 * its own change notifications refresh the counts.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.ui.fragment.plane.PlaneViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ScheduleHeaderBinding extends PlaneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.img_day, 7);
        sViewsWithIds.put(R.id.textView45, 8);
        sViewsWithIds.put(R.id.img_week, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.lay_title, 13);
        sViewsWithIds.put(R.id.imageView44, 14);
        sViewsWithIds.put(R.id.imageView36, 15);
        sViewsWithIds.put(R.id.btn_week, 16);
        sViewsWithIds.put(R.id.btn_add_plane, 17);
        sViewsWithIds.put(R.id.view_pager_calendar, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout3;
    @NonNull
    private final TextView dayUnitText;

    // dirty bits: 0x1 info value, 0x2 info, 0x4 weekTitle, 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    public ScheduleHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // 20 is the size of the slot array: six tagged views plus fourteen id-mapped ones.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 20, sIncludes, sViewsWithIds));
    }

    private ScheduleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots handled in onFieldChange; the other arguments hand 17
        // mapped views to the superclass by slot index.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[11]
                , (View) bindings[17]
                , (View) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (CollapsingToolbarLayout) bindings[12]
                , (ViewPager2) bindings[19]
                , (ViewPager2) bindings[18]
        );
        this.contentLayout3 = (ConstraintLayout) bindings[1];
        this.contentLayout3.setTag(null);
        this.dayUnitText = (TextView) bindings[4];
        this.dayUnitText.setTag(null);
        this.countText.setTag(null);
        this.progressText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is inside every mask executeBindings tests, and it is the only bit that
            // sets the constant day-unit text.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted, and its value is cast to PlaneViewModel; other ids return false.
        if (48 == variableId) {
            setViewModel((PlaneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ScheduleInfo value itself and slot 1 is the field holding it, matching the
        // updateRegistration calls; slot 2 is the week range field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInfoGet((ScheduleInfo) object, fieldId);
            case 1:
                return onChangeViewModelInfo((ObservableField<ScheduleInfo>) object, fieldId);
            case 2:
                return onChangeViewModelWeekTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInfoGet(ScheduleInfo observable, int fieldId) {
        // Only field id 0 marks the info dirty. A ScheduleInfo notification for one specific
        // property is ignored, so such changes do not refresh the counts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfo(ObservableField<ScheduleInfo> viewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeekTitle(ObservableField<String> viewModelWeekTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<ScheduleInfo> viewModelInfo = null;
        ObservableField<String> viewModelWeekTitle = null;
        ScheduleInfo viewModelInfoGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetTodaySport = 0;
        java.lang.String viewModelWeekTitleGET1044480 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetCompleteDay = 0;
        java.lang.String todaySportText = null;
        java.lang.String completeDayText = null;
        BindingCommand viewModelSportCommand = null;
        PlaneViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1f) != 0) {

            // sportCommand is a plain field, read only for a new view model or a full rebind.
            if ((dirtyFlags & 0x18) != 0 && viewModel != null) {
                viewModelSportCommand = viewModel.sportCommand;
            }

            if ((dirtyFlags & 0x1b) != 0) {
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.scheduleInfo;
                }
                // The holder field is registered first, then its current value. When the holder
                // gets a new ScheduleInfo, bit 0x2 runs this block and slot 0 moves to the new
                // value; a null value drops the listener on the old one.
                updateRegistration(1, viewModelInfo);

                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
                updateRegistration(0, viewModelInfoGet);

                if (viewModelInfoGet != null) {
                    // read viewModel.info.get().getTodaySport()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetTodaySport = viewModelInfoGet.getTodaySport();
                    // read viewModel.info.get().getCompleteDay()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetCompleteDay = viewModelInfoGet.getCompleteDay();
                }

                // Concatenating with an empty string gives the displayed count. A getTodaySport of
                // 3 becomes "3", and a missing view model or info shows "0".
                todaySportText = "" + androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetTodaySport;
                completeDayText = "" + androidxDatabindingViewDataBindingSafeUnboxViewModelInfoGetCompleteDay;
            }

            if ((dirtyFlags & 0x1c) != 0) {
                // weekRange feeds the week-title locals and ends up in timeText; a null model or
                // value sets null text.
                if (viewModel != null) {
                    // read viewModel.weekTitle
                    viewModelWeekTitle = viewModel.weekRange;
                }
                updateRegistration(2, viewModelWeekTitle);

                if (viewModelWeekTitle != null) {
                    // read viewModel.weekTitle.get()
                    viewModelWeekTitleGET1044480 = viewModelWeekTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.contentLayout3, viewModelSportCommand, false);
        }
        // The day-unit text is a constant, so it is set only on a full rebind, never on model or
        // field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.dayUnitText, "/7天");
        }
        // Both counts share the 0x1b mask because they come from the same ScheduleInfo read.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.countText, todaySportText);
            TextViewBindingAdapter.setText(this.progressText, completeDayText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelWeekTitleGET1044480);
        }
    }

    @Override
    public void setViewModel(@Nullable PlaneViewModel ViewModel) {
        // Stores the model, marks 0x8 so sportCommand, info and week range are all re-read, then
        // notifies observers of variable 48 and schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}

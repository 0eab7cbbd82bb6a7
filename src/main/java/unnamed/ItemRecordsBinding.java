/*
 * Binds one plan list item to an AddPlanItemViewModel, showing its Records entry as an image, four
 * texts and a fixed cover, and wiring the row's click command. Bits in mDirtyFlags mean 1 for
 * changed records, 2 for a new view model and 4 for a full refresh. Change callbacks and
 * setViewModel only set these bits, and executeBindings swaps them to zero under the lock and
 * updates the groups they select. The records group (mask 7) reacts to any bit, the click (mask 6)
 * to a new model or refresh, and the cover only to a refresh.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Records;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemRecordsBinding extends LessonPlaneItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ImageView ivCover;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvDuration;

    @NonNull
    private final TextView tvName;

    @NonNull
    private final TextView tvTarget;

    @NonNull
    private final TextView tvWeekDays;

    public ItemRecordsBinding(@Nullable DataBindingComponent dataBindingDependency, @NonNull View view) {
        // Collects the 7 views, indexed 0 to 6, before the private constructor casts them.
        this(dataBindingDependency, view, ViewDataBinding.mapBindings(dataBindingDependency, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelRecords(Records records, int fieldId) {
        // Only fieldId 0 marks the records group dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for model.records in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelRecords((Records) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps changes made during binding
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        AddPlanItemViewModel model = this.viewModel;
        // Nonzero for any of the three bits, so the records texts are rebuilt on a records change,
        // a new model or a refresh.
        long recordsDirty = 7L & dirtyFlags;
        String image = null;
        String target = null;
        String name = null;
        String durationText = null;
        String weekDaysText = null;
        BindingCommand itemClick = null;
        if (recordsDirty != 0L) {
            if ((dirtyFlags & 6L) != 0L && model != null) {
                itemClick = model.command;
            }
            Records records = model != null ? model.records : null;
            // Registers the current records object in slot 0 in place of the earlier one, so later
            // changes to it reach onFieldChange; a null model or records clears the slot.
            updateRegistration(0, records);
            int durationWeek = 0;
            int weekDays = 0;
            if (records != null) {
                target = records.getTarget();
                durationWeek = records.getDurationWeek();
                name = records.getName();
                image = records.getImage();
                weekDays = records.getWeekDays();
            }
            // Example: durationWeek 8 and weekDays 3 give "8" plus a fixed suffix, and "3" between
            // a fixed prefix and suffix; with no records both numbers read 0.
            durationText = durationWeek + "\u5468";
            weekDaysText = "\u6bcf\u5468" + weekDays + "\u5929";
        }
        if (recordsDirty != 0L) {
            BindingAdapters.setNetWorkVideoImg(this.ivIcon, image, 16);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvWeekDays, weekDaysText);
            TextViewBindingAdapter.setText(this.tvTarget, target);
        }
        // Example: setViewModel leaves the flags at 2, so the texts and click rebind but the cover
        // below does not.
        if ((dirtyFlags & 6L) != 0L) {
            ViewAdapter.onClickCommand(this.rootLayout, itemClick, false);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The cover uses a fixed mipmap, so it is set only on a full refresh, bit 4.
            BindingAdapters.setMipmapWorkVideoImg(this.ivCover, R.mipmap.plane_overlay, 16);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces any pending bits, yet it still matches masks 7 and 6, so every view is
            // rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 48; other ids return false and leave the model unchanged.
        if (48 != variableId) {
            return false;
        }
        setViewModel((AddPlanItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AddPlanItemViewModel addPlanItemViewModel) {
        this.viewModel = addPlanItemViewModel;
        synchronized (this) {
            // Bit 2 rebinds the records texts and the click but not the cover; observers then get
            // id 48.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private ItemRecordsBinding(DataBindingComponent dataBindingDependency, View view, Object[] bindings) {
        // Passes 1 observed field and the icon view at index 1 to the base class; the remaining
        // views are kept in this class.
        super(dataBindingDependency, view, 1, (ImageView) bindings[1]);
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvDuration = (TextView) bindings[4];
        this.tvDuration.setTag(null);
        this.tvWeekDays = (TextView) bindings[5];
        this.tvWeekDays.setTag(null);
        this.tvTarget = (TextView) bindings[6];
        this.tvTarget.setTag(null);
        // Tags the root for lookup, then invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }
}

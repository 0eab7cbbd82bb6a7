/*
 * Binds one training row: the icon and title come from the view model's topInfo, the time text
 * comes from the view model's title field, and a click command is set on the row layout. A change
 * to that field or to topInfo, a new view model, or invalidateAll each sets a bit in pendingFlags
 * under the lock and requests a rebind. executeBindings takes the bits, re-reads only the inputs
 * whose mask matched, moves the two listener slots onto the current objects, and updates only the
 * views those masks cover.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.TopInfo;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits: 1 means the time field changed, 2 means info changed, 4 means the view model was
 * replaced, 8 means invalidateAll. Masks used below: 13 (1|4|8) refreshes the time text, 12 (4|8)
 * the click command, 14 (2|4|8) the icon and title.
 */
public class LessonTrainItemViewBindingImpl extends LessonTrainItemViewBinding {
    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    /**
     * Null, so no views are mapped by id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Set of pending-work bits. It is changed under synchronized(this) everywhere except the
     * constructor.
     */
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout itemLayout;
    @NonNull
    private final TextView timeText;

    public LessonTrainItemViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps four views: index 0 is itemLayout, 1 is title, 2 is icon, 3 is timeText.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includeBindings, viewIdMap));
    }

    /**
     * Called for slot 1, which holds the current topInfo object.
     */
    private boolean onChangeViewModelInfo(TopInfo topInfo, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty; other
        // property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        return true;
    }

    /**
     * Called for slot 0, which holds the view model's title field that feeds timeText.
     */
    private boolean onChangeViewModelTime(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the time field and slot 1 is info, matching the updateRegistration calls in
        // executeBindings.
        if (localFieldId == 0) {
            // Raw cast. Slot 0 is registered in executeBindings only with an
            // ObservableField<String>.
            return onChangeViewModelTime((ObservableField) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelInfo((TopInfo) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        String image;
        TopInfo topInfo;
        ObservableField<String> observableField;
        String time;
        BindingCommand bindingCommand;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so every step of this pass works with the same view model.
        TopInfoItemViewModel topInfoItemViewModel = this.viewModel;
        // Example: after a change to the time field only, the flags are 1. Mask 13 matches, so the
        // time is re-read, while 12 and 14 miss, so the command, icon and title are left as they
        // are.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (topInfoItemViewModel != null) {
                    observableField = topInfoItemViewModel.title;
                } else {
                    observableField = null;
                }
                // Moves slot 0 onto the current time field and drops the previous one, so stale
                // fields stop triggering rebinds.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    time = observableField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            // The command stays null when bits 4 and 8 are both clear. The matching apply step
            // below is then skipped, so the null is never pushed to the view.
            if ((dirtyFlags & 12) == 0 || topInfoItemViewModel == null) {
                bindingCommand = null;
            } else {
                bindingCommand = topInfoItemViewModel.clickCommand;
            }
            // A time-only change skips this block, so the slot-1 registration stays as it was.
            if ((dirtyFlags & 14) != 0) {
                if (topInfoItemViewModel != null) {
                    topInfo = topInfoItemViewModel.topInfo;
                } else {
                    topInfo = null;
                }
                // Slot 1 is moved onto the current info object, so changes to the new object
                // trigger rebinds.
                updateRegistration(1, topInfo);
                if (topInfo != null) {
                    name = topInfo.getName();
                    image = topInfo.getImage();
                } else {
                    image = null;
                    name = null;
                }
            } else {
                image = null;
                name = null;
            }
        } else {
            // Reached only when no bit is set. All the apply steps below are then skipped as well.
            time = null;
            bindingCommand = null;
            image = null;
            name = null;
        }
        if ((14 & dirtyFlags) != 0) {
            // A null topInfo sends null image and name to the adapters instead of skipping them.
            BindingAdapters.setNetWorkVideoImgRight(this.icon, image);
            TextViewBindingAdapter.setText(this.title, name);
        }
        if ((12 & dirtyFlags) != 0) {
            // A null command is handed to ViewAdapter.onClickCommand as it is.
            ViewAdapter.onClickCommand(this.itemLayout, bindingCommand, false);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 is covered by every mask, so the next pass refreshes all views.
            this.pendingFlags = 8L;
        }
        // Asks for a pass instead of binding now, so bits set before it runs are bound together.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 48 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (48 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the object is not a TopInfoItemViewModel. Null
        // passes through.
        setViewModel((TopInfoItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable TopInfoItemViewModel topInfoItemViewModel) {
        // Assigned before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = topInfoItemViewModel;
        synchronized (this) {
            // Bit 4 falls in all three masks, so replacing the view model rebinds every view.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private LessonTrainItemViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes two observable slots; objArr indices must match the mapping above.
        super(dataBindingComponent, view, 2, (ImageView) objArr[2], (TextView) objArr[1]);
        // The -1 is overwritten by invalidateAll at the end of this constructor, leaving 8.
        this.pendingFlags = -1L;
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.itemLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.timeText = textView;
        textView.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes after all view fields
        // are assigned, so the first pass can reach them.
        setRootTag(view);
        invalidateAll();
    }
}

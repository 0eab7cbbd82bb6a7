/*
 * Binds a layout that shows an integer progress on a progress view and as text, shows a title
 * string, and switches between a progress area and a divider plus bottom layout; it also wires a
 * click command to titleText. Each of the four values has a setter that marks a dirty bit and
 * requests a rebind. Progress, down and title are observables whose own changes reach
 * onFieldChange and mark the same bits. executeBindings snapshots and clears the bits, then
 * updates only the views whose bit or the invalidate-all bit is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.view.CircularProgressView;

public class ProgressCountdownBinding extends DialogUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 progress, 2 down, 4 title, 8 command, 16 invalidate-all. Starting at -1 sets them
     * all, so the first executeBindings updates every view.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final ConstraintLayout progressLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;

    public ProgressCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indexes 8 and 9 come from sViewsWithIds, the others from binding tags in the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observable changed, the only case handled; returning true makes
     * the binding schedule a rebind.
     */
    private boolean onChangeProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDown(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id each setter passes to updateRegistration: 0 progress, 1
        // down, 2 title.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeDown((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-execution sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand command = this.mCommand;
        ObservableInt progress = this.mProgress;
        ObservableBoolean down = this.mDown;
        ObservableField<java.lang.String> title = this.mTitle;
        int progressGet;
        java.lang.String progressText;

        // 0x11 is progress or invalidate-all; a null progress shows 0, so the text becomes "0".
        if ((dirtyFlags & 0x11L) != 0) {
            if (progress != null) {
                progressGet = progress.get();
            } else {
                progressGet = 0;
            }
            progressText = "" + progressGet;
        } else {
            progressGet = 0;
            progressText = null;
        }

        // 0x12 is down or invalidate-all; a null down counts as false.
        long downDirty = dirtyFlags & 0x12L;
        int progressLayoutVisibility;
        int bottomVisibility;
        if (downDirty != 0) {
            boolean downGet;
            if (down != null) {
                downGet = down.get();
            } else {
                downGet = false;
            }

            if (downDirty != 0) {
                if (downGet) {
                    dirtyFlags = dirtyFlags | 64 | 256;
                } else {
                    dirtyFlags = dirtyFlags | 32 | 128;
                }
            }
            // For example, down true makes progressLayout VISIBLE and hides the divider and bottom
            // layout with GONE; false does the reverse.
            progressLayoutVisibility = downGet ? View.VISIBLE : View.GONE;
            bottomVisibility = downGet ? View.GONE : View.VISIBLE;
        } else {
            progressLayoutVisibility = 0;
            bottomVisibility = 0;
        }

        long titleDirty = dirtyFlags & 0x14L;
        // 0x14 is title or invalidate-all; a null title sets the text to null.
        java.lang.String titleTitle = titleDirty != 0 && title != null ? title.get() : null;

        // 0x18 is command or invalidate-all; the command, even a null one, is passed as
        // titleText's click handler.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, command, false);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.progressView.setProgress(progressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, progressText);
        }

        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitle);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.progressLayout.setVisibility(progressLayoutVisibility);
            this.dividerView.setVisibility(bottomVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16, which every mask in executeBindings includes, so the next
            // pass refreshes every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same ids go to notifyPropertyChanged in the matching setters; any other id returns
        // false.
        if (10 == variableId) {
            setCommand((BindingCommand) variable);
        } else if (34 == variableId) {
            setProgress((ObservableInt) variable);
        } else if (13 == variableId) {
            setDown((ObservableBoolean) variable);
        } else if (45 == variableId) {
            setTitle((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommand(@Nullable BindingCommand Command) {
        // Command is a plain reference, not registered for change events, so only this setter
        // marks bit 8.
        this.mCommand = Command;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable ObservableInt Progress) {
        // Registers Progress under local id 0 so its changes reach onChangeProgress;
        // updateRegistration also drops the listener from any previous value.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDown(@Nullable ObservableBoolean Down) {
        updateRegistration(1, Down);
        this.mDown = Down;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable ObservableField<String> Title) {
        updateRegistration(2, Title);
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private ProgressCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 3 is the number of observable fields tracked, local ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[9]
                , (CircularProgressView) objects[3]
                , (android.widget.LinearLayout) objects[0]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[8]
        );
        // Setting tags to null clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.progressView.setTag(null);
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) objects[1];
        this.titleView.setTag(null);
        this.progressLayout = (ConstraintLayout) objects[2];
        this.progressLayout.setTag(null);
        this.dividerView = (android.view.View) objects[5];
        this.dividerView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) objects[6];
        this.bottomLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Lists views mapped by id rather than by binding tag: tv_unit to slot 8, btn_cancel to
        // slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
}

/*
 * Binds a device-list screen to a DeviceListViewModel and keeps a progress view, two panels, a
 * loading indicator and a text in step with the model's progress and maximum observables, plus an
 * included toolbar. The change callbacks, setViewModel and invalidateAll record changes as bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and touches only the views whose
 * bits are set. Bit 1 is progress, 2 the toolbar include, 4 the maximum, 8 the view model and 16 a
 * full refresh.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.ui.view.CircularProgressView;
import com.github.ybq.android.spinkit.SpinKitView;

public class DeviceListBinding extends DeviceSendBinding {
    /**
     * Tells mapBindings that slot 0 holds an included layout_toolbar whose binding goes into slot
     * 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7 to 14, for views that are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout statusLayout;

    static {
        // 15 is the total number of binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.constraintLayout52, 8);
        sViewsWithIds.put(R.id.textView91, 9);
        sViewsWithIds.put(R.id.appCompatImageView41, 10);
        sViewsWithIds.put(R.id.textView92, 11);
        sViewsWithIds.put(R.id.appCompatImageView42, 12);
        sViewsWithIds.put(R.id.textView93, 13);
        sViewsWithIds.put(R.id.appCompatImageView43, 14);
    }

    public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-element array indexed by the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (CircularProgressView) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3], (ToolbarBinding) bindings[6], (SpinKitView) bindings[5], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[7]);
        // Every bit is set, so the binding starts out with all state marked dirty.
        this.mDirtyFlags = -1;
        // Tags the layout set for binding lookup are cleared once the views are captured.
        this.progressView.setTag(null);
        this.bottomPanel.setTag(null);
        // Registers the toolbar binding as a child so it is tied to this binding.
        this.setContainedBinding(this.toolbarInclude);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        // Replaces the flags with 16 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for progress, 1 for the toolbar,
        // 2 for the maximum. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeViewModelMax((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgress(ObservableInt observableInt, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        // Sets bit 2, which no mask in executeBindings tests; the toolbar is instead rebound on
        // every pass through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMax(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so changes that arrive during the pass set
        // fresh bits for a later pass.
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int maxProgress = 0;
        int progress = 0;
        int viewState2Progress = 0;
        int viewState1Progress = 0;
        ObservableInt viewModelProgress = null;
        String stringProgress = null;
        ToolbarViewModel toolbarViewModel = null;
        ObservableInt viewModelMax = null;

        DeviceListViewModel viewModel = this.viewModel;
        // 29 is 16|8|4|1: a full refresh, a new view model, a maximum change or a progress change
        // all mean model values must be read.
        if ((dirtyFlag & 29) != 0) {
            // 25 is 16|8|1, the bits that affect progress.
            if ((dirtyFlag & 25) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                // Re-registering on each progress pass moves the listener to the current
                // ObservableInt, or drops it when the model or field is null.
                updateRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // With no model or observable, progress stays 0, so the loading indicator
                    // shows and both panels hide.
                    progress = viewModelProgress.get();
                }
                // Example: progress 50 makes both states true, so all three views are VISIBLE and
                // the text reads "50"; progress 30 hides bottomPanel and statusLayout; progress
                // 120 hides loadingIndicator.
                boolean viewState1 = progress <= 100;
                boolean viewState2 = progress >= 40;
                stringProgress = "" + progress;

                if ((dirtyFlag & 25) != 0) {
                    if (viewState1) {
                        dirtyFlag |= 64;
                    } else {
                        dirtyFlag |= 32;
                    }
                }
                if ((dirtyFlag & 25) != 0) {
                    if (viewState2) {
                        dirtyFlag |= 256;
                    } else {
                        dirtyFlag |= 128;
                    }
                }

                viewState1Progress = viewState1 ? View.VISIBLE : View.GONE;
                viewState2Progress = viewState2 ? View.VISIBLE : View.GONE;

            }
            // 28 is 16|8|4, the bits that affect the maximum.
            if ((dirtyFlag & 28) != 0) {
                if (viewModel != null) {
                    viewModelMax = viewModel.progressMax;
                }
                updateRegistration(2, viewModelMax);
                if (viewModelMax != null) {
                    maxProgress = viewModelMax.get();
                }
            }
            // 24 is 16|8: the toolbar model only changes with a new view model or a full refresh.
            if ((dirtyFlag & 24) != 0 && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlag & 28) != 0) {
            // A missing model or observable sets the maximum to 0.
            this.progressView.setMaxProgress(maxProgress);
        }
        if ((dirtyFlag & 25) != 0) {
            this.progressView.setProgress(progress);
            this.bottomPanel.setVisibility(viewState2Progress);
            this.statusLayout.setVisibility(viewState2Progress);
            this.loadingIndicator.setVisibility(viewState1Progress);
            TextViewBindingAdapter.setText(this.nameText, stringProgress);
        }
        if ((dirtyFlag & 24) != 0) {
            this.toolbarInclude.setToolbarViewModel(toolbarViewModel);
        }
        // The included toolbar binding is executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 16, which every mask in
            // executeBindings contains.
            this.mDirtyFlags = 0x10L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included toolbar counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (48 == variableId) {
            this.setViewModel((DeviceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so the next pass rereads progress, maximum and the toolbar
            // model.
            this.mDirtyFlags |= 8L;
        }
        // Observers of property 48 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is a separate binding, so it is given the same owner explicitly.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}

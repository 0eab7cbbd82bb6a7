/*
 * Binds one duration row to a PlaneDurationItemViewModel: the name field goes to stepText, the
 * duration field goes to the duration text and onClickTalkingdata goes to the whole row. Each
 * ObservableField is watched in its own slot, name in 0 and duration in 1. Their changes set
 * separate dirty bits, so executeBindings rewrites only the text whose field changed. setViewModel
 * and invalidateAll set bits that cover all three outputs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DurationNameItemBinding extends LessonMoreStepItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final @Nullable SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 viewModel.name, 0x2 viewModel.duration, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull ConstraintLayout mRoot;
    private final @NonNull TextView mDurationText;

    public DurationNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelDuration(ObservableField<String> ViewModelDuration, int fieldId) {
        // Field id 0 is the only id that marks the duration dirty; other ids return false and ask
        // for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings: 0 for name, 1
        // for duration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDurationGet = null;
        PlaneDurationItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelOnClickTalkingdata = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means name, view model or everything. For example, a change to only the duration
            // field gives flags 0x2, which skips this block and the name text update.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registering on the current field, even a null one, moves tracking off any
                    // field of an earlier view model.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0xe means duration, view model or everything.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(1, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // 0xc means view model or everything, so a field change alone never rereads or rebinds
            // the click command.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelOnClickTalkingdata = viewModel.onClickTalkingdata;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the command passed here is null.
            ViewAdapter.onClickCommand(this.mRoot, viewModelOnClickTalkingdata, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mDurationText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.stepText, viewModelNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough since each mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted, and its value is cast to PlaneDurationItemViewModel; any other
        // id returns false.
        if (48 == variableId) {
            setViewModel((PlaneDurationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaneDurationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private DurationNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, one for name and one for duration. Bindings index 1 is
        // stepText, held by the base class, and index 2 is the duration text.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDurationText = (TextView) bindings[2];
        this.mDurationText.setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Generated data binding that pushes a SportDetailItemViewModel into a single MyLineChartView
 * root. Three observables get registration slots 0 to 2 with dirty bits 1, 2 and 4; a new view
 * model sets bit 8 and invalidateAll sets bit 16. executeBindings snapshots and clears the bits
 * under the lock, reads only the values whose mask matches, and calls only the matching chart
 * setters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.ui.view.MyLineChartView;

public class LineChartBindingImpl extends SportTimeItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Masks in executeBindings are 25 for title, 26 for maxValue, 28 for progress and 24 for the
     * plain fields alone, each combining a source bit with 8 and 16. 31 covers all five bits.
     */
    private long mDirtyFlags;
    @NonNull
    private final MyLineChartView mboundView0;

    public LineChartBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelCurrentDay(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNextValue(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelValue(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelCurrentDay((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelNextValue((ObservableInt) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelValue((ObservableInt) obj, i2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Zeroing inside the lock lets a change that arrives mid-pass schedule another pass
            // rather than be dropped.
            this.mDirtyFlags = 0L;
        }
        SportDetailItemViewModel sportDetailItemViewModel = this.viewModel;
        boolean z;
        BindingCommand bindingCommand;
        int i;
        String str;
        int i2;
        int i3;
        boolean z2;
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableField<String> observableField;
                if (sportDetailItemViewModel != null) {
                    str = sportDetailItemViewModel.label;
                    observableField = sportDetailItemViewModel.title;
                } else {
                    str = null;
                    observableField = null;
                }
                updateRegistration(0, observableField);
                String str2 = observableField != null ? observableField.get() : null;
                // isCurrent is true only when the title's value equals label; a null title or no
                // view model gives false.
                z = str2 != null ? str2.equals(str) : false;
            } else {
                z = false;
                str = null;
            }
            // checked, index and clickCommand are plain fields with no registration, so changing
            // them alone does not rebind. They are read only after a new view model or a full
            // invalidation.
            if ((24 & j) != 0 && sportDetailItemViewModel != null) {
                z2 = sportDetailItemViewModel.checked;
                i3 = sportDetailItemViewModel.index;
                bindingCommand = sportDetailItemViewModel.clickCommand;
            } else {
                bindingCommand = null;
                z2 = false;
                i3 = 0;
            }
            if ((26 & j) != 0) {
                ObservableInt observableInt = sportDetailItemViewModel != null ? sportDetailItemViewModel.maxValue : null;
                updateRegistration(1, observableInt);
                i = observableInt != null ? observableInt.get() : 0;
            } else {
                i = 0;
            }
            if ((j & 28) != 0) {
                ObservableInt observableInt2 = sportDetailItemViewModel != null ? sportDetailItemViewModel.progress : null;
                updateRegistration(2, observableInt2);
                i2 = observableInt2 != null ? observableInt2.get() : 0;
            } else {
                i2 = 0;
            }
        } else {
            str = null;
            bindingCommand = null;
            i3 = 0;
            i2 = 0;
            i = 0;
            z = false;
            z2 = false;
        }
        if ((j & 24) != 0) {
            // These four values share mask 24. label was read under mask 25, which includes 24, so
            // it is set here too. index goes to setMaxValue, while maxValue feeds setNextValue
            // below.
            BindingAdapters.setBgTint(this.mboundView0, bindingCommand);
            this.mboundView0.setDrawView(z2);
            this.mboundView0.setLabel(str);
            this.mboundView0.setMaxValue(i3);
        }
        if ((j & 28) != 0) {
            this.mboundView0.setValue(i2);
        }
        if ((j & 25) != 0) {
            // Example: a title change sets bit 1, so only mask 25 matches and only setIsCurrent
            // runs.
            this.mboundView0.setIsCurrent(z);
        }
        if ((26 & j) != 0) {
            this.mboundView0.setNextValue(i);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask, so the next pass sets every chart property.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48, the view model, is handled; other ids return false.
        if (48 == i) {
            setViewModel((SportDetailItemViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SportDetailItemViewModel sportDetailItemViewModel) {
        this.viewModel = sportDetailItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private LineChartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable slots. The root at index 0 is the only bound view,
        // matching the count of 1 given to mapBindings.
        super(dataBindingComponent, view, 3);
        // Overwritten by invalidateAll below, leaving only bit 16 pending.
        this.mDirtyFlags = -1L;
        MyLineChartView myLineChartView = (MyLineChartView) objArr[0];
        this.mboundView0 = myLineChartView;
        myLineChartView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

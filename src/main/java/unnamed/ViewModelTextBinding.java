/*
 * Data binding for a layout with a LinearLayout root and a head TextView, driven by a
 * SportItemViewModel's selected flag, visibility int and text field. Change callbacks and
 * setViewModel only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, moves listeners to the current observables,
 * and writes only the affected values to the views. The text color follows selected, the root
 * visibility follows visible, and the text follows the string field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ViewModelTextBinding extends ViewHeadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 selected, 2 visible, 4 value, 8 view model, 16 rebind all
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ViewModelTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 2 views, the root at index 0 and the head text at index 1, into the
        // array the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 sets the selected bit; any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelValue(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelSelected((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelVisible((ObservableInt) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelValue((ObservableField) obj, i2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still set, including bit 16 from invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SportItemViewModel viewModel2 = this.viewModel;
        int visibility = 0;
        int colorFromResource;
        String str;
        // 31 covers all five dirty bits, so nothing is read when none is set.
        if ((dirtyFlags & 31) != 0) {
            // 25 = 1 + 8 + 16, meaning selected changed, the view model was replaced, or a full
            // rebind was asked for.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel2 != null) {
                    observableBoolean = viewModel2.selected;
                } else {
                    observableBoolean = null;
                }
                // Slot 0 now listens to the current observable, or to none when it is null.
                updateRegistration(0, observableBoolean);

                // A missing view model or observable counts as not selected, which gives the
                // tv_gary1 color.
                boolean b2 = observableBoolean != null ? observableBoolean.get() : false;
                if ((dirtyFlags & 25) != 0) {
                    if (b2) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                colorFromResource = ViewDataBinding.getColorFromResource(this.headText, b2 ? R.color.textBlack : R.color.tv_gary1);
            } else {
                colorFromResource = 0;
            }
            // 26 = 2 + 8 + 16; visibility stays 0, which is View.VISIBLE, when there is no
            // observable.
            if ((dirtyFlags & 26) != 0) {
                ObservableInt observableInt;
                if (viewModel2 != null) {
                    observableInt = viewModel2.visible;
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null)
                    visibility = observableInt.get();
            }
            // 28 = 4 + 8 + 16; a missing observable gives null text.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> observableField2;
                if (viewModel2 != null) {
                    observableField2 = viewModel2.text;
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null)
                    str = observableField2.get();
                else
                    str = null;
            } else {
                str = null;
            }
        } else {
            colorFromResource = 0;
            str = null;
        }
        // Each view is written only when its own group of bits was dirty, so unchanged values are
        // not reapplied.
        if ((dirtyFlags & 26) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headText, str);
        }
        if ((dirtyFlags & 25) != 0) {
            this.headText.setTextColor(colorFromResource);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 16 alone makes every group in executeBindings
            // run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48, the view model, is accepted; any other id returns false.
        if (48 != i) {
            return false;
        }
        setViewModel((SportItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SportItemViewModel sportItemViewModel) {
        this.viewModel = sportItemViewModel;
        synchronized (this) {
            // Bit 8 makes executeBindings re-read and re-register all three observables of the new
            // view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private ViewModelTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of registration slots, ids 0 to 2, and objArr[1] is the head text view.
        super(dataBindingComponent, view, 3, (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        linearLayout.setTag(null);
        this.headText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 16 and schedules the first full bind.
        invalidateAll();
    }
}

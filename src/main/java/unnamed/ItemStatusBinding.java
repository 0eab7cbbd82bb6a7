/*
 * Binds a NumberItemViewModel to a row whose root LinearLayout and inherited titleView show the
 * model's visibility, text and selected state. Each of the three observables is registered as its
 * own local field, and a change to one sets only its dirty bit, so executeBindings re-reads and
 * re-applies just that value. setViewModel and invalidateAll set bits that every mask covers.
 * Flags are swapped out under the lock before any view work.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

public class ItemStatusBinding extends HeightItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdsMap = null;
    }

    public ItemStatusBinding(@Nullable DataBindingComponent dataBindingComponent2, @NonNull View view) {
        this(dataBindingComponent2, view, mapBindings(dataBindingComponent2, view, 2, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean selectedGetValue=false;
        int selectedGetValueRes = 0;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        NumberItemViewModel viewModel2 = viewModel;
        ObservableBoolean selected = null;
        ObservableInt visibility = null;
        String text = null;
        // Bits are 1 for selected, 2 for visibility, 4 for text, 8 for a new view model and 16 for
        // full invalidation; masks 25, 26 and 28 each join one field bit with 8 and 16.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                if (viewModel2 != null) {
                    selected = viewModel2.selected;
                }
                // Moves local field 0's listener to the current observable, so later set calls on
                // it reach onFieldChange.
                updateRegistration(0, selected);
                if (selected != null) {
                    selectedGetValue = selected.get();
                }
                if ((j & 25) != 0) {
                    j |= selectedGetValue ? 64 : 32;
                }
                // A selected item gets R.color.textBlack; otherwise it gets R.color.tv_gary1,
                // including when the view model or its selected field is null.
                selectedGetValueRes = ViewDataBinding.getColorFromResource(titleView, selectedGetValue ? R.color.textBlack : R.color.tv_gary1);

            }
            // Defaults to 0, which is View.VISIBLE, so a missing view model or visibility field
            // leaves the row shown.
            int visibilityValue = 0;
            if ((j & 26) != 0) {
                if (viewModel2 != null) {
                    visibility = viewModel2.visibility;
                }
                updateRegistration(1, visibility);
                if (visibility != null) {
                    visibilityValue = visibility.get();
                }
            }
            if ((j & 28) != 0) {
                ObservableField<String> text2 = null;
                if (viewModel2 != null) {
                    text2 = viewModel2.text;
                }
                updateRegistration(2, text2);
                if (text2 != null) {
                    text = text2.get();
                }
            }
            // Views are written only after all values are read. For example, toggling selected
            // gives j = 1, which passes 25 but not 26 or 28, so only the text color changes.
            if ((j & 26) != 0) {
                rootLayout.setVisibility(visibilityValue);
            }
            if ((j & 28) != 0) {
                TextViewBindingAdapter.setText(titleView, text);
            }
            if ((j & 25) != 0) {
                titleView.setTextColor(selectedGetValueRes);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in all three masks, so every value is re-read and re-applied on the next pass.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (48 != i) {
            return false;
        }
        setViewModel((NumberItemViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the local field ids given to updateRegistration in executeBindings.
        switch (i) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean) obj, i2);
            case 1:
                return onChangeViewModelVisible((ObservableInt) obj, i2);
            case 2:
                return onChangeViewModelValue((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable NumberItemViewModel numberItemViewModel) {
        viewModel = numberItemViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private boolean onChangeViewModelSelected(ObservableBoolean observableBoolean, int i) {
        // Only change id 0 sets the bit; other ids return false and trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelValue(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private ItemStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 of the mapped views is the root layout and slot 1 the title TextView; 3 is the
        // number of observables tracked.
        super(dataBindingComponent, view, 3, (TextView) objArr[1]);
        this.dirtyFlags = -1;
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag((Object) null);
        titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}

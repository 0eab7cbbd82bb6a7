/*
 * Binds a device screen to a MyDeviceViewModel through three inputs: the toolbar include (local
 * field 0), the observable valueText (local field 1), and the view model itself. Change callbacks
 * and setters each set one dirty bit under the lock. executeBindings reads and clears the bits,
 * then rebinds only what they cover, and re-registers valueText so later changes come back through
 * onFieldChange. The toolbar include is invalidated, given a lifecycle owner and executed together
 * with this binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.view.CircularProgressView;

/**
 * Binds the device screen. The title text follows the view model's valueText, and the included
 * toolbar gets the view model's toolbarViewModel.
 */
public class FragmentBindingBalanceBindingImpl extends BalanceBinding {

    /**
     * Filled once in the static block below and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view, held here rather than in the base class.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 1, the view that shows valueText.
     */
    @NonNull
    private final TextView mTitleView;
    /**
     * Dirty bits: 0x1 means the included toolbar changed, 0x2 means valueText changed, 0x4 means a
     * new view model was set, and 0x8 means a full rebind. They are read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // There are five bound views: 0 is the root, 1 the title, 2 the included toolbar, and 3
        // and 4 the views found by id. The count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 2 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView37, 3);
        sViewsWithIds.put(R.id.circularProgressView2, 4);
    }

    public FragmentBindingBalanceBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, FragmentBindingBalanceBindingImpl.sIncludes,
                FragmentBindingBalanceBindingImpl.sViewsWithIds));
    }

    private FragmentBindingBalanceBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] array) {
        // There are two observed local fields. Id 0 is the included toolbar and id 1 is valueText,
        // matching the cases in onFieldChange.
        super(bindingComponent, view, 2, (CircularProgressView) array[4],
                (ToolbarBinding) array[2], (TextView) array[3]);
        // Every bit is set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Routes the included binding's rebind requests through this binding.
        this.setContainedBinding(this.balanceInclude);
        this.mRootLayout = (ConstraintLayout) array[0];
        // Clears the tag that mapBindings used to find this view; the title view below gets the
        // same treatment.
        this.mRootLayout.setTag((Object) null);
        this.mTitleView = (TextView) array[1];
        this.mTitleView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Called from onFieldChange for local field 0. It sets bit 0x1 so that hasPendingBindings
     * reports true, though executeBindings only runs the include for it.
     */
    private boolean onChangeInclude(final ToolbarBinding toolbarBinding, final int n) {
        // Only field id 0 marks the include dirty; any other id reports no change.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Called for local field 1, the registered valueText. Field id 0 sets bit 0x2, so the next
     * pass rereads the text and sets the title.
     */
    private boolean onChangeViewModelWeight(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id and n2 the property id reported by that field; local ids other
        // than 0 and 1 report no change.
        boolean b = true;
        switch (n) {
        default: {
            b = false;
            break;
        }
        case 0: {
            b = this.onChangeInclude((ToolbarBinding) o, n2);
            break;
        }
        case 1: {
            // The cast is unchecked; valueText is the only object ever registered under id 1.
            b = this.onChangeViewModelWeight((ObservableField<String>) o, n2);
            break;
        }
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the include also counts, even when this binding's own flags are
        // clear.
        if (this.balanceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving during
            // binding is kept for the next pass.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyDeviceViewModel viewModel = this.viewModel;
        // 0xE covers valueText, a new view model and a full rebind; 0xC covers only the last two.
        // Example: flags 0x2 rebinds the title but leaves the toolbar model as it is.
        final long n2 = (n & 0xEL);
        // Both default to null, so a null view model clears the toolbar model and the title text.
        ToolbarViewModel toolbarViewModel = null;
        String text = null;
        if (n2 != 0L) {
            if ((n & 0xCL) != 0x0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            ObservableField<String> valueText;
            if (viewModel != null) {
                valueText = viewModel.valueText;
            }
            else {
                valueText = null;
            }
            // Runs even with null, so slot 1 always follows the current view model's field.
            this.updateRegistration(1, valueText);
            if (valueText != null) {
                text = valueText.get();
            }
        }
        // Example: after setViewModel, flags 0x4 pass both masks, so the include gets the new
        // toolbarViewModel and the title gets valueText's current value. Flags 0x2 alone skip this
        // step.
        if ((n & 0xCL) != 0x0L) {
            this.balanceInclude.setToolbarViewModel(toolbarViewModel);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitleView, text);
        }
        // Runs after setToolbarViewModel, so the include binds the value just passed.
        ViewDataBinding.executeBindingsOn(this.balanceInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone covers every other one.
            this.mDirtyFlags = 8L;
        }
        this.balanceInclude.invalidateAll();
        // The include is invalidated first, so the pass requested here also rebinds the toolbar
        // from scratch.
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner hasLifecycle) {
        // The include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(hasLifecycle);
        this.balanceInclude.setLifecycleOwner(hasLifecycle);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 48 is the id that setViewModel also announces through notifyPropertyChanged. Any other
        // id returns false.
        if (48 == n) {
            this.setViewModel((MyDeviceViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final MyDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs 0x4 into any bits already pending, so an earlier valueText change is still
            // applied in the same pass.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(48);
        // Schedules the pass in which the bits set above are read.
        super.requestRebind();
    }
}

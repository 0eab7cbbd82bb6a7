/*
 * Keeps one TextView in step with an InterestItemViewModel. The view model's selected flag drives
 * the card-selected look and the text colour, its value string becomes the text, and its command
 * becomes the click handler. Setting the view model, invalidating, or a change in either observed
 * observable sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the parts whose mask matches.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class AgreeItemBinding extends InterestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView textView;

    /**
     * Pending-change bits: 0x1 selected changed, 0x2 value changed, 0x4 view model replaced, 0x8
     * full invalidation. Starting at -1 marks everything pending before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable InterestItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in all three refresh masks (0xd, 0xe, 0xc), so a new view model
            // refreshes colour, text and click handler together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (48 == variableId) {
            setViewModel((InterestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public AgreeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AgreeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the selected ObservableBoolean and slot 1 for the
        // value ObservableField, matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 is inside every mask, so no pending
                // refresh is lost.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a matching change only marks a
        // bit, and the actual view update waits for the next executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the following pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSelectedTextColor = 0;
        ObservableField<String> ViewModelValue = null;
        ObservableBoolean ViewModelSelected = null;
        String ViewModelValueGet = null;
        InterestItemViewModel viewModel = this.viewModel;
        boolean viewModelSelected = false;
        int viewModelSelectedColorRes = 0;
        BindingCommand viewModelCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is 0x1|0x4|0x8. For example, flags 0x2 (only the value changed) give
                // 0x2 & 0xd = 0, so colour and selection are skipped and only the text is set.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            ViewModelSelected = viewModel.selected;
                        }
                        // Re-registering slot 0 moves the change listener to the current
                        // observable; with a null view model the slot is cleared and selected
                        // reads as false.
                        updateRegistration(0, ViewModelSelected);


                        if (ViewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelected = ViewModelSelected.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // The colour resource follows the flag: btn_agree when selected, text_gary
                        // otherwise. It is resolved to a colour int against the TextView.
                        if(viewModelSelected) {
                            viewModelSelectedColorRes = R.color.btn_agree;
                        }
                        else {
                            viewModelSelectedColorRes = R.color.text_gary;
                        }

                        viewModelSelectedTextColor = ViewDataBinding.getColorFromResource(textView, viewModelSelectedColorRes);
                }
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.command
                            viewModelCommand = viewModel.command;
                        }
            }
            // Mask 0xe is 0x2|0x4|0x8; with a null view model the text is set to null.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.value
                            ViewModelValue = viewModel.value;
                        }
                        updateRegistration(1, ViewModelValue);


                        if (ViewModelValue != null) {
                            // read viewModel.value.get()
                            ViewModelValueGet = ViewModelValue.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setCardSelected(this.textView, viewModelSelected);

            this.textView.setTextColor(viewModelSelectedTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ViewModelValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc (0x4|0x8) covers only view-model replacement and invalidation, because the
            // command field is not observable.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, viewModelCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

/*
 * Generated binding for one selectable item view driven by a SearchItemViewModel2. It shows the
 * item's name, styles the root and the text by whether the item's code is a key in the model's
 * selectedCodes map, and wires the model's click command to the root. Bit 0x1 in mDirtyFlags marks
 * a change of the observed item field, 0x2 a change of the map, 0x4 a new view model and 0x8 a
 * full invalidation. executeBindings takes these bits and tests them against per-view masks, so a
 * change only touches the views that depend on it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Items;

public class PlaneItemBindingImpl extends LessonSearchFilterItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // No includes and no id-only views, so mapBindings fills just two slots: the root layout
        // at 0 and the text view at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlaneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlaneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, index 0 for the item field and 1 for the selectedCodes map,
        // matching onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask used in executeBindings, so the first pass binds
                // all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for field id 0, a whole-object change, and returns true
        // so a rebind is scheduled; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((ObservableField<Items>) object, fieldId);
            case 1 :
                return onChangeViewModelChoseMap((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<Items> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoseMap(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ViewModelSelectedCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the only one handled; any other id returns false and changes nothing.
        if (48 == variableId) {
            setViewModel((SearchItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.Items> viewModelItem = null;
        androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> viewModelSelectedCodes = null;
        Typeface androidGraphicsTypefaceDefaultFromStyleViewModelSelectedCodesInt11 = null;
        SearchItemViewModel2 viewModel = this.mViewModel;
        int colorInt = 0;
        com.welvilin.fitness.data.entity.Items viewModelItemGet = null;
        BindingCommand viewModelOnItemClick = null;
        boolean viewModelSelectedCodesContainsKeyViewModelItemGetCode = false;
        java.lang.String viewModelItemGetName = null;
        java.lang.String viewModelItemGetCode = null;

        // Any of the four bits rereads the item and the map, because the styling depends on both
        // and the name on the current item.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.selectedCodes
                    viewModelSelectedCodes = viewModel.selectedCodes;
                }
                // Points observation at the current item field and map, or stops observing when
                // the model is null, so their later changes reach onFieldChange.
                updateRegistration(0, viewModelItem);
                updateRegistration(1, viewModelSelectedCodes);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().code
                    viewModelItemGetCode = viewModelItemGet.getCode();
                }


                // With no model or no map the flag stays false, so the view renders as unselected.
                if (viewModelSelectedCodes != null) {
                    // read viewModel.selectedCodes.containsKey(viewModel.item.get().code)
                    viewModelSelectedCodesContainsKeyViewModelItemGetCode = viewModelSelectedCodes.containsKey(viewModelItemGetCode);
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelSelectedCodesContainsKeyViewModelItemGetCode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.selectedCodes.containsKey(viewModel.item.get().code) ? @color/textBlack : @color/text_gary
                colorInt = ViewDataBinding.getColorFromResource(mboundView1, viewModelSelectedCodesContainsKeyViewModelItemGetCode ? R.color.textBlack : R.color.text_gary);
                // bold when selected, normal otherwise
                androidGraphicsTypefaceDefaultFromStyleViewModelSelectedCodesInt11 = Typeface.defaultFromStyle(viewModelSelectedCodesContainsKeyViewModelItemGetCode ? Typeface.BOLD : Typeface.NORMAL);


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().name
                    viewModelItemGetName = viewModelItemGet.getName();
                }
        }
        // Only a new model or a full invalidation rebinds the click command; item and map changes
        // leave it alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdapters.setCardSelected(this.mboundView0, viewModelSelectedCodesContainsKeyViewModelItemGetCode);

            this.mboundView1.setTypeface(androidGraphicsTypefaceDefaultFromStyleViewModelSelectedCodesInt11);
            this.mboundView1.setTextColor(colorInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, true);
        }
        // Mask 0xd skips map-only changes: flags 0x2 give 0 here, so toggling selection restyles
        // the view through the 0xf block but never resets the name, while flags 0x1 give 1 and
        // refresh it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemGetName);
        }
    }
}

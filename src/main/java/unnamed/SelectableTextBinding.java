/*
 * Data-binding class for a list row with an icon and a title, driven by an
 * AllLessonItemViewModel3. The row shows as selected when the model's selectedIndex equals its
 * index. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the model values the set
 * bits need, and writes them to the views. Each observable is registered under a local field id (0
 * selectedIndex, 1 index, 2 name), so that onFieldChange can map a change back to its dirty bit.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectableTextBinding extends LessonSortItemViewBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    /**
     * Bits: 1 selectedIndex changed, 2 index changed, 4 name changed, 8 view model replaced, 16
     * full invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 16.
     */
    private long mDirtyFlags = -1L;

    public SelectableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 3 views in root, giving bindings[0] the root ConstraintLayout, [1]
        // the icon and [2] the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root,3
                , (ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorOfText = 0;
        BindingCommand viewModelClick = null;
        String viewModelName = null;
        ObservableField<String> viewModelNameField = null;
        ObservableInt viewModelSelectedIndex = null;
        boolean viewModelVal = false;
        int viewModelValViewVISIBLEViewGONE = 0;
        Typeface viewModelValMTypefaceDEFAULTMTypefaceDEFAULTBOLD = null;
        ObservableInt viewModelIndex = null;
        AllLessonItemViewModel3 viewModel = this.viewModel;

        // 31 covers all five bits; if none is set, nothing is read from the model.
        if ((dirtyFlags & 31) != 0) {

            // 27 is 1+2+8+16: selection depends on both indexes, the view model or a full
            // invalidation, so a name change alone (4) skips it. Example: selectedIndex 2 and
            // index 2 give temp true, which yields textBlack, a visible icon and a bold title.
            if ((dirtyFlags & 27) != 0) {
                // With no view model, both observables stay null and updateRegistration
                // unregisters slots 0 and 1. Each side of the comparison then falls back to 0, so
                // the row renders as selected.
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }

                // read ViewModel.selectedIndex.get()
                updateRegistration(0, viewModelSelectedIndex);

                // read ViewModel.index.get()
                updateRegistration(1, viewModelIndex);

                // read ViewModel.selectedIndex.get() == ViewModel.index.get()
                boolean temp = (viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : 0) == (viewModelIndex != null ? viewModelIndex.get() : 0);
                if((dirtyFlags & 27) != 0) {
                    if(temp) {
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                            dirtyFlags |= 1024L;
                    } else {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                            dirtyFlags |= 512L;
                    }
                }
                // read ViewModel.selectedIndex.get() == ViewModel.index.get() ? @color/textBlack : @color/text_gary
                colorOfText = ViewDataBinding.getColorFromResource(title, temp ? R.color.textBlack : R.color.text_gary);
                // read ViewModel.selectedIndex.get() == ViewModel.index.get() ? View.VISIBLE : View.GONE
                viewModelValViewVISIBLEViewGONE = temp ? View.VISIBLE : View.GONE;
                viewModelVal = temp;
                // read ViewModel.selectedIndex.get() == ViewModel.index.get() ? bold : normal
                viewModelValMTypefaceDEFAULTMTypefaceDEFAULTBOLD = Typeface.defaultFromStyle(viewModelVal ? Typeface.BOLD : Typeface.NORMAL);
            }
            // 24 is 8+16: clickCommand is a plain field, not an observable, so only replacing the
            // view model or a full invalidation re-reads it.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClick = viewModel.clickCommand;
                }
            }
            // 28 is 4+8+16: a name change, a new view model or a full invalidation.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameField = viewModel.name;
                }
                // Registering before reading ties later name changes to slot 2, so they reach
                // onFieldChange.
                updateRegistration(2, viewModelNameField);

                if (viewModelNameField != null) {
                    // read viewModel.name.get()
                    viewModelName = viewModelNameField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 24) != 0) {
            // With no view model the command is null.
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClick, false);
        }
        // View writes happen outside the lock, using only the locals computed above.
        if ((dirtyFlags & 27) != 0) {
            this.icon.setVisibility(viewModelValViewVISIBLEViewGONE);
            this.title.setTypeface(viewModelValMTypefaceDEFAULTMTypefaceDEFAULTBOLD);
            this.title.setTextColor(colorOfText);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 16 rather than OR-ing is enough, because 16 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same variable id that setViewModel passes to notifyPropertyChanged.
        if (48 == variableId) {
            // A variable of any other type throws ClassCastException here.
            setViewModel((AllLessonItemViewModel3) variable);
        }
        else {
            // false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllLessonItemViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 makes the next pass re-read the click command, the name and the selection.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration in executeBindings; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCur((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCur(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        // Only field id 0 sets the bit; returning false for other ids means the change triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        // Same rule as slot 0, setting bit 2 for the index.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, setting bit 4 for the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Keeps a LinearLayout root and its TextView in step with a DriveItemViewModel's selected,
 * visibility and text observables. Changes arrive through onFieldChange or setViewModel, and each
 * one ORs a bit into mDirtyFlags under the instance lock. executeBindings later takes and clears
 * those bits and writes only to the views whose bits are set. The bits are 0x1 for selected, 0x2
 * for visibility, 0x4 for text, 0x8 when the view model is replaced and 0x10 for a full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class TextItemBinding extends TextItemBindingBase {

    /**
     * Both are null, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds two entries: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        // A fieldId of 0 means the observable as a whole changed. Any other id is ignored and
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(ObservableInt viewModelVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int fieldId) {
        // index is the slot passed to updateRegistration in executeBindings: 0 is selected, 1 is
        // visibility and 2 is text. Unknown slots return false.
        switch (index) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean)observable, fieldId);
            case 1:
                return onChangeViewModelVisible((ObservableInt)observable, fieldId);
            case 2:
                return onChangeViewModelValue((ObservableField<String>)observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by the constructor, means a rebind is still
            // owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelSelect = 0;
        boolean viewModelSelected0 = false;
        ObservableBoolean viewModelSelected = null;
        int colorId = 0;
        int viewModelVisibleGet = 0;
        DriveItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelValueGet = null;
        ObservableField<String> viewModelValue = null;
        ObservableInt viewModelVisible = null;

        // 0x1f covers every input bit. Each group below adds 0x8 and 0x10 to its own bit, so a new
        // view model or invalidateAll refreshes all three views.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1 | 0x8 | 0x10. For example, if only selected flips to true, the flags
                // are 0x1. That value matches this mask but not 0x1a or 0x1c, so only the text
                // colour changes, to textBlack.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.selected
                                viewModelSelected = viewModel.selected;
                        }
                        // Registering again on each pass makes the current view model's observable
                        // the one that is listened to.
                        updateRegistration(0, viewModelSelected);


                        // If the view model or its field is null, viewModelSelected0 stays false
                        // and the grey colour is chosen.
                        if (viewModelSelected != null) {
                                // read viewModel.selected.get()
                                viewModelSelected0 = viewModelSelected.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelSelected0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.selected.get() ? @color/textBlack : @color/tv_gary1
                        colorId = viewModelSelected0 ? R.color.textBlack : R.color.tv_gary1;
                        // resolve the color resource
                        viewModelSelect = ViewDataBinding.getColorFromResource(this.textView, colorId);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.visibility
                                viewModelVisible = viewModel.visibility;
                        }
                        updateRegistration(1, viewModelVisible);


                        // A null source leaves 0, which setVisibility takes as View.VISIBLE.
                        if (viewModelVisible != null) {
                                // read viewModel.visibility.get()
                                viewModelVisibleGet = viewModelVisible.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.text
                                viewModelValue = viewModel.text;
                        }
                        updateRegistration(2, viewModelValue);


                        // A null source leaves the TextView's text null.
                        if (viewModelValue != null) {
                                // read viewModel.text.get()
                                viewModelValueGet = viewModelValue.get();
                        }
                }
        }
        // Views are written only after all reads, and each view is written only when its group's
        // bits were in the snapshot.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.rootLayout.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.textView.setTextColor(viewModelSelect);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 alone falls in all three masks, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // declined by returning false.
        if (48 == variableId) {
            setViewModel((DriveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DriveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x8 falls in all three masks, so swapping the view model re-reads every field
                // and moves every registration.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching indices 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are found.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit so the first executeBindings fills every view.
        invalidateAll();
    }

}

/*
 * Keeps a single label in step with a TaskItemViewModel. The model's selected flag picks one of
 * two stroke drawables for the label's background, and its clickCommand and itemId supply the
 * click handler and the text. Setters and observable callbacks only OR bits into mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later takes and clears those bits in
 * one step and applies only the view updates they call for. On each pass that has a dirty bit, the
 * selected observable is registered again, so replacing the model moves the listener to the new
 * model's flag.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;

/**
 * Binds a label's background, text and click to a TaskItemViewModel. Dirty bits: 0x1 isChose, 0x2 the
 * view model, 0x4 a full invalidate.
 */
public class ChoiceItemBinding extends TaskTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView label;

    /**
     * The layout is walked for one bound view, so the bindings array holds only the label, at
     * index 0; no included layouts or id-only views are mapped.
     */
    public ChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which matches the single observable,
        // viewModel.selected, registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        // A full invalidate at the start means the first executeBindings sets the background, the
        // click and the text even with no view model. In that case it shows the gray drawable with
        // a null command and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone passes both the 0x7 and the 0x6
                // checks in executeBindings, so every binding is applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. It returns true until executeBindings zeroes
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is handled; any other id returns false and leaves the binding as it
        // was.
        if (48 == variableId) {
            setViewModel((TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskItemViewModel ViewModel) {
        // The field is replaced before the dirty bit is set, so the rebind that follows reads the
        // new model. A null model yields the gray background, a null click command and null text.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChose((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChose(ObservableBoolean ViewModelIsChose, int fieldId) {
        // Only field id 0, the notification for the whole value, marks the background dirty.
        // Returning true lets the base class schedule a rebind, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // rest of this method sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxAppcompatContentResACompatGetDrawableLabelAndroidIsChoseId = null;
        BindingCommand viewModelClickCommand = null;
        TaskItemViewModel viewModel = this.viewModel;
        boolean viewModelIsChoseGet = false;
        ObservableBoolean viewModelIsChoseFlag = null;

        // Any of the three bits requires reading the selected value, because the background
        // depends both on which model is bound and on that model's flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelIsChoseFlag = viewModel.selected;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // Registering slot 0 attaches a listener to the current selected observable and
                // detaches the one on any earlier observable. With null it only removes the old
                // listener.
                updateRegistration(0, viewModelIsChoseFlag);


                if (viewModelIsChoseFlag != null) {
                    // read viewModel.selected.get()
                    viewModelIsChoseGet = viewModelIsChoseFlag.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsChoseGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.selected.get() ? R.drawable.shape_radius_16_stroke_black : R.drawable.shape_radius_16_stroke_gray
                androidxAppcompatContentResACompatGetDrawableLabelAndroidIsChoseId = AppCompatResources.getDrawable(this.label.getContext(),
                        viewModelIsChoseGet ? R.drawable.shape_radius_16_stroke_black : R.drawable.shape_radius_16_stroke_gray);
        }
        // Example: selected turning true sets only 0x1. 0x1 & 0x7 is nonzero, so the black stroke
        // drawable is set here. 0x1 & 0x6 is zero, so the click command and the text below are not
        // touched.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.label, androidxAppcompatContentResACompatGetDrawableLabelAndroidIsChoseId);
        }
        // The click command and the type's word are replaced only for a new view model or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.label, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModel != null ? viewModel.itemId : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selected.get() ? R.drawable.shape_radius_16_stroke_black : R.drawable.shape_radius_16_stroke_gray
        flag 4 (0x10L): viewModel.selected.get() ? R.drawable.shape_radius_16_stroke_black : R.drawable.shape_radius_16_stroke_gray
    flag mapping end*/
}

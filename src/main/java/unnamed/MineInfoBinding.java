/*
 * Data binding for a screen that shows a weight text, a list of weight items and an included
 * toolbar, all read from an InfoViewModel. Changes are kept as bits in mDirtyFlags: 1 is the
 * toolbar include, 2 the item list, 4 the weight field, 8 a new view model and 16 a full
 * invalidation. Observable fields report through onFieldChange, while setViewModel and
 * invalidateAll set their own bits and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose masks match. A click on the cancel view finishes the view
 * model.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineInfoBinding extends WeightSettingBinding implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mOnClickListener;
    /**
     * Holds the pending-change bits and is read and written under synchronized(this). Zero means
     * nothing is left to rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTvIndicate;


    public MineInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 9 slots, and the private constructor
        // casts those slots into the typed view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true to ask for a rebind. Any other property id
     * returns false and changes nothing.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    /**
     * Follows the same pattern as onChangeInclude, marking bit 4 for the weight text field.
     */
    private boolean onChangeViewModelWeight(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 when the weight item list reports a change on fieldId 0.
     */
    private boolean onChangeViewModelWeightItems(ObservableList<MultiItemViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observable slot. 0 is the toolbar include, 1 is the item list and
        // 2 is the weight field, and the last two match the updateRegistration calls in
        // executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelWeight((ObservableField) object, fieldId);
            }
            return onChangeViewModelWeightItems((ObservableList) object, fieldId);
        }
        return onChangeInclude((ToolbarBinding) object, fieldId);
    }

    @Override // unnamed.PositionClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        BaseViewModel baseViewModel = this.viewModel;
        if ((baseViewModel != null ? 1 : 0) != 0) {
            baseViewModel.finish();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when the included toolbar still has changes of its own that
        // are not yet bound.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ItemBinding<MultiItemViewModel> itemBinding;
        ObservableList<MultiItemViewModel> items;
        long dirtyFlags;
        ObservableList<MultiItemViewModel> weightItems;
        ItemBinding<MultiItemViewModel> weightItemBinding;
        // The bits are copied and cleared under the lock. Changes that arrive while views update
        // then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfoViewModel infoViewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        String weightText = null;
        // Mask 30 covers bits 2, 4, 8 and 16, so a change to the toolbar alone (bit 1) skips
        // reading the view model. For example, a new weight string sets only bit 4: 4 & 28 updates
        // the text, while the blocks guarded by 24 and 26 are skipped.
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 24) != 0 && infoViewModel != null) {
                toolbarViewModel = infoViewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 26) != 0) {
                if (infoViewModel != null) {
                    weightItemBinding = infoViewModel.weightItemBinding;
                    weightItems = infoViewModel.weightItems;
                } else {
                    weightItemBinding = null;
                    weightItems = null;
                }
                // Moves the list listener from the old list to the current one, or drops it when
                // the list is null. Later edits to the list then reach onFieldChange as slot 1.
                updateRegistration(1, weightItems);
            } else {
                weightItemBinding = null;
                weightItems = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> observableField = infoViewModel != null ? infoViewModel.weight : null;
                updateRegistration(2, observableField);
                if (observableField != null) {
                    weightText = observableField.get();
                }
            }
            itemBinding = weightItemBinding;
            items = weightItems;
        } else {
            itemBinding = null;
            items = null;
        }
        if ((dirtyFlags & 16) != 0) {
            // Only invalidateAll sets bit 16, so the click listener is attached on the first bind
            // and again after each full invalidation.
            this.tvCancel.setOnClickListener(this.mOnClickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            this.layoutToolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.mTvIndicate, weightText);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 16 alone matches every mask used in
            // executeBindings (24, 26, 28 and 30) and forces a full rebind.
            this.mDirtyFlags = 16;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner hasLifecycle) {
        super.setLifecycleOwner(hasLifecycle);
        this.layoutToolbar.setLifecycleOwner(hasLifecycle);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id 48 is routed to setViewModel. Any other id is rejected with false.
        if (48 != variableId) {
            return false;
        }
        setViewModel((InfoViewModel) variable);
        return true;
    }

    @Override // unnamed.WeightSettingBinding
    public void setViewModel(@Nullable InfoViewModel infoViewModel) {
        this.viewModel = infoViewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read the toolbar model, the item list and
            // the weight text (masks 24, 26 and 28).
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        // The size 9 matches the bindings array. The toolbar layout is included inside the view at
        // slot 1 and stored at slot 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 6);
        sparseIntArray.put(R.id.tv_title, 7);
        sparseIntArray.put(R.id.tv_indicate, 8);
    }

    private MineInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that onFieldChange handles. Each cast
        // follows the slot layout that mapBindings produced.
        super(dataBindingComponent, view, 3, (TextView) bindings[4], (ToolbarBinding) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[7]);
        // invalidateAll at the end of the constructor replaces this value with 16.
        this.mDirtyFlags = -1;
        this.tvCancel.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.layoutContent.setTag(null);
        this.recyclerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mTvIndicate = textView;
        textView.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it.
        this.mOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}

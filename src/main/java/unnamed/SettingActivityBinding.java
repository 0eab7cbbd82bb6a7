/*
 * Data binding for a settings screen showing a weight value, a clickable title, a list of item
 * view models and an included toolbar, all fed from a SettingViewModel. setViewModel,
 * invalidateAll and the registered observables each set a bit in mDirtyFlags, and executeBindings
 * snapshots those bits and updates only views whose masks they hit. Bit 1 is the toolbar include,
 * 2 the item list, 4 the weight field, 8 the view model and 16 a full invalidation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SettingActivityBinding extends WeightFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootContainer;

    @NonNull
    private final TextView weightText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16, so the first
     * executeBindings refreshes every view. Read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout, 1 the container holding the include, 2 the weight text, 3 the
        // list, 4 the title, 5 the included toolbar binding and 6–8 untagged views; 3 is the
        // number of observed local fields.
        super(bindingComponent, view, 3, (TextView) bindings[4], (ToolbarBinding) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[7]);
        this.titleText.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootContainer = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.weightText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeInclude(ToolbarBinding p1, int p2) {
        if (p2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWeight(ObservableField<String> p1, int p2) {
        if (p2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelWeightItems(androidx.databinding.ObservableList<MultiItemViewModel> p1, int p2) {
        if (p2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int p1, Object p2, int p3) {
        switch (p1) {
            case 0:
                return onChangeInclude((ToolbarBinding) p2, p3);
            case 1:
                return onChangeViewModelWeightItems((androidx.databinding.ObservableList<MultiItemViewModel>) p2, p3);
            case 2:
                return onChangeViewModelWeight((ObservableField<String>) p2, p3);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any dirty bit is set here or the included toolbar has pending
            // bindings of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String weightValue;

        BindingCommand heightCommand;
        ToolbarViewModel toolbarViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        androidx.databinding.ObservableList<DriveItemViewModel> items;
        ObservableField<String> weight;

        // Flags are copied and cleared together under the lock, so a change that lands while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingViewModel model = this.mViewModel;

        // 30 covers bits 2, 4, 8 and 16; when none is set every value stays null and only the
        // included toolbar is executed below.
        if ((dirtyFlags & 30L) != 0L) {
            // 24 is the view-model and full-invalidation bits: the title command and toolbar model
            // depend only on which model is set.
            if ((dirtyFlags & 24L) != 0L) {
                if (model != null) {
                    heightCommand = model.weightNextCommand;
                    toolbarViewModel = model.toolbarViewModel;
                } else {
                    heightCommand = null;
                    toolbarViewModel = null;
                }
            } else {
                heightCommand = null;
                toolbarViewModel = null;
            }

            // 26 adds the list bit; updateRegistration moves the listener to the current list
            // under local id 1, so later list changes reach onFieldChange.
            if ((dirtyFlags & 26L) != 0L) {
                if (model != null) {
                    itemBinding = model.weightItemBinding;
                    items = model.weightItems;
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(1, items);
            } else {
                itemBinding = null;
                items = null;
            }

            // 28 adds the weight bit; the field is re-registered under local id 2 before its
            // current text is read.
            if ((dirtyFlags & 28L) != 0L) {
                if (model != null) {
                    weight = model.weight;
                } else {
                    weight = null;
                }
                updateRegistration(2, weight);
                weightValue = weight != null ? weight.get() : null;
            } else {
                weightValue = null;
            }
        } else {
            toolbarViewModel = null;
            weightValue = null;
            itemBinding = null;
            heightCommand = null;
            items = null;
        }

        if ((dirtyFlags & 24L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, heightCommand, false);
            this.includedToolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 26L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, weightValue);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not this binding had
        // dirty bits.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (48 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass reread the command, toolbar model, item list and weight
            // from the new model.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        // The toolbar layout is included in the view at slot 1 and its binding is stored at slot
        // 5.
        ViewDataBinding.IncludedLayouts aux = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = aux;
        aux.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // Views without binding tags are mapped by id to slots 6, 7 and 8.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.layout, 6);
        SPARSE_VIEW_IDS.put(R.id.tv_title, 7);
        SPARSE_VIEW_IDS.put(R.id.tv_indicate, 8);
    }
}

/*
 * Binds an info screen to an InfoViewModel: a toolbar include, a recycler list of height items, a
 * height text, and a back view whose click calls the view model's finish(). Change notifications
 * and setters only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, updates only the views whose mask matches,
 * and then runs the toolbar include's pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.InfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FragmentInfoBinding extends InfoBaseBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bits of pending work: 1 toolbar include, 2 height item list, 4 height text, 8 view model
     * replaced, 16 full invalidation. The field starts at -1, with all bits set, until the
     * constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 13 binding slots, and slot 1 includes layout_toolbar into slot 5. The
        // id-mapped views land in the fixed slots given here, and the private constructor reads
        // them back by those indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.imageView19, 9);
        sViewsWithIds.put(R.id.imageView22, 10);
        sViewsWithIds.put(R.id.imageView20, 11);
        sViewsWithIds.put(R.id.line, 12);
    }

    public FragmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // bindings index must match the slot mapping in the static block.
        super(bindingComponent, root, 3, (TextView)bindings[4], (ImageView)bindings[9], (ImageView)bindings[11],
                (ImageView)bindings[10], (ToolbarBinding)bindings[5], (RecyclerView)bindings[2],
                (ConstraintLayout)bindings[0], (LinearLayout)bindings[6], (View)bindings[12], (TextView)bindings[3],
                (TextView)bindings[8], (TextView)bindings[7]);
        this.backView.setTag((Object)null);
        this.setContainedBinding(this.toolbarInclude);
        this.recyclerView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.mRoot = (ConstraintLayout)bindings[1];
        this.mRoot.setTag((Object)null);
        this.heightView.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only click listener created here.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits pending, this still reports any pending work in the included toolbar
        // binding.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than ORed. Bit 16 alone matches every mask in
            // executeBindings, so all views are refreshed.
            this.mDirtyFlags = 16L;
        }

        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the toolbar include, 1 the heightItems list and 2 the height field. A true
        // result tells the base class a rebind is needed.
        switch(localFieldId) {
        case 0:
            return this.onChangeInclude((ToolbarBinding)observable, fieldId);
        case 1:
            return this.onChangeViewModelHeightItems((ObservableList)observable, fieldId);
        case 2:
            return this.onChangeViewModelHeight((ObservableField)observable, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit. Any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHeightItems(ObservableList<MultiItemViewModel> viewModelHeightItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHeight(ObservableField<String> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the viewModel variable id, the same id notified in setViewModel. Any other id is
        // left unset and reported as false.
        if (48 == variableId) {
            this.setViewModel((InfoViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ObservableField<String> viewModelHeight = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableList viewModelHeightItems = null;
        ItemBinding viewModelHeightItemBinding = null;
        long dirtyFlags;
        String viewModelHeight1 = null;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InfoViewModel viewModel = this.viewModel;
        // 31 covers all five bits. Each sub-mask combines one observable's bit with bits 8 and 16;
        // for example 26 = 2|8|16 rebinds the list when the list changes, the view model is
        // replaced, or everything is invalidated.
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 24L) != 0L) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelHeightItems = viewModel.heightItems;
                    viewModelHeightItemBinding = viewModel.heightItemBinding;
                }

                // Re-registering slot 1 on the current list moves the listener off any earlier
                // list. With no view model it registers null, and the adapter receives null items.
                this.updateRegistration(1, viewModelHeightItems);
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    viewModelHeight = viewModel.height;
                }

                this.updateRegistration(2, viewModelHeight);
                if (viewModelHeight != null) {
                    viewModelHeight1 = viewModelHeight.get();
                }
            }
        }

        if ((dirtyFlags & 16L) != 0L) {
            // The listener is set only on full invalidation, because mCallback is final and does
            // not depend on the view model.
            this.backView.setOnClickListener(this.mCallback);
        }

        if ((24L & dirtyFlags) != 0L) {
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }

        if ((26L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelHeightItemBinding, viewModelHeightItems,
                    null, null, null, null);
        }

        if ((28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.heightView, viewModelHeight1);
        }

        // Runs the include's pending bindings after the new toolbar view model has been pushed
        // into it above.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a later setViewModel takes effect without
        // resetting the listener. With no view model, a click does nothing.
        InfoViewModel viewModel = this.viewModel;
        boolean viewModelNotNull0 = viewModel != null;
        if (viewModelNotNull0) {
            viewModel.finish();
        }

    }
}

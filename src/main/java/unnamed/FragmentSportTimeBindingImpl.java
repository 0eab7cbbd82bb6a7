/*
 * Binds the sport-time screen's views to a SettingViewModel: a RecyclerView of sport items, a time
 * label, a clickable end text and an included toolbar. Each observable source or setter sets a bit
 * in mDirtyFlags: 1 for the item list, 2 for the toolbar include, 4 for the time field, 8 for the
 * view model and 16 for invalidate-all. executeBindings takes a snapshot of those bits and
 * refreshes only the views whose masks match. onFieldChange receives change callbacks from the
 * list and the time field that executeBindings registers under ids 0 and 2.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.login.setting.SettingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSportTimeBindingImpl extends FragmentSportTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included inside view 1 and takes slot 5 of the nine-slot bindings
        // array.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 6 to 8, after the include in
        // slot 5.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_indicate, 8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 16.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView tvTime;

    public FragmentSportTimeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSportTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The bindings array comes from mapBindings. Slots 0 to 4 are tagged views, 5 is the
        // toolbar binding and 6 to 8 are the id-only views; the 3 is the count of local observable
        // fields.
        super(dataBindingComponent, view, 3, (TextView) bindings[4], (ToolbarBinding) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (TextView) bindings[7]);
        this.tvEnd.setTag((Object) null);
        // Links the toolbar binding as a child of this one so that it is tracked together with
        // this binding.
        this.setContainedBinding(this.toolbarLayout);
        this.tabLayout.setTag((Object) null);
        this.rv.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag((Object) null);
        this.setRootTag(view);
        // Must come last, after every view field is assigned, because it sets bit 16 and requests
        // the first bind.
        this.invalidateAll();
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        // A fieldId of 0 means the whole object changed; more specific field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStItems(ObservableList<SportItemViewModel> stItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the updateRegistration calls in executeBindings; id 1 is the toolbar
        // include.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStItems((ObservableList<SportItemViewModel>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts pending work in the toolbar, because its bindings run from this binding's
        // executeBindings.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 16 lies inside every mask in executeBindings (29, 25,
            // 24 and 28), so the next pass redoes everything.
            this.mDirtyFlags = 16;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ObservableList<SportItemViewModel> stItems = null;
        String str = null;
        ItemBinding<SportItemViewModel> itemBinding = null;
        BindingCommand bindingCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.mViewModel;
        // 29 is 16|8|4|1. For example, if only the time field changed, the flags are 4: 4&25 and
        // 4&24 are 0, while 4&28 is 4, so only tvTime is updated.
        if ((dirtyFlags & 29) != 0) {

            if ((dirtyFlags & 25) != 0) {

                if (viewModel != null) {
                    // read viewModel.stItems
                    stItems = viewModel.sportTimeItems;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.sportTimeItemBinding;
                }
                // Moves the listener for id 0 onto the current list; with a null view model,
                // stItems stays null and the old subscription is dropped.
                this.updateRegistration(0, stItems);
            }

            if ((dirtyFlags & 24) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    bindingCommand = viewModel.sportTimeNextCommand;
                }
            }

            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> observableField = null;

                if (viewModel != null) {
                    // read viewModel.time
                    observableField = viewModel.sportTime;
                }
                // Registered before the value is read, so a change made right after get() still
                // marks bit 4 dirty.
                this.updateRegistration(2, observableField);
                if (observableField != null) {
                    // read viewModel.time.get()
                    str = observableField.get();
                }
            }
        }
        // With a null view model, a null command and a null toolbar model are passed on, which
        // clears the earlier values.
        if ((dirtyFlags & 24) != 0) {
            // read viewModel.itemAddClick
            ViewAdapter.onClickCommand(this.tvEnd, bindingCommand, false);
            // read viewModel.toolbarViewModel
            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 25) != 0) {
            // read viewModel.stItems
            BindingRecyclerViewAdapters.setAdapter(this.rv, itemBinding, stItems, null, null, null, null);
        }
        if ((dirtyFlags & 28) != 0) {
            // read viewModel.time.get()
            TextViewBindingAdapter.setText(this.tvTime, str);
        }
        // Runs on every pass, whatever the flags, so the toolbar's own dirty bits are always
        // flushed.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);

    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 falls inside every refresh mask except 28's time-only case; 28 also contains
            // 8, so every view is refreshed.
            this.mDirtyFlags |= 8;
        }
        // 48 is the same variable id that setVariable accepts for the view model.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (48 == variableId) {
            this.setViewModel((SettingViewModel) variable);
            return true;
        }
        // Returning false for any other id tells the caller that this binding has no such
        // variable.
        return false;
    }
}

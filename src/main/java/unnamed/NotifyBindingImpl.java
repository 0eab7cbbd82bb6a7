/*
 * Concrete data binding that pushes a NotifyViewModel's observable push-enabled flag and push
 * time, its toolbar view model and its save command into a switch, a text view, a layout's
 * visibility and an included toolbar binding. Changes are tracked as bits in mDirtyFlags: observer
 * callbacks, setViewModel and invalidateAll set bits under the instance lock. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. Observables are
 * re-registered on each run so that later changes come back through onFieldChange. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NotifyBindingImpl extends NotifyBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final TextView tvNotifyTime;
    private long mDirtyFlags;

    public NotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 12 view slots in one pass, using sIncludes for the included toolbar and
        // sViewsWithIds for views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NotifyBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Registers 3 local observable fields, matching onFieldChange ids 0 for the toolbar, 1 for
        // pushEnabled and 2 for pushTime.
        super(component, view, 3, (View)objs[11], (Switch)objs[1], (ImageView)objs[10], (ToolbarBinding)objs[4], (RelativeLayout)objs[5], (RelativeLayout)objs[8], (TextView)objs[7], (RelativeLayout)objs[2], (TextView)objs[6], (View)objs[9]);
        this.mDirtyFlags = -1L;
        this.switchNotify.setTag((Object)null);
        this.setContainedBinding(this.toolbarBinding);
        this.clRoot = (ConstraintLayout)objs[0];
        this.clRoot.setTag((Object)null);
        this.tvNotifyTime = (TextView)objs[3];
        this.tvNotifyTime.setTag((Object)null);
        this.layoutNotify.setTag((Object)null);
        this.setRootTag(view);
        // Sets the flags to 16 so the first executeBindings refreshes every expression.
        this.invalidateAll();
    }

    private boolean onChangeInclude(ToolbarBinding toolbar, int fieldId) {
        // fieldId 0 signals a change to the whole object, so other property ids are ignored here
        // and in the two handlers below.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 marks the toolbar include as changed; it is in none of executeBindings'
                // masks and only makes hasPendingBindings report true.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelHasNotify(ObservableBoolean hasNotify, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelNotifyTime(ObservableField<String> notifyTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding)object, fieldId);
            case 1:
                return onChangeViewModelHasNotify((ObservableBoolean)object, fieldId);
            case 2:
                return onChangeViewModelNotifyTime((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use; the toolbar include counts as
            // pending even when no local bits are set.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String notifyTime = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand switchCommand = null;
        boolean hasNotify = false;
        int notifyVisibility = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags inside the lock means that a change arriving while
            // this method runs sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        NotifyViewModel notifyViewModel = this.viewModel;
        ObservableBoolean hasNotifyField = null;
        boolean hasNotifyValue;
        // Masks: 2 is pushEnabled, 4 is pushTime, 8 is a new view model and 16 is invalidateAll.
        // So 26 covers pushEnabled, 28 covers pushTime, 24 covers the view model itself and 30
        // covers any of them.
        if ((dirtyFlags & 30L) != 0L) {
            long hasNotifyDirty = dirtyFlags & 26L;
            if (hasNotifyDirty != 0L) {
                if (notifyViewModel != null) {
                    hasNotifyField = notifyViewModel.pushEnabled;
                }

                // Re-registers slot 1 on the current pushEnabled field, so a later change to it
                // comes back through onFieldChange. A null view model unregisters the slot and
                // leaves hasNotify false.
                this.updateRegistration(1, hasNotifyField);
                if (hasNotifyField != null) {
                    hasNotifyValue = hasNotifyField.get();
                } else {
                    hasNotifyValue = false;
                }

                if (hasNotifyDirty != 0L) {
                    if (hasNotifyValue) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                hasNotify = hasNotifyValue;
                if (hasNotifyValue) {
                    notifyVisibility = 0;
                } else {
                    // View.GONE. Example: a view model set with pushEnabled false gives bit 8,
                    // which passes mask 26, so the switch is unchecked and layoutNotify is hidden.
                    notifyVisibility = 8;
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                ObservableField notifyTimeField = null;
                if (notifyViewModel != null) {
                    notifyTimeField = notifyViewModel.pushTime;
                }

                // Same as slot 1: the binding follows whichever pushTime field the current view
                // model holds, and a null field leaves the text null.
                this.updateRegistration(2, notifyTimeField);
                if (notifyTimeField != null) {
                    notifyTime = (String)notifyTimeField.get();
                }
            }

            if ((dirtyFlags & 24L) != 0L && notifyViewModel != null) {
                toolbarViewModel = notifyViewModel.toolbarViewModel;
                switchCommand = notifyViewModel.saveCommand;
            }
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.switchNotify.setChecked(hasNotify);
            this.layoutNotify.setVisibility(notifyVisibility);
        }

        // The click command and the toolbar view model change only when the view model itself is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 24L) != 0L) {
            ViewAdapter.onClickCommand(this.switchNotify, switchCommand, ViewDataBinding.safeUnbox(true));
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNotifyTime, notifyTime);
        }

        // Runs on every pass, whatever the flags, so the included toolbar's own pending changes
        // are applied with this binding's.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 16 falls inside every mask, so the next pass recomputes
            // all expressions.
            this.mDirtyFlags = 16L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding uses the same lifecycle as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 48 is accepted and routed to setViewModel; any other id returns false.
        if (48 == variableId) {
            this.setViewModel((NotifyViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable NotifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 makes the next pass re-read every value taken from the view model and
            // re-register both observables.
            this.mDirtyFlags |= 8L;
        }

        // Notifies under the same id 48 that setVariable accepts, then schedules a rebind.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root at index 0 includes layout_toolbar in slot 4, the slot the constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // Maps view ids to the slots 5 to 11 that the constructor reads from objs, so those slots
        // must stay in step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.textView57, 7);
        sViewsWithIds.put(R.id.relativeLayout3, 8);
        sViewsWithIds.put(R.id.vd, 9);
        sViewsWithIds.put(R.id.img_go, 10);
        sViewsWithIds.put(R.id.btn_clock, 11);
    }
}

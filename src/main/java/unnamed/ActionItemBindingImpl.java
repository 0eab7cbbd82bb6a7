/*
 * Binds one action row: the root layout gets the view model's click command, the icon gets the
 * action thumbnail, the title text gets the action time and the subtitle gets the action name.
 * Setting the view model, invalidating, or a change from the observed actions object or its nested
 * action each sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and pushes only the affected values to the views. Observable slot 0 follows
 * viewModel.actions and slot 1 follows actions.action, and both are re-registered on every pass so
 * the listeners follow replaced objects.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.data.entity.ActionInfo;
import com.welvilin.fitness.data.entity.Actions;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActionItemBindingImpl extends LessonMoreActionItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 means actions changed, 2 means its action changed, 4 means the view model was
     * replaced, and 8 means a full invalidation. The field starts at -1 so every bit is set until
     * the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;

    public ActionItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects the layout's four views into an array, and the private constructor
        // reads indices 0 to 3 from it.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionItemBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The 2 reserves the two observable slots that updateRegistration fills and that
        // onFieldChange dispatches on.
        super(component, root, 2, (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        this.actionIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.actionTitle.setTag(null);
        this.actionSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set; with a null view model every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone passes every mask tested in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial -1 before the constructor
            // finishes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false, so the caller knows the
        // value was not used.
        if (48 == variableId) {
            setViewModel((ActionDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 passes both the 0xc click mask and the 0xf mask, so a new view model rebinds
            // the click command and every text.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionDetail((Actions) object, fieldId);
            case 1:
                return onChangeViewModelActionDetailAction((ActionInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionDetail(Actions ViewModelActionDetail, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionDetailAction(ActionInfo ViewModelActionDetailAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 only passes 0xf, so a change to the nested action refreshes the texts and
                // icon but leaves the click listener untouched.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged during this pass stays
            // set and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionDetailViewModel2 viewModel = this.viewModel;
        Actions viewModelActionDetail = null;
        String viewModelActionDetailActionActionTime = null;
        String viewModelActionThumbnail = null;
        String viewModelActionDetailActionName = null;
        BindingCommand viewModelClickCommand = null;
        ActionInfo viewModelActionDetailAction = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.actions
                viewModelActionDetail = viewModel.actions;
            }
            // Registering even a null value drops the listener on the previous actions object, so
            // a replaced object no longer marks this row dirty.
            updateRegistration(0, viewModelActionDetail);

            if (viewModelActionDetail != null) {
                // read viewModel.actions.action
                viewModelActionDetailAction = viewModelActionDetail.getAction();
            }
            updateRegistration(1, viewModelActionDetailAction);

            // Example: after a change to actions, dirtyFlags is 1; 1 & 0xc is 0, so the click
            // command is neither read nor rebound.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }

            // When action is null, all three strings stay null and the views below receive null.
            if (viewModelActionDetailAction != null) {
                // read viewModel.actions.action.actionTime
                viewModelActionDetailActionActionTime = viewModelActionDetailAction.getActionTime();
                // read viewModel.actions.action.thumbnail
                viewModelActionThumbnail = viewModelActionDetailAction.getThumbnail();
                // read viewModel.actions.action.name
                viewModelActionDetailActionName = viewModelActionDetailAction.getName();
            }
        }
        // Uses the same mask as the read above, so the root gets the command read in this pass, or
        // null if there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setNetWorkVideoImg(this.actionIcon, viewModelActionThumbnail, 6);
            TextViewBindingAdapter.setText(this.actionTitle, viewModelActionDetailActionActionTime);
            TextViewBindingAdapter.setText(this.actionSubtitle, viewModelActionDetailActionName);
        }
    }
}

/*
 * Binds one plan message row. The plan image and name come from viewModel.noteComment's plan, the
 * date and description come from the comment itself, and a tap on the root layout runs
 * viewModel.command. Unlike the plain item bindings, this one registers the comment as observable
 * slot 0 on every pass, so a whole-object change from it reaches onFieldChange, sets bit 0x1 and,
 * since true is returned, leads to another pass. setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings rebinds the four content views for any bit, but the click command only for 0x2
 * or 0x4.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.Plan;

/**
 * The views come from NotePlanMsgItemViewBinding; only the flag word and the binding steps live
 * here.
 */
public class NotePlanMsgItemViewBindingImpl extends NotePlanMsgItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // view14 and textView115 have ids but no expressions, so they take slots 5 and 6 and are
        // never tagged or bound.
        VIEWS_WITH_IDS.put(R.id.view14, 5);
        VIEWS_WITH_IDS.put(R.id.textView115, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1;

    /** Construct a new NotePlanMsgItemViewBindingImpl. */
    public NotePlanMsgItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: the root at 0, tagged views at 1 to 4, and the two id-only views at 5
        // and 6 from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /** Private constructor. Not for client use. */
    private NotePlanMsgItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, because only the comment object is registered, as id 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[5]
                );
        // views
        this.imageView.setTag(null);
        // rootLayout is bindings[0], the layout root itself.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);

        setRootTag(root);
        // Turns the starting -1 into 0x4, so the first pass does a full bind.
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
        // Bits: 0x1 means the comment changed, 0x2 a new viewModel, 0x4 invalidateAll. The
        // snapshot is taken and cleared under the lock so changes arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless they are read below, so a missing link sends null to the
        // views.
        String viewModelCommentDate = null;
        String viewModelCommentDesc = null;
        String viewModelCommentPlanImage = null;
        String viewModelCommentPlanName = null;
        PlaneCommentItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelCommandCommand = null;
        Plan viewModelCommentPlan = null;
        NoteComment viewModelComment = null;

        // Mask 0x7: any of the three bits reads the comment and its plan and registers the comment
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // With no view model the comment is null, and registering null drops the watch
                    // on any earlier comment.
                    if (viewModel != null) {
                        // read viewModel.noteComment
                        viewModelComment = viewModel.noteComment;
                    }
                    // Only the comment is observed. The plan is read through it, so edits inside
                    // the plan show only when the comment itself notifies or the viewModel is set
                    // again.
                    updateRegistration(0, viewModelComment);

                    if (viewModelComment != null) {
                        // read viewModel.noteComment.plan
                        viewModelCommentPlan = viewModelComment.getPlan();
                        // read viewModel.noteComment.date
                        viewModelCommentDate = viewModelComment.getDate();
                        // read viewModel.noteComment.desc
                        viewModelCommentDesc = viewModelComment.getDesc();
                    }
                    // A null comment leaves the plan null too, so image, date, name and
                    // description are all set from null.
                    if (viewModelCommentPlan != null) {
                        // read viewModel.noteComment.plan.name
                        viewModelCommentPlanName = viewModelCommentPlan.getName();
                        // read viewModel.noteComment.plan.image
                        viewModelCommentPlanImage = viewModelCommentPlan.getImage();
                    }
            // command is not observed, so it refreshes only on a new viewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommandCommand = viewModel.command;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four views are rewritten together whenever any input bit is set, even if only
            // one value changed.
            BindingAdapters.setNetWorkVideoImgTop(this.imageView, viewModelCommentPlanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCommentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCommentPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelCommentDesc);
        }
        // Mask 0x6 leaves out 0x1. So when the comment alone notifies (flags 0x1), the texts
        // rebind but onClickCommand is not called, and the old listener stays.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelCommandCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is inside both masks, so every view refreshes on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The binding pass itself runs later, through executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the view model id. A value of another type throws ClassCastException in the cast.
        if (48 == variableId) {
            setViewModel((PlaneCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with a NoteComment, so the cast holds.
                return onChangeViewModelComment((NoteComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(NoteComment ViewModelComment, int fieldId) {
        // fieldId 0 means the whole comment changed. Notifications for a single property are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was taken, so a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlaneCommentItemViewModel ViewModel) {
        // The field is written outside the lock; only the flag bits are guarded.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 48 changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}

/*
 * Binds one report message row from mViewModel, a ReportItemPresenter declared in NoteBindingBase.
 * The plan image and name come from its comment's plan, the date and description come from the
 * comment, and its reportCommand becomes the click action of the root layout. The comment is
 * registered as observable slot 0 on every pass, so a whole-comment change returns through
 * onFieldChange with bit 1. setViewModel adds bit 2 and invalidateAll sets bit 4. executeBindings
 * rewrites the image and texts for any bit, but reattaches the click command only for bits 2 and
 * 4.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.Plan;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The views and mViewModel belong to NoteBindingBase; only the flags and binding steps live here.
 */
public class NoteReportMsgItemViewBindingImpl extends NoteBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions sit at slots 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.view14, 5);
        sViewsWithIds.put(R.id.textView115, 6);
    }

    public NoteReportMsgItemViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 is the length of the bindings array the constructor indexes into.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private NoteReportMsgItemViewBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // There is one observed slot, for the comment. The root ConstraintLayout is slot 0, the
        // date text 1, the image 2, the name 3 and the description 4, followed by the id-only
        // views 6 and 5.
        super(component, view, 1, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[5]);
        // Clearing the layout tags leaves them free for other uses once the views are bound.
        this.image.setTag(null);
        this.layout.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks the comment dirty; other property ids are ignored.
     */
    private boolean onChangeViewModelComment(NoteComment comment, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                // Returning true lets the base class request a rebind for the new bit.
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment, so any other id is not observed here.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because slot 0 is only ever registered with a NoteComment.
        return onChangeViewModelComment((NoteComment) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so changes arriving during binding set bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        ReportItemPresenter viewModel = this.mViewModel;
        // bit 0: comment, bit 1: view model
        long commentDirty = 7L & dirtyFlags;
        String image = null;
        String date;
        String desc;
        String name;
        BindingCommand reportCommand;
        if (commentDirty != 0L) {
            NoteComment comment;
            if (viewModel != null) {
                comment = viewModel.comment;
            } else {
                comment = null;
            }

            // Registering again on each pass moves the watch to the current comment; a null
            // comment drops it.
            this.updateRegistration(0, comment);
            Plan plan;
            if (comment != null) {
                plan = comment.getPlan();
                date = comment.getDate();
                desc = comment.getDesc();
            } else {
                desc = null;
                plan = null;
                date = null;
            }

            if (plan != null) {
                name = plan.getName();
                image = plan.getImage();
            } else {
                image = null;
                name = null;
            }

            // The click command is read only when the view model or invalidateAll bit is set.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                reportCommand = viewModel.reportCommand;
            } else {
                reportCommand = null;
            }
        } else {
            // Nothing is written in this case: with no bit in 7 there is none in 6 either.
            reportCommand = null;
            desc = null;
            date = null;
            name = null;
        }

        // Image and texts refresh on any of bits 0 to 2; null values come from a missing comment
        // or plan.
        if (commentDirty != 0L) {
            BindingAdapters.setNetWorkVideoImgTop(this.image, image);
            TextViewBindingAdapter.setText(this.tvDate, date);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }

        // A comment change alone keeps the current click listener on the root layout.
        if ((dirtyFlags & 6L) != 0L) {
            ViewAdapter.onClickCommand(this.layout, reportCommand, false);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both the 7 and the 6 masks, so the next pass rebinds every view.
            this.mDirtyFlags = 4L;
        }

        // The pass itself runs later, through executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // 48 is the view-model variable id, the same id passed to notifyPropertyChanged.
        if (48 == variableId) {
            // A value of any other type throws ClassCastException here.
            this.setViewModel((ReportItemPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable ReportItemPresenter viewModel) {
        // Written outside the lock; only the flag bits are guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in both masks, so a new view model refreshes texts and the click command.
            this.mDirtyFlags |= 2L;
        }

        // Reports variable 48 to listeners of this binding.
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
}

/*
 * Binds one comment row to an InviteMsgItemViewModel: avatar, nickname and date from its
 * NoteComment, two texts from the content and result observables, two containers' visibility from
 * the owner and state flags, and four click commands. Each observed value sets its own bit in
 * mDirtyFlags (1 owner, 2 state, 4 content, 8 comment, 16 result), setViewModel sets 32 and
 * invalidateAll sets 64. executeBindings clears the bits under the lock, rereads and re-registers
 * only the values whose bits are set, then writes only the matching views.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.data.entity.note.User;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NoteCommentItemBinding extends NoteCommentItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 10 to 12 carry ids but no binding expressions; they are mapped only so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout19, 10);
        sViewsWithIds.put(R.id.view13, 11);
        sViewsWithIds.put(R.id.view12, 12);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView deleteView;
    @NonNull
    private final LinearLayout moreActionsLayout;
    @NonNull
    private final TextView replyView;
    @NonNull
    private final TextView resultText;
    private long mDirtyFlags;

    public NoteCommentItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 to 4 follow the updateRegistration calls in executeBindings, and each
        // cast must match the object registered under that id.
        switch (i) {
            case 0:
                return onChangeViewModelOwner((androidx.databinding.ObservableBoolean) obj, i2);
            case 1:
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) obj, i2);
            case 2:
                return onChangeViewModelContent((androidx.databinding.ObservableField<String>) obj, i2);
            case 3:
                return onChangeViewModelComment((NoteComment) obj, i2);
            case 4:
                return onChangeViewModelResult((androidx.databinding.ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelComment(NoteComment noteComment, int i) {
        // Only property id 0, a whole-object notice from the NoteComment, marks bit 8; a change
        // announced for a single property returns false and triggers no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelOwner(androidx.databinding.ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the own bits alone decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        int i2;
        String str3;
        String str4;
        String str5;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        BindingCommand bindingCommand3;
        BindingCommand bindingCommand4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InviteMsgItemViewModel inviteMsgItemViewModel = this.viewModel;
        // 127 is the OR of bits 1 to 64. Each narrower mask below is 96 (view model set or
        // invalidateAll) plus one field bit, for example 97 = 96 | 1 for owner and 104 = 96 | 8
        // for comment. A new view model (j = 32) passes every test, while j = 1 (only owner
        // changed) passes only the 97 tests.
        if ((j & 127) != 0) {
            // Commands are not observed, so they are refetched only when the view model itself
            // changes or everything is invalidated; a null view model clears all four click
            // handlers.
            if ((j & 96) == 0 || inviteMsgItemViewModel == null) {
                bindingCommand = null;
                bindingCommand2 = null;
                bindingCommand3 = null;
                bindingCommand4 = null;
            } else {
                bindingCommand = inviteMsgItemViewModel.avatarClickCommand;
                bindingCommand2 = inviteMsgItemViewModel.replyClickCommand;
                bindingCommand3 = inviteMsgItemViewModel.deleteClickCommand;
                bindingCommand4 = inviteMsgItemViewModel.moreClickCommand;
            }
            if ((j & 97) != 0) {
                ObservableBoolean ownerField = inviteMsgItemViewModel != null ? inviteMsgItemViewModel.owner : null;
                // Re-registering on each pass moves the listener to the observable the current
                // view model holds, so later changes reach onFieldChange with id 0; a null value
                // drops the listener.
                updateRegistration(0, ownerField);
                boolean isOwner = ownerField != null ? ownerField.get() : false;
                if ((j & 97) != 0) {
                    j |= isOwner ? 256L : 128L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: an owner hides the more-actions layout,
                // and a false or missing owner flag leaves it visible.
                i = isOwner ? 8 : 0;
            } else {
                i = 0;
            }
            if ((j & 98) != 0) {
                ObservableBoolean stateField = inviteMsgItemViewModel != null ? inviteMsgItemViewModel.state : null;
                updateRegistration(1, stateField);
                boolean isState = stateField != null ? stateField.get() : false;
                if ((j & 98) != 0) {
                    j |= isState ? 1024L : 512L;
                }
                // This is the inverse of the owner rule: a true state shows the content layout,
                // while false or a null view model hides it.
                i2 = isState ? 0 : 8;
            } else {
                i2 = 0;
            }
            if ((j & 100) != 0) {
                ObservableField<String> contentField = inviteMsgItemViewModel != null ? inviteMsgItemViewModel.content : null;
                updateRegistration(2, contentField);
                str2 = contentField != null ? contentField.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 104) != 0) {
                // The NoteComment is itself observable and registered as field 3; a null comment
                // or user yields null avatar, nickname and date, which are still written to the
                // views.
                NoteComment noteComment = inviteMsgItemViewModel != null ? inviteMsgItemViewModel.comment : null;
                updateRegistration(3, noteComment);
                User user;
                if (noteComment != null) {
                    user = noteComment.getUser();
                    str = noteComment.getDate();
                } else {
                    str = null;
                    user = null;
                }
                if (user != null) {
                    str4 = user.getAvatar();
                    str3 = user.getNickname();
                } else {
                    str3 = null;
                    str4 = null;
                }
            } else {
                str = null;
                str3 = null;
                str4 = null;
            }
            if ((j & 112) != 0) {
                ObservableField<String> resultField = inviteMsgItemViewModel != null ? inviteMsgItemViewModel.result : null;
                updateRegistration(4, resultField);
                str5 = resultField != null ? resultField.get() : null;
            } else {
                str5 = null;
            }
        } else {
            str = null;
            bindingCommand2 = null;
            str4 = null;
            bindingCommand = null;
            str2 = null;
            bindingCommand3 = null;
            str3 = null;
            bindingCommand4 = null;
            str5 = null;
            i = 0;
            i2 = 0;
        }
        // Worked case: j = 8 (comment changed) passes only this block, leaving click handlers,
        // visibility and the other two texts untouched.
        if ((j & 104) != 0) {
            BindingAdapters.setAvatar(this.avatarView, str4);
            TextViewBindingAdapter.setText(this.nicknameView, str3);
            TextViewBindingAdapter.setText(this.dateView, str);
        }
        if ((j & 96) != 0) {
            ViewAdapter.onClickCommand(this.avatarView, bindingCommand, false);
            ViewAdapter.onClickCommand(this.replyView, bindingCommand2, false);
            ViewAdapter.onClickCommand(this.deleteView, bindingCommand3, false);
            ViewAdapter.onClickCommand(this.moreActionsLayout, bindingCommand4, false);
        }
        if ((j & 98) != 0) {
            this.contentLayout.setVisibility(i2);
        }
        if ((j & 97) != 0) {
            this.moreActionsLayout.setVisibility(i);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.resultText, str5);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.contentView, str2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone passes every mask from 96 upward, so the next pass rebinds all views.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48 is accepted; a value that is not an InviteMsgItemViewModel fails the
        // cast with ClassCastException.
        if (48 != i) {
            return false;
        }
        setViewModel((InviteMsgItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable InviteMsgItemViewModel inviteMsgItemViewModel) {
        this.viewModel = inviteMsgItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Observers of this binding hear that variable 48 changed before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private NoteCommentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 5 as the count of observed fields, matching field ids 0 to 4, along with the
        // views at indices 2, 10, 0, 3, 4, 1, 12 and 11.
        super(dataBindingComponent, view, 5, (AppCompatImageView) objArr[2], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (View) objArr[12], (View) objArr[11]);
        // All bits are set here, then replaced by 64 when invalidateAll runs at the end.
        this.mDirtyFlags = -1L;
        // Tags that mapBindings used to find views are cleared once each view is held.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[5];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[6];
        this.replyView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[7];
        this.deleteView = textView2;
        textView2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[8];
        this.moreActionsLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView3 = (TextView) objArr[9];
        this.resultText = textView3;
        textView3.setTag(null);
        this.nicknameView.setTag(null);
        this.contentView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

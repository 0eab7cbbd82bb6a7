/*
 * Data binding for one invite row: it maps the row's views and records which inputs changed as
 * bits in dirtyFlags. On executeBindings it copies view-model values into those views.
 * onFieldChange sets bit 0x1 for the invited flag, 0x2 for the title field and 0x4 for the user
 * data. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots and clears
 * the mask, re-reads and re-registers only the inputs whose bits are set, and then writes only the
 * views those bits cover.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class InviteItemBinding extends ViewDataBindingBase2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;

    static {
        includes = null;

        // A view that has an id but no binding expression is listed here so mapBindings still
        // places it, in slot 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearLayout37, 6);
    }

    public InviteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slots 0 to 5 hold the tagged views
        // and slot 6 the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private InviteItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, view, 3, (ImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll below narrows the mask to the 0x10
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.inviteButton.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeViewModelIsInvited(final ObservableBoolean viewModel$Invited, final int n) {
        // Only property id 0 sets the invited bit. Any other id returns false, leaving the flags
        // alone and scheduling no rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> viewModel$Title, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserData(final UserData viewModel$UserData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelUserData((UserData) o, n2);
            }
            case 1: {
                return this.onChangeViewModelTitle((ObservableField<String>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelIsInvited((ObservableBoolean) o, n2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Anything left in the mask, including the initial full-rebind bit, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long extraFlags = 0;
        final InviteMemberItemViewModel viewModel = this.viewModel;
        BindingCommand homePageCommand = null;
        BindingCommand inviteCommand = null;
        Drawable inviteBackground = null;
        String inviteText = null;
        int inviteTextColor = 0;
        String title = null;
        String avatar = null;
        String nickname = null;
        // The snapshot and clear happen under the same lock the change handlers use. A change
        // arriving during the rebuild therefore sets a fresh bit for the next pass instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1F covers all five input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1FL) != 0) {
            // 0x18 means the view model was replaced or a full rebind was asked for. The commands
            // are plain fields, so they only change with the view model.
            if ((dirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                homePageCommand = viewModel.homePageCommand;
                inviteCommand = viewModel.inviteCommand;
            }
            // 0x19 adds the invited bit to the view-model and full-rebind bits, and the same mask
            // later gates the button writes.
            final long invitedDirty = dirtyFlags & 0x19L;
            if (invitedDirty != 0) {
                ObservableBoolean isInvited = null;
                if (viewModel != null) {
                    isInvited = viewModel.invitable;
                }
                // Moves listener slot 0 onto the current ObservableBoolean, or drops it when that
                // is null, so later changes come back through onFieldChange as slot 0. With a null
                // view model, invited stays false and the button gets the not-invited look.
                this.updateRegistration(0, isInvited);
                boolean invited = false;
                if (isInvited != null) {
                    invited = isInvited.get();
                }
                if (invitedDirty != 0) {
                    if (invited) {
                        dirtyFlags |= 0x140L;
                        extraFlags = 1024L;
                    } else {
                        dirtyFlags |= 0xA0L;
                        extraFlags = 512L;
                    }
                    dirtyFlags |= extraFlags;
                }
                // The button text is one of two fixed strings chosen only by invited.
                inviteText = (invited ? "\u5df2\u9080\u8bf7" : "\u9080\u8bf7\u52a0\u5165");
                // Example: when invited is true, the text gets btn_gary and the background gets
                // the stroke shape. When it is false, the text is white on the black shape.
                inviteTextColor = ViewDataBinding.getColorFromResource(this.inviteButton, invited ? R.color.btn_gary : R.color.white);
                if (invited) {
                    inviteBackground = AppCompatResources.getDrawable(this.inviteButton.getContext(), R.drawable.shape_radius_14_stroke);
                } else {
                    inviteBackground = AppCompatResources.getDrawable(this.inviteButton.getContext(), R.drawable.shape_radius_14_black);
                }
            }
            // 0x1A means the title field changed, the view model changed or a full rebind was
            // asked for; the value comes from the view model's signature field.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.signature;
                }
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0x1C covers user-data changes. User data is registered in slot 2, so nickname and
            // avatar refresh whenever it reports property id 0.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                UserData userData = null;
                if (viewModel != null) {
                    userData = viewModel.user;
                }
                this.updateRegistration(2, userData);
                if (userData != null) {
                    nickname = userData.getNickname();
                    avatar = userData.getAvatar();
                }
            }
        }

        // Each view write uses the same mask as the branch that computed its value. A value left
        // null by a skipped branch is therefore never written over the current view.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            BindingAdapters.setAvatar(avatarView, avatar);
            TextViewBindingAdapter.setText(nicknameView, nickname);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // The whole row and the invite button share inviteCommand, while dividerView gets
            // homePageCommand.
            ViewAdapter.onClickCommand(rootLayout, inviteCommand, false);
            ViewAdapter.onClickCommand(dividerView, homePageCommand, false);
            ViewAdapter.onClickCommand(inviteButton, inviteCommand, false);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            ViewBindingAdapter.setBackground(inviteButton, inviteBackground);
            TextViewBindingAdapter.setText(inviteButton, inviteText);
            inviteButton.setTextColor(inviteTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask in executeBindings includes, so the next pass refreshes
            // all views.
            this.dirtyFlags = 16;
        }
        // Schedules executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 48 is the only one this binding accepts. Returning true tells the caller the
        // value was taken.
        if (48 == n) {
            this.setViewModel((InviteMemberItemViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final InviteMemberItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 makes the next pass re-read the commands and all three observed inputs from the
            // new model.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
}

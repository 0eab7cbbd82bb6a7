/*
 * Binds a HomePageViewModel to a profile page built from user data, a course list, an owner flag
 * and a follow button text. Five observables are registered as local fields 0–4 while bindings
 * run, so a change in any of them comes back through onFieldChange. Replacing the view model sets
 * 0x20 and invalidateAll sets 0x40. executeBindings reads the mask once, derives every string,
 * icon, visibility and tint from the current view model, and applies each view only when an input
 * it depends on changed.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * Binds HomePageViewModel to the home page views. Each observed input sets its own dirty bit, and
 * executeBindings refreshes only the views that depend on the bits that are set. Share clicks come
 * back through the ClickCallback.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so every view comes either from a binding tag or from the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View topDivider;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final AppCompatImageView vipBadge;
    @NonNull
    private final ConstraintLayout followLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x40 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        // Indices 16–30 must not clash with slots 0–15, which the constructor reads directly. The
        // largest index, 30, must stay below the array size 31 passed to mapBindings.
        viewIdIndexes = new SparseIntArray();
        // Slots 0–15 are filled from the views' binding tags; the entries here fill slots 16–30 by
        // view id.
        viewIdIndexes.put(R.id.lay_preview, 16);
        viewIdIndexes.put(R.id.lay_blur, 17);
        viewIdIndexes.put(R.id.blurView, 18);
        viewIdIndexes.put(R.id.layout_refresh, 19);
        viewIdIndexes.put(R.id.app_bar, 20);
        viewIdIndexes.put(R.id.toolbar_layout, 21);
        viewIdIndexes.put(R.id.constraintLayout7, 22);
        viewIdIndexes.put(R.id.constraintLayout, 23);
        viewIdIndexes.put(R.id.constraintLayout17, 24);
        viewIdIndexes.put(R.id.textView95, 25);
        viewIdIndexes.put(R.id.textView97, 26);
        viewIdIndexes.put(R.id.toolbar, 27);
        viewIdIndexes.put(R.id.tab_layout, 28);
        viewIdIndexes.put(R.id.view_pager, 29);
        viewIdIndexes.put(R.id.tool, 30);
    }

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 31 is the size of the bindings array, one slot for each index from 0 to 30.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 31, includes, viewIdIndexes));
    }

    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0–4 as switched in onFieldChange. Each cast
        // must match the view type found at that index.
        super(
                bindingComponent, rootView, 5,
                (AppBarLayout) bindings[20],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[22],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[15],
                (LinearLayout) bindings[17],
                (RecyclerView) bindings[14],
                (ConstraintLayout) bindings[16],
                (SmartRefreshLayout) bindings[19],
                (TabLayout) bindings[28],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[25],
                (TextView) bindings[10],
                (TextView) bindings[26],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[30],
                (MaterialToolbar) bindings[27],
                (CollapsingToolbarLayout) bindings[21],
                (ViewPager2) bindings[29]
        );

        // Tags are cleared once the bindings array is built.
        settingsIcon.setTag(null);
        qrCodeIcon.setTag(null);
        backIcon.setTag(null);
        shareIcon.setTag(null);
        recyclerView.setTag(null);
        // These five views are held only in this class, since no other code binds them.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        topDivider = (View) bindings[12];
        topDivider.setTag(null);
        bottomDivider = (View) bindings[13];
        bottomDivider.setTag(null);
        vipBadge = (AppCompatImageView) bindings[2];
        vipBadge.setTag(null);
        followLayout = (ConstraintLayout) bindings[3];
        followLayout.setTag(null);
        followCountText.setTag(null);
        fansCountText.setTag(null);
        likeCountText.setTag(null);
        nicknameText.setTag(null);
        levelText.setTag(null);
        dateText.setTag(null);

        // Marks the root view so this binding can later be looked up from it.
        setRootTag(rootView);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this is
        // the only such listener.
        clickListener = new PositionClickListener(this, 1);
        // The first pass runs with the full-rebind bit, so every view, including the share click
        // listener, gets set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x40, so this bit
            // alone refreshes everything.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the first dirty bit until executeBindings clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object changedField, int changeType) {
        // Field id to bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserDataGet((UserData) changedField, changeType);
            case 1:
                return onChangeViewModelLabItems((androidx.databinding.ObservableList<LabItem>) changedField, changeType);
            case 2:
                return onChangeViewModelIsOwner((ObservableBoolean) changedField, changeType);
            case 3:
                return onChangeViewModelEdit((ObservableField<String>) changedField, changeType);
            case 4:
                return onChangeViewModelUserData((ObservableField<UserData>) changedField, changeType);
        }
        return false;
    }

    /**
     * The second argument is the changeType from onFieldChange. Here and in the four handlers
     * below, only 0 sets the bit; any other value returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModelUserDataGet(UserData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelLabItems(androidx.databinding.ObservableList<LabItem> items, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsOwner(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelEdit(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelUserData(ObservableField<UserData> field, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 48 is the same id that setViewModel notifies. Other ids return false so the caller knows
        // the variable is not held here.
        if (48 == variableId) {
            setViewModel((HomePageViewModel) value);
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable HomePageViewModel value) {
        this.viewModel = value;
        // 0x20 is part of every view-model mask, so a new view model, or null, refreshes every
        // dependent view.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 48 changed; the rebind itself is scheduled
        // by requestRebind on the next line.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 0x1 user data, 0x2 lab items, 0x4 owner flag, 0x8 edit text,
        // 0x10 user data field, 0x20 view model, 0x40 full rebind.
        long flags;
        // Copy and clear under the lock. A change that arrives mid-pass then sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        HomePageViewModel vm = this.viewModel;

        String avatarUrl = null;
        int backgroundTint = 0;
        int backIconRes = 0;
        int imageResId = 0;
        int visibility = 0;
        androidx.databinding.ObservableList<LabItem> labItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LabItem> labBinding = null;
        String text_1 = null;
        String text_2 = null;
        String text_3 = null;
        String text_4 = null;
        String text_5 = null;
        String text_6 = null;
        String ipText = null;
        int visibility_2 = 0;
        BindingCommand followClick = null;
        BindingCommand actionClick = null;
        BindingCommand fansClick = null;
        ObservableField<UserData> userDataField = null;
        UserData userData = null;

        // 0x7F covers all seven input bits. Derived values are read only when one of them is set.
        if ((flags & 0x7FL) != 0L) {

            // 0x60 means the view model changed or a full rebind; the commands are plain fields
            // that are not observed, so they are read only then.
            if ((flags & 0x60L) != 0L && vm != null) {
                followClick = vm.followsCommand;
                actionClick = vm.actionCommand;
                fansClick = vm.fansCommand;
            }

            // 0x62 means the list itself changed, the view model changed or a full rebind.
            if ((flags & 0x62L) != 0L) {
                if (vm != null) {
                    labItems = vm.courseItems;
                    labBinding = vm.courseItemBinding;
                }
                // Registration runs even when vm is null, so slot 1 always follows the current
                // list or none.
                updateRegistration(1, labItems);
            }

            // 0x64 means the owner flag changed, the view model changed or a full rebind.
            // Registering slot 2 before reading keeps later flag changes flowing into bit 0x4.
            if ((flags & 0x64L) != 0L) {
                ObservableBoolean self = vm != null ? vm.isSelf : null;
                updateRegistration(2, self);
                // False whenever vm or its isSelf is null.
                boolean isSelf = self != null && self.get();

                if ((flags & 0x64L) != 0L) {
                    flags |= isSelf ? 16384L : 8192L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the settings icon is hidden when isSelf
                // holds.
                visibility_2 = isSelf ? 8 : 0;
            }

            // 0x68 means the follow text changed, the view model changed or a full rebind. A null
            // field leaves text_3 null, and that null is what the follow text view receives.
            if ((flags & 0x68L) != 0L) {
                ObservableField<String> follow = vm != null ? vm.followButtonText : null;
                updateRegistration(3, follow);
                if (follow != null) {
                    text_3 = follow.get();
                }
            }

            // 0x71 means a change inside the current UserData (0x1), the field holding another
            // UserData (0x10), a new view model or a full rebind. All user-derived values are
            // recomputed together.
            if ((flags & 0x71L) != 0L) {
                userDataField = vm != null ? vm.userData : null;
                updateRegistration(4, userDataField);
                userData = userDataField != null ? userDataField.get() : null;
                // Slot 4 watches for the field holding a different UserData. Slot 0 watches
                // changes inside the current UserData.
                updateRegistration(0, userData);

                boolean vip = false;
                boolean followed = false;
                int gender = 0;

                // With no user data, every string stays null, vip and followed are false and
                // gender is 0. The view then shows the girl icon, a hidden badge, a black tint and
                // the add_plan icon.
                if (userData != null) {
                    // Every string and flag comes from this one snapshot, so the views never mix
                    // values from two UserData objects.
                    gender = userData.getGender();
                    text_4 = userData.getBio();
                    text_6 = userData.getFansNum();
                    text_5 = userData.getFollowNum();
                    vip = userData.isVip();
                    text_2 = userData.getNickname();
                    avatarUrl = userData.getAvatar();
                    followed = userData.isFollowed();
                    text_1 = userData.getCity();
                }

                if ((flags & 0x71L) != 0L) {
                    flags |= vip ? 0x10000L : 0x8000L;
                }
                if ((flags & 0x71L) != 0L) {
                    flags |= followed ? 0x400L | 0x1000L : 0x200L | 0x800L;
                }

                // Only gender 1 counts as male; 0 or any other value selects the girl icon.
                boolean male = gender == 1;
                // Example: vip true gives 0 and the badge shows; vip false gives 8 and the badge
                // is hidden.
                visibility = vip ? 0 : 8;
                // Example: followed true gives the bg_follow colour and the chose icon; false
                // gives black and add_plan. Colours are resolved through followLayout at bind
                // time.
                backgroundTint = followed
                        ? ViewDataBinding.getColorFromResource(followLayout, R.color.bg_follow)
                        : ViewDataBinding.getColorFromResource(followLayout, R.color.black);
                backIconRes = followed ? R.mipmap.chose : R.mipmap.add_plan;
                // A null city is joined as the literal text "null".
                ipText = "IP属地：" + text_1;

                if ((flags & 0x71L) != 0L) {
                    flags |= male ? 0x100L : 0x80L;
                }

                // Example: gender 1 gives boy_icon; gender 2, 0 or any other value gives
                // girl_icon.
                imageResId = male ? R.mipmap.boy_icon : R.mipmap.girl_icon;
            }
        }

        // The settings icon's visibility depends only on the owner flag, while its image depends
        // on user data below, so the two are applied under separate masks.
        if ((flags & 0x64L) != 0L) {
            settingsIcon.setVisibility(visibility_2);
        }

        // Same mask as the derivation block above, so these views never receive the default values
        // unless user data or the view model is really absent.
        if ((flags & 0x71L) != 0L) {
            settingsIcon.setImageResource(backIconRes);
            // The avatar URL may be null here when there is no user data.
            BindingAdapters.setAvatar(qrCodeIcon, avatarUrl);
            backIcon.setImageResource(imageResId);
            vipBadge.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fansCountText, text_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(likeCountText, ipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nicknameText, text_4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(levelText, text_5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, text_6);

            // setBackgroundTintList exists from API 21. Below that, the follow background keeps
            // its tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                followLayout.setBackgroundTintList(ColorUtils.convertColorToColorStateList(backgroundTint));
            }
        }

        // Set only on a full rebind because the listener never changes.
        if ((flags & 0x40L) != 0L) {
            shareIcon.setOnClickListener(clickListener);
        }

        // Runs when the list or the view model changes, passing both the item binding and the
        // items.
        if ((flags & 0x62L) != 0L) {
            // With a null view model both the item binding and the list are null, and the recycler
            // view is given neither.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(
                    recyclerView, labBinding, labItems, null, null, null, null
            );
        }

        // Click commands are rebound only when the view model changes. A null vm passes null
        // commands.
        if ((flags & 0x60L) != 0L) {
            // followCountText is given actionClick here, and its text is set separately below
            // under 0x68.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(topDivider, followClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(bottomDivider, fansClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(followLayout, actionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(followCountText, actionClick, false);
        }

        if ((flags & 0x68L) != 0L) {
            // The follow text is applied on its own mask, so a text change does not touch the
            // other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(followCountText, text_3);
        }
    }
    /**
     * Every click from clickListener finishes the view model. With no view model it does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once into a local, so the null check and the finish call see the same view model.
        HomePageViewModel vm = this.viewModel;
        boolean callback = vm != null;

        if (callback) {
            vm.finish();
        }
    }
}

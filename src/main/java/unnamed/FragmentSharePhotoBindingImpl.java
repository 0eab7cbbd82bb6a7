/*
 * Keeps the share-photo screen in step with a SharePhotoViewModel through a dirty-bit cycle.
 * setViewModel, invalidateAll, a change in the observed SportData and a change in the contained
 * toolbar each set their own bit and request a rebind. executeBindings takes a snapshot of the
 * bits and clears them. It re-reads the model's plain fields only on a model swap or full rebind,
 * and re-reads the data on those and on data changes. It then writes only the views whose mask was
 * hit and ends by running the toolbar's own pass. The constructor has to assign every view and
 * contain the toolbar before invalidateAll, which calls into toolbarInclude.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.share.PkUser;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the share-photo screen. The view model's type flags choose which sections show, SportData
 * fills scores, avatars, duration and calorie text, and an included toolbar binding is driven from
 * here.
 */
public class FragmentSharePhotoBindingImpl extends FragmentSharePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Low bits: 1 data changed, 2 toolbar binding changed, 4 view model replaced, 8 full rebind.
     * Higher bits only mark which branch was taken.
     */
    private long mDirtyFlags = -1;
    /**
     * Bound views kept here rather than passed to the superclass constructor; the number in each
     * name is the binding slot the view is taken from.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView13;
    @NonNull
    private final AppCompatImageView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final AppCompatImageView mboundView16;
    @NonNull
    private final AppCompatImageView mboundView17;
    @NonNull
    private final LinearLayoutCompat mboundView18;
    @NonNull
    private final AppCompatImageView mboundView19;
    @NonNull
    private final ConstraintLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final AppCompatImageView mboundView32;
    @NonNull
    private final AppCompatImageView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final AppCompatImageView mboundView35;
    @NonNull
    private final AppCompatImageView mboundView36;
    @NonNull
    private final LinearLayoutCompat mboundView37;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * The only views whose visibility combines two type flags: they show when the model is of game
     * type or rank type.
     */
    @NonNull
    private final View viewLeft;
    @NonNull
    private final View viewRight;

    public FragmentSharePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 slots: 0 to 38 hold bound views, 39 holds the included toolbar, 40 to 63 hold the
        // id-only views listed in sViewsWithIds, and 64 and 65 hold the bound side bars.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentSharePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves registration slots 0 (data) and 1 (toolbar), matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (ToolbarBinding) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            );
        // Only views with bound expressions have their tags cleared; the id-only views in slots 40
        // to 63 are left as mapBindings found them.
        this.playButtonImage.setTag(null);
        this.rewindButtonImage.setTag(null);
        this.forwardButtonImage.setTag(null);
        this.containerLayout.setTag(null);
        // Links the toolbar binding to this one, so its changes reach onFieldChange slot 1.
        setContainedBinding(this.toolbarInclude);
        this.firstItemLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView26 = (ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (AppCompatImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (AppCompatImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (LinearLayoutCompat) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView2.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView16.setTag(null);
        this.textView5.setTag(null);
        this.tvRank.setTag(null);
        this.tvRankBk.setTag(null);
        this.viewLeft = (View) bindings[64];
        this.viewLeft.setTag(null);
        this.viewRight = (View) bindings[65];
        this.viewRight.setTag(null);
        setRootTag(root);
        // Comes last because it also invalidates toolbarInclude, which must already be assigned
        // and contained.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included toolbar also counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so changes arriving mid-pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isGameType and isRankType are declared at method level because the side-bar block after
        // the data reads uses them again; isWinType and isOtherType live only inside the type
        // block.
        boolean viewModelIsGameType = false;
        boolean viewModelIsRankType = false;
        // Two opposite visibilities from isWinUser: the first drives mboundView14 and
        // mboundView33, the second drives mboundView17 and mboundView36.
        int viewModelDataIsWinUserViewVISIBLEViewGONE = 0;
        int viewModelDataIsWinUserViewGONEViewVISIBLE = 0;
        String viewModelDataPkUserAvatar = null;
        String viewModelDataScore = null;
        String viewModelDataDuration = null;
        String viewModelDataCalorie = null;
        String viewModelDataUserAvatar = null;
        String viewModelDataUserNickname = null;
        String viewModelDataPkUserScore = null;
        BindingCommand viewModelRetakeCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelIsWinTypeViewVISIBLEViewGONE = 0;
        int viewModelIsOtherTypeViewVISIBLEViewGONE = 0;
        int viewModelIsRankTypeViewVISIBLEViewGONE = 0;
        int viewModelIsGameTypeViewVISIBLEViewGONE = 0;
        // Side-bar visibility for viewLeft and viewRight, computed after the type block from
        // isGameType or isRankType.
        int viewModelIsGameTypeOrRankTypeViewVISIBLEViewGONE = 0;
        // Read once, so the pass uses one model even if setViewModel runs during it.
        SharePhotoViewModel viewModel = this.viewModel;

        // 13 = 1|4|8: data changed, view model replaced, or full rebind. A toolbar change alone
        // skips this block.
        if ((dirtyFlags & 13) != 0) {

            // 12 = 4|8. The type flags, toolbar view model and retake command are plain fields,
            // re-read only when the view model is replaced or all is invalidated.
            if ((dirtyFlags & 12) != 0) {
                boolean viewModelIsWinType = false;
                boolean viewModelIsOtherType = false;
                // With a null view model all four type flags stay false, so every type-dependent
                // section is GONE.
                if (viewModel != null) {
                    // read viewModel.isWinType
                    viewModelIsWinType = viewModel.isWinType;
                    // read viewModel.isOtherType
                    viewModelIsOtherType = viewModel.isOtherType;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.retakeCommand
                    viewModelRetakeCommand = viewModel.retakeCommand;
                    // read viewModel.isRankType
                    viewModelIsRankType = viewModel.isRankType;
                    // read viewModel.isGameType
                    viewModelIsGameType = viewModel.isGameType;
                }
                // These branch bits are not read by any later check in this method.
                if(viewModelIsWinType) {
                        dirtyFlags |= 2048L;
                } else {
                        dirtyFlags |= 1024L;
                }
                if(viewModelIsOtherType) {
                        dirtyFlags |= 32L;
                } else {
                        dirtyFlags |= 16L;
                }
                if(viewModelIsRankType) {
                        dirtyFlags |= 32768L;
                } else {
                        dirtyFlags |= 16384L;
                }
                if(viewModelIsGameType) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 8192L;
                } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 4096L;
                }
                // read viewModel.isWinType ? View.VISIBLE : View.GONE
                viewModelIsWinTypeViewVISIBLEViewGONE = ((viewModelIsWinType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isOtherType ? View.VISIBLE : View.GONE
                viewModelIsOtherTypeViewVISIBLEViewGONE = ((viewModelIsOtherType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isRankType ? View.VISIBLE : View.GONE
                viewModelIsRankTypeViewVISIBLEViewGONE = ((viewModelIsRankType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isGameType ? View.VISIBLE : View.GONE
                viewModelIsGameTypeViewVISIBLEViewGONE = ((viewModelIsGameType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Data is re-read on each pass that enters this block, because it is observable on its
            // own.
            SportData viewModelData = null;
            // user and pkUser are reached only through data, so null data leaves both null and
            // their reads below are skipped.
            PkUser viewModelDataUser = null;
            PkUser viewModelDataPkUser = null;
            boolean viewModelDataIsWinUser = false;
            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.data;
            }
            // Slot 0 routes data changes to onChangeViewModelData, which sets bit 1.
            updateRegistration(0, viewModelData);

            // With null data every text stays null and isWinUser is false. mboundView14 and
            // mboundView33 hide, and mboundView17 and mboundView36 show.
            if (viewModelData != null) {
                // read viewModel.data.calorie
                viewModelDataCalorie = viewModelData.getCalorie();
                // read viewModel.data.user
                viewModelDataUser = viewModelData.getUser();
                // read viewModel.data.score
                viewModelDataScore = viewModelData.getScore();
                // read viewModel.data.pkUserScore
                viewModelDataPkUserScore = viewModelData.getPkUserScore();
                // read viewModel.data.duration
                viewModelDataDuration = viewModelData.getDuration();
                // read viewModel.data.pkUser
                viewModelDataPkUser = viewModelData.getPkUser();
                // read viewModel.data.isWinUser
                viewModelDataIsWinUser = viewModelData.isWinUser();
            }

            // Like the type bits, these record which isWinUser branch was taken in the local copy
            // only and never reach mDirtyFlags.
            if((dirtyFlags & 13) != 0) {
                if(viewModelDataIsWinUser) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 524288L;
                } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                }
            }
            // A null user leaves the nickname and the user avatar null in every view that shows
            // them.
            if (viewModelDataUser != null) {
                // read viewModel.data.user.nickname
                viewModelDataUserNickname = viewModelDataUser.getNickname();
                // read viewModel.data.user.avatar
                viewModelDataUserAvatar = viewModelDataUser.getAvatar();
            }
            // A null pkUser leaves its avatar null for mboundView16 and mboundView35.
            if (viewModelDataPkUser != null) {
                // read viewModel.data.pkUser.avatar
                viewModelDataPkUserAvatar = viewModelDataPkUser.getAvatar();
            }

            // read viewModel.data.isWinUser ? View.GONE : View.VISIBLE
            viewModelDataIsWinUserViewGONEViewVISIBLE = ((viewModelDataIsWinUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.data.isWinUser ? View.VISIBLE : View.GONE
            viewModelDataIsWinUserViewVISIBLEViewGONE = ((viewModelDataIsWinUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs after the rank-only visibility was computed above, so mboundView26 and
        // mboundView7 still follow isRankType alone. Only viewLeft and viewRight see game type
        // folded in. Moving the override earlier would also show the rank-only views for game
        // type.
        if ((dirtyFlags & 12) != 0) {
            // game type counts as rank type for the side bars
            if (viewModelIsGameType) {
                viewModelIsRankType = true;
            }
            if(viewModelIsRankType) {
                    dirtyFlags |= 512L;
            } else {
                    dirtyFlags |= 256L;
            }
            // read viewModel.isGameType || viewModel.isRankType ? View.VISIBLE : View.GONE
            viewModelIsGameTypeOrRankTypeViewVISIBLEViewGONE = ((viewModelIsRankType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 13) != 0) {
            // One user avatar feeds playButtonImage, rewindButtonImage, mboundView13 and mboundView32. The score
            // goes to mboundView10, 12, 29 and 31, so every copy must change together.
            BindingAdapters.setAvatar(this.playButtonImage, viewModelDataUserAvatar);
            BindingAdapters.setAvatar(this.rewindButtonImage, viewModelDataUserAvatar);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDataScore);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDataScore);
            BindingAdapters.setAvatar(this.mboundView13, viewModelDataUserAvatar);
            // Example: isWinUser true sets mboundView14 to View.VISIBLE and mboundView17 to
            // View.GONE, and false swaps them. The same pair repeats for mboundView33 and
            // mboundView36.
            this.mboundView14.setVisibility(viewModelDataIsWinUserViewVISIBLEViewGONE);
            // The opponent's score goes to mboundView15 and mboundView34, and its avatar to
            // mboundView16 and mboundView35. With a null pkUser the avatar is null, but the score
            // still comes from data itself.
            TextViewBindingAdapter.setText(this.mboundView15, viewModelDataPkUserScore);
            BindingAdapters.setAvatar(this.mboundView16, viewModelDataPkUserAvatar);
            this.mboundView17.setVisibility(viewModelDataIsWinUserViewGONEViewVISIBLE);
            // Duration feeds mboundView27, mboundView8, textView16 and textView5, so they always
            // show the same string.
            TextViewBindingAdapter.setText(this.mboundView27, viewModelDataDuration);
            TextViewBindingAdapter.setText(this.mboundView29, viewModelDataScore);
            TextViewBindingAdapter.setText(this.mboundView31, viewModelDataScore);
            BindingAdapters.setAvatar(this.mboundView32, viewModelDataUserAvatar);
            this.mboundView33.setVisibility(viewModelDataIsWinUserViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView34, viewModelDataPkUserScore);
            BindingAdapters.setAvatar(this.mboundView35, viewModelDataPkUserAvatar);
            this.mboundView36.setVisibility(viewModelDataIsWinUserViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDataDuration);
            // Calorie goes to four text views and the nickname to textView14 and textView2; with
            // null data each of them receives null.
            TextViewBindingAdapter.setText(this.textView10, viewModelDataCalorie);
            TextViewBindingAdapter.setText(this.textView12, viewModelDataCalorie);
            TextViewBindingAdapter.setText(this.textView14, viewModelDataUserNickname);
            TextViewBindingAdapter.setText(this.textView2, viewModelDataUserNickname);
            TextViewBindingAdapter.setText(this.textView9, viewModelDataCalorie);
            TextViewBindingAdapter.setText(this.textView11, viewModelDataCalorie);
            TextViewBindingAdapter.setText(this.textView16, viewModelDataDuration);
            TextViewBindingAdapter.setText(this.textView5, viewModelDataDuration);
        }
        // Applied only on a view-model swap or a full rebind, not on data changes.
        if ((dirtyFlags & 12) != 0) {
            // The retake command is a plain field of the model, so it is attached to
            // forwardButtonImage only on a model swap or full rebind.
            ViewAdapter.onClickCommand(this.forwardButtonImage, viewModelRetakeCommand, false);
            // containerLayout and mboundView4 both follow isOtherType.
            this.containerLayout.setVisibility(viewModelIsOtherTypeViewVISIBLEViewGONE);
            // The included binding applies this in its own pass, run by executeBindingsOn below.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            // mboundView11 and mboundView30 follow isGameType, mboundView18 and mboundView37
            // follow isWinType, and mboundView26 and mboundView7 follow isRankType.
            this.mboundView11.setVisibility(viewModelIsGameTypeViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelIsWinTypeViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(viewModelIsRankTypeViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewModelIsGameTypeViewVISIBLEViewGONE);
            this.mboundView37.setVisibility(viewModelIsWinTypeViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsOtherTypeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsRankTypeViewVISIBLEViewGONE);
            // Example: isGameType true with isRankType false makes both side bars VISIBLE while
            // mboundView26 and mboundView7 are GONE. With both flags false, all four are GONE.
            this.viewLeft.setVisibility(viewModelIsGameTypeOrRankTypeViewVISIBLEViewGONE);
            this.viewRight.setVisibility(viewModelIsGameTypeOrRankTypeViewVISIBLEViewGONE);
        }
        // Bit 8 is set only by invalidateAll, so the fixed background image is not reloaded on
        // data or view-model changes.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.setMipmapWorkVideoImg(this.mboundView19, R.mipmap.share_photo_bg, 16);
        }
        // Flushes the toolbar's pending work in the same pass, after this layout's views.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The toolbar is invalidated too, so both bindings fully rebind together.
                mDirtyFlags = 8L;
        }
        toolbarInclude.invalidateAll();
        // Schedules the pass that applies bit 8 and then runs the toolbar's own pass through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached through slot 0 for the current data object. Only fieldId 0 sets bit 1; a
     * notification with any other field id returns false and asks for no rebind.
     */
    private boolean onChangeViewModelData(SportData ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Bit 2 is in none of the masks in executeBindings. A toolbar change only schedules a
        // pass, and executeBindingsOn(toolbarInclude) updates its views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is data and slot 1 is the included toolbar; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((SportData) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            // A null variable is accepted and clears the model, so the next pass hides every
            // type-dependent section. An object of another type fails the cast here.
            setViewModel((SharePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharePhotoViewModel viewModel) {
        // Stored outside the lock; the bit set next is what makes the following pass read this
        // field.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in masks 13 and 12, so replacing the view model re-reads flags, commands
            // and data.
            mDirtyFlags |= 4L;
        }
        // Tells observers of this binding that variable 48 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    static {
        // The size 66 must match the count given to mapBindings. The toolbar layout is included
        // into root slot 0 and lands in slot 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"}, 
            new int[] {39}, 
            new int[] {R.layout.layout_toolbar});
        // These views have ids but no expressions. They fill slots 40 to 63 and reach the
        // superclass only by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_share_bk, 40);
        sViewsWithIds.put(R.id.img_photo_bk, 41);
        sViewsWithIds.put(R.id.appCompatImageView2_bk, 42);
        sViewsWithIds.put(R.id.tv_title_bk, 43);
        sViewsWithIds.put(R.id.textView68, 44);
        sViewsWithIds.put(R.id.textView123, 45);
        sViewsWithIds.put(R.id.textView121, 46);
        sViewsWithIds.put(R.id.tv_game_title_bk, 47);
        sViewsWithIds.put(R.id.tv_game_sub_title_bk, 48);
        sViewsWithIds.put(R.id.lay_share, 49);
        sViewsWithIds.put(R.id.img_photo, 50);
        sViewsWithIds.put(R.id.appCompatImageView2, 51);
        sViewsWithIds.put(R.id.tv_title, 52);
        sViewsWithIds.put(R.id.textView322, 53);
        sViewsWithIds.put(R.id.textView321, 54);
        sViewsWithIds.put(R.id.textView78, 55);
        sViewsWithIds.put(R.id.textView223, 56);
        sViewsWithIds.put(R.id.textView221, 57);
        sViewsWithIds.put(R.id.tv_game_title, 58);
        sViewsWithIds.put(R.id.tv_game_sub_title, 59);
        // The four buttons take slots 60 to 63, but the constructor passes them to the superclass
        // as slots 62, 60, 63 and 61. The slot number, not the order here, decides which parameter
        // each button fills.
        sViewsWithIds.put(R.id.btn_save, 60);
        sViewsWithIds.put(R.id.btn_wx, 61);
        sViewsWithIds.put(R.id.btn_pyq, 62);
        sViewsWithIds.put(R.id.btn_sina, 63);
    }
}

/*
 * Binds the VIP screen layout to a VipViewModel. The view model's checkbox state, bottom-layout
 * visibility, plan list and user data each drive a bit in dirtyFlags, and executeBindings reads
 * only the pieces whose bits are set, then pushes them into views held by the base binding and
 * this class. Changes arrive through setViewModel, onFieldChange and invalidateAll, each of which
 * sets a bit and asks for a rebind. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside, and dirtyFlags is always accessed under
 * synchronized(this).
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.vip.VipViewModel;

public class VipFragmentBinding extends FragmentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0, the root layout, holds one include of layout_toolbar, whose binding lands in
        // slot 10 of the array that mapBindings returns.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0, 
            new java.lang.String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.welvilin.fitness.R.layout.layout_toolbar});
        // Views listed here are found by id rather than by tag and land in slots 11 to 22.
        viewIds = new SparseIntArray();
        viewIds.put(com.welvilin.fitness.R.id.lay_bg, 11);
        viewIds.put(com.welvilin.fitness.R.id.textView76, 12);
        viewIds.put(com.welvilin.fitness.R.id.tv_privacy, 13);
        viewIds.put(com.welvilin.fitness.R.id.textView78, 14);
        viewIds.put(com.welvilin.fitness.R.id.appCompatImageView6, 15);
        viewIds.put(com.welvilin.fitness.R.id.textView79, 16);
        viewIds.put(com.welvilin.fitness.R.id.appCompatImageView7, 17);
        viewIds.put(com.welvilin.fitness.R.id.textView80, 18);
        viewIds.put(com.welvilin.fitness.R.id.appCompatImageView8, 19);
        viewIds.put(com.welvilin.fitness.R.id.textView81, 20);
        viewIds.put(com.welvilin.fitness.R.id.appCompatImageView9, 21);
        viewIds.put(com.welvilin.fitness.R.id.textView82, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView privacyText;
    @NonNull
    private final RadioButton agreementCheckBox;

    // long field to indicate which bindings are dirty
    private long dirtyFlags = -1L;

    public VipFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 must match the ViewDataBinding.IncludedLayouts size: one more than the highest slot index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIds));
    }
    private VipFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count for the base class: ids 0 to 5, the same ids that
        // updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[21]
            , (TextView) bindings[6]
            , (ToolbarBinding) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            );
        // Each of these views was located through its tag during mapBindings, and once it is held
        // in a field that tag is set to null.
        this.ivAvatar.setTag(null);
        this.ivBanner.setTag(null);
        this.tvPrice.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.layoutBottom.setTag(null);
        this.rvPrivileges.setTag(null);
        this.layoutPlans.setTag(null);
        // Slots 0, 3, 4 and 9 are held by this class, and the other tagged slots, 1, 2 and 5 to 8,
        // were handed to the base constructor above.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.privacyText = (TextView) bindings[4];
        this.privacyText.setTag(null);
        this.agreementCheckBox = (RadioButton) bindings[9];
        this.agreementCheckBox.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind with bit 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 is in every mask executeBindings tests
                // on entry, so it alone reruns every block and older bits would add nothing.
                dirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit awaits executeBindings, and otherwise defers to the
            // included toolbar's own pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (48 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel viewModel) {
        // The field is set before bit 0x40 is raised, so the next executeBindings pass reads the
        // new view model. A null view model leaves every read at its default, because each read
        // checks viewModel first.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the checkbox boolean, 1 the
        // visibility int, 2 the plan list, 3 the toolbar binding, 4 the UserData value and 5 its
        // ObservableField. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModels((ObservableList<VipMealViewModel>) object, fieldId);
            case 3 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelUserDataGet((UserData) object, fieldId);
            case 5 :
                return onChangeViewModelUserData((ObservableField<UserData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit and returns true, so that a rebind is requested,
     * only for fieldId 0. Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(ObservableInt ViewModelIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<VipMealViewModel> ViewModelItemViewModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside mask 0xf7, so a toolbar change reruns no block here, and the toolbar's
     * own bindings run through executeBindingsOn at the end.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserDataGet(UserData ViewModelUserDataGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserData(ObservableField<UserData> ViewModelUserData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so bits set on it later, such as 0x200, never reach the
        // stored flags.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUserDataIsVip = false;
        ObservableList viewModelItemViewModels = null;
        com.welvilin.fitness.data.entity.UserData viewModelUserDataGet = null;
        java.lang.String viewModelUserDataButtonText = null;
        java.lang.String viewModelUserDataAvatar = null;
        ObservableBoolean viewModelIsChecked = null;
        boolean viewModelChecked = false;
        java.lang.String viewModelUserDataPrivacyText = null;
        androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.UserData> viewModelUserData = null;
        int viewModelIsVisible = 0;
        androidx.databinding.ObservableInt viewModelIsVisibleField = null;
        BindingCommand viewModelCheckPlansCommand = null;
        java.lang.String viewModelUserDataPrivacyTextAndViewModelUserDataGetVipExpireAt = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelUserDataBackground = 0;
        java.lang.String viewModelUserDataNickname = null;
        java.lang.String viewModelUserDataGetVipExpireAt = null;
        BindingCommand viewModelCheckAgreementCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.welvilin.fitness.ui.fragment.mine.vip.VipViewModel viewModel = this.viewModel;

        // 0xf7 covers every bit except 0x8, the toolbar bit, so a toolbar-only change skips all
        // the reads here.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Each mask below pairs a field's own bit with 0x40 and 0x80. For example, 0xc1 is 0x1
            // plus 0x40 plus 0x80, so this block reruns when agreedToStatement fires, when the
            // view model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreedToStatement
                        viewModelIsChecked = viewModel.agreedToStatement;
                    }
                    // Registering even a null value keeps slot 0 pointed at the current
                    // observable, so the listener on a replaced view model's observable is
                    // dropped.
                    updateRegistration(0, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.agreedToStatement.get()
                        viewModelChecked = viewModelIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisibleField = viewModel.isVisible;
                    }
                    updateRegistration(1, viewModelIsVisibleField);


                    if (viewModelIsVisibleField != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisible = viewModelIsVisibleField.get();
                    }
            }
            // These three are plain fields rather than observables, so they are re-read only when
            // the view model changes or all bindings are invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }


                    // viewModelCheckPlansCommand holds toggleAgreementCommand, which is attached
                    // to layoutPlans, and viewModelCheckAgreementCommand holds payCommand, which
                    // is attached to tvPrice.
                    if (viewModel != null) {
                        // read viewModel.toggleAgreementCommand
                        viewModelCheckPlansCommand = viewModel.toggleAgreementCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.payCommand
                        viewModelCheckAgreementCommand = viewModel.payCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    // The item binding and the list come from the same view model read, but only
                    // the list is observed, in slot 2.
                    if (viewModel != null) {
                        // read viewModel.mealViewModels
                        viewModelItemViewModels = viewModel.mealViewModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelItemViewModels);
            }
            // 0xf0 joins the holder bit 0x20 and the value bit 0x10, so this block reruns both
            // when a new UserData is put into the ObservableField and when the UserData object
            // itself reports a change.
            if ((dirtyFlags & 0xf0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData = viewModel.userData;
                    }
                    updateRegistration(5, viewModelUserData);


                    if (viewModelUserData != null) {
                        // read viewModel.userData.get()
                        viewModelUserDataGet = viewModelUserData.get();
                    }
                    // The UserData value is observed in slot 4, and registering it again after
                    // each get moves the listener to whatever object the holder now contains.
                    updateRegistration(4, viewModelUserDataGet);


                    if (viewModelUserDataGet != null) {
                        // read viewModel.userData.get().isVip()
                        viewModelUserDataIsVip = viewModelUserDataGet.isVip();
                        // read viewModel.userData.get().getNickname()
                        viewModelUserDataNickname = viewModelUserDataGet.getNickname();
                        // read viewModel.userData.get().getAvatar()
                        viewModelUserDataAvatar = viewModelUserDataGet.getAvatar();
                    }
                // Bits 8 to 13 record which isVip branch was taken, in the local copy only. 0x200,
                // set for a VIP user, gates the expiry text below.
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelUserDataIsVip) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.userData.get().isVip() ? @mipmap/is_vip_bg : @mipmap/vip_bg
                viewModelUserDataBackground = viewModelUserDataIsVip ? R.mipmap.is_vip_bg : R.mipmap.vip_bg;
                // read viewModel.userData.get().isVip() ? "立即续费" : "立即购买"
                viewModelUserDataButtonText = viewModelUserDataIsVip ? "立即续费" : "立即购买";
            }
        }
        // Reached only for a VIP user, since 0x200 is raised only in the isVip branch above, so
        // the expiry getter is called only then.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelUserDataGet != null) {
                    // read viewModel.userData.get().getVipExpireAt()
                    viewModelUserDataGetVipExpireAt = viewModelUserDataGet.getVipExpireAt();
                }
            viewModelUserDataPrivacyTextAndViewModelUserDataGetVipExpireAt = "会员到期时间：" + viewModelUserDataGetVipExpireAt;
        }
        // A non-VIP user gets the fixed string, and a VIP user gets the prefixed expiry text built
        // just above.
        if ((dirtyFlags & 0xf0L) != 0) {

                // read viewModel.userData.get().isVip() ? "会员到期时间：" + viewModel.userData.get().getVipExpireAt() : "加入会员享受专属特权"
                viewModelUserDataPrivacyText = viewModelUserDataIsVip ? viewModelUserDataPrivacyTextAndViewModelUserDataGetVipExpireAt : "加入会员享受专属特权";
        }
        // All user-driven views update together under 0xf0, so a change to any one user property
        // rewrites the avatar, banner, tvPrice, nicknameText and privacyText.
        if ((dirtyFlags & 0xf0L) != 0) {
            BindingAdapters.setAvatar(this.ivAvatar, viewModelUserDataAvatar);
            BindingAdapters.setMipmapWorkVideoImg(this.ivBanner, viewModelUserDataBackground, 16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelUserDataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelUserDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyText, viewModelUserDataPrivacyText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Click commands and the toolbar view model are rebound only under 0xc0, that is, when
            // a new view model is set or on invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrice, viewModelCheckAgreementCommand, false);
            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // The two click bindings differ only in the final flag, false for tvPrice and true for
            // layoutPlans, and safeUnbox(Boolean.TRUE) yields true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPlans, viewModelCheckPlansCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The int goes straight to setVisibility, so isVisible must hold a View visibility
            // constant. Without a view model it stays 0, which is View.VISIBLE.
            this.layoutBottom.setVisibility(viewModelIsVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvPrivileges, viewModelItemBinding, viewModelItemViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The checkbox reflects agreedToStatement and falls back to unchecked when that
            // observable or the view model is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelChecked);
        }
        // Runs after setToolbarViewModel above, so the included toolbar applies a new view model
        // in this same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.agreedToStatement
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel.mealViewModels
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.userData.get()
        flag 5 (0x20L): viewModel.userData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-13 (0x100L-0x2000L): branches of viewModel.userData.get().isVip()
    flag mapping end*/
}

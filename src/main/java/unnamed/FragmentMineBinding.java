/*
 * Keeps a screen's views in step with a MineViewModel. Observable changes and view-model swaps set
 * bits in dirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and
 * clears those bits, then recomputes and applies only the sections whose masks they hit. Three
 * observables are tracked under local ids 0 to 2: the UserData object, the ObservableField holding
 * it, and the menu list. User data feeds the avatar, counters, texts and member-only visibility.
 * The view model itself feeds fifteen click commands and the menu RecyclerView adapter. After
 * construction, every update to the dirtyFlags field happens under the instance lock.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;

/**
 * Binding that copies MineViewModel state into the views. Bits of dirtyFlags record what changed,
 * and executeBindings() applies only the sections whose masks match.
 */
public class FragmentMineBinding extends MineFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expressions to slots 28 to 48 of the 49-entry
     * bindings array. Slots 0 to 27 are found through their binding tags instead. When the layout
     * changes, these indexes, the 49 in the constructor and the casts in the private constructor
     * must stay in agreement.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 28);
        sViewsWithIds.put(R.id.tool, 29);
        sViewsWithIds.put(R.id.linearLayout7, 30);
        sViewsWithIds.put(R.id.imageView33, 31);
        sViewsWithIds.put(R.id.linearLayout10, 32);
        sViewsWithIds.put(R.id.imageView10, 33);
        sViewsWithIds.put(R.id.imageView11, 34);
        sViewsWithIds.put(R.id.lay_sport, 35);
        sViewsWithIds.put(R.id.imageView12, 36);
        sViewsWithIds.put(R.id.imageView13, 37);
        sViewsWithIds.put(R.id.imageView14, 38);
        sViewsWithIds.put(R.id.linearLayout11, 39);
        sViewsWithIds.put(R.id.imageView15, 40);
        sViewsWithIds.put(R.id.imageView16, 41);
        sViewsWithIds.put(R.id.imageView17, 42);
        sViewsWithIds.put(R.id.imageView18, 43);
        sViewsWithIds.put(R.id.constraintLayout9, 44);
        sViewsWithIds.put(R.id.textView26, 45);
        sViewsWithIds.put(R.id.textView30, 46);
        sViewsWithIds.put(R.id.img_vip_bg, 47);
        sViewsWithIds.put(R.id.textView25, 48);
    }

    public FragmentMineBinding( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 49-slot array of views. The private
        // constructor then picks views out of that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentMineBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can track, matching local ids 0, 1 and 2
        // in onFieldChange. Views go to the parent constructor in its parameter order, so each
        // cast index must match the view expected at that position.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // Clears the tag each bound view carried from the layout, since that tag only served to
        // locate the view during mapBindings.
        this.ivAvatar.setTag(null);
        this.layoutPlanRoot.setTag(null);
        this.layoutMineHeader.setTag(null);
        this.ivBadge.setTag(null);
        this.layoutCoach.setTag(null);
        this.layoutFans.setTag(null);
        // Views without a layout id are reachable only through the bindings array, so this class
        // keeps them in its own fields.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMenu.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvPlanCount.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvVipLabel.setTag(null);
        this.tvLevelLabel.setTag(null);
        // Associates this binding with the root view so the library can find it from the view
        // later. invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x10 alone is enough, because the section masks
                // 0x1f, 0x18, 0x1c and 0x1b all include it, so the next pass recomputes
                // everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations in executeBindings(): updateRegistration(0, userData.get()), updateRegistration(1, userData) and
        // updateRegistration(2, items). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserDataGet((com.welvilin.fitness.data.entity.UserData) object, fieldId);
            case 1 :
                return onChangeViewModelUserData((androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.UserData>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<ListItemModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0, which data binding uses for a change to the whole
     * object, marks the user data dirty. A notification naming a single property returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelUserDataGet(com.welvilin.fitness.data.entity.UserData ViewModelUserDataGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the ObservableField is given a new UserData. executeBindings then re-reads the
     * field and moves the id-0 registration to the new object.
     */
    private boolean onChangeViewModelUserData(androidx.databinding.ObservableField<com.welvilin.fitness.data.entity.UserData> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for menu list changes. Only the adapter section, mask 0x1c, includes that bit, so
     * the user-data texts and click commands are left alone.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ListItemModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id under which this binding accepts its view model. Any other id returns
        // false, telling the caller the variable is not one of this binding's. A value of the
        // wrong type for id 48 fails with ClassCastException.
        if (48 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // Bit 0x8 is in masks 0x18, 0x1c and 0x1b, so a new view model refreshes commands, menu
        // and user data together. notifyPropertyChanged(48) informs listeners on this binding's
        // viewModel property, and requestRebind schedules the pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. This includes the initial -1L and the
        // 0x10 from invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the field under the lock. A change that arrives while views
        // are being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in place when the view model, its userData field or the UserData
        // value is null. Commands and plain strings then go to the views as null, and numbers and
        // isVip stay zero or false.
        java.lang.String viewModelUserDataLastRecordTime = null;
        int viewModelUserDataIsVipViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<ListItemModel> viewModelItems = null;
        int viewModelUserDataSportMinute = 0;
        java.lang.String viewModelUserDataSportMinuteText = null;
        java.lang.String viewModelVipButtonText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelUserDataNickname = null;
        java.lang.String viewModelUserDataTodaySportMinuteText = null;
        java.lang.String viewModelUserDataAvatar = null;
        ObservableField<UserData> viewModelUserData = null;
        java.lang.String viewModelUserDataWeightText = null;
        BindingCommand viewModelHelpOnBindingCommandClick = null;
        int viewModelUserDataTodaySportMinute = 0;
        boolean viewModelUserDataIsVip = false;
        BindingCommand viewModelWebOnBindingCommandClick = null;
        BindingCommand viewModelMedalOnBindingCommandClick = null;
        BindingCommand viewModelDeviceOnBindingCommandClick = null;
        BindingCommand viewModelDataMapOnBindingCommandClick = null;
        BindingCommand viewModelNoteOnBindingCommandClick = null;
        float viewModelUserDataWeight = 0f;
        BindingCommand viewModelSettingsOnBindingCommandClick = null;
        BindingCommand viewModelSportOnBindingCommandClick = null;
        int viewModelUserDataUnreadNum = 0;
        java.lang.String viewModelUserDataUnreadNumText = null;
        int viewModelUserDataUnreadNumViewVISIBLEViewGONE = 0;
        BindingCommand viewModelGroupOnBindingCommandClick = null;
        BindingCommand viewModelDiaryOnBindingCommandClick = null;
        java.lang.String viewModelVipExpiryText = null;
        java.lang.String viewModelVipDescription = null;
        BindingCommand viewModelAccountInfoOnBindingCommandClick = null;
        BindingCommand viewModelVipOnBindingCommandClick = null;
        BindingCommand viewModelReportOnBindingCommandClick = null;
        BindingCommand viewModelSubAccountOnBindingCommandClick = null;
        MineViewModel viewModel = this.viewModel;
        UserData viewModelUserDataGet = null;

        // 0x1f covers all five change bits. The higher bits tested later are only set on the local
        // copy inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are plain fields of the view model and are read only when it was replaced
            // (0x8) or everything was invalidated (0x10). With a null view model every command
            // stays null and is applied to the click handlers as null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupCommand
                    viewModelGroupOnBindingCommandClick = viewModel.groupCommand;
                    // read viewModel.helpCommand
                    viewModelHelpOnBindingCommandClick = viewModel.helpCommand;
                    // read viewModel.webCommand
                    viewModelWebOnBindingCommandClick = viewModel.webCommand;
                    // read viewModel.medalCommand
                    viewModelMedalOnBindingCommandClick = viewModel.medalCommand;
                    // read viewModel.deviceCommand
                    viewModelDeviceOnBindingCommandClick = viewModel.deviceCommand;
                    // read viewModel.dataMapCommand
                    viewModelDataMapOnBindingCommandClick = viewModel.dataMapCommand;
                    // read viewModel.noteCommand
                    viewModelNoteOnBindingCommandClick = viewModel.noteCommand;
                    // read viewModel.settingsCommand
                    viewModelSettingsOnBindingCommandClick = viewModel.settingsCommand;
                    // read viewModel.subAccountCommand
                    viewModelSubAccountOnBindingCommandClick = viewModel.subAccountCommand;
                    // read viewModel.sportCommand
                    viewModelSportOnBindingCommandClick = viewModel.sportCommand;
                    // read viewModel.diaryCommand
                    viewModelDiaryOnBindingCommandClick = viewModel.diaryCommand;
                    // read viewModel.accountInfoCommand
                    viewModelAccountInfoOnBindingCommandClick = viewModel.accountInfoCommand;
                    // read viewModel.reportCommand
                    viewModelReportOnBindingCommandClick = viewModel.reportCommand;
                    // read viewModel.vipCommand
                    viewModelVipOnBindingCommandClick = viewModel.vipCommand;
                }
            }
            // Registering under id 2 attaches a listener to the list, so list changes return
            // through onFieldChange. With no view model the null argument drops any previous
            // registration.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.menuItems
                    viewModelItems = viewModel.menuItems;
                }
                updateRegistration(2, viewModelItems);
            }
            // Runs for bits 0x1, 0x2, 0x8 or 0x10, but not for a menu-only change (0x4).
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.userData
                    viewModelUserData = viewModel != null ? viewModel.userData : null;
                    // The field is registered before its value is read. Both replacing the
                    // UserData held in the field (id 1) and a whole-object change signalled by the
                    // UserData itself (id 0) therefore lead back here.
                    updateRegistration(1, viewModelUserData);


                    // read viewModel.userData.get()
                    viewModelUserDataGet = (viewModelUserData != null) ? viewModelUserData.get() : null;
                    updateRegistration(0, viewModelUserDataGet);


                // With no UserData the locals keep their defaults. The texts built below then come
                // out as "0" for the counters and "0.0" for the weight, the last-record text ends
                // in "null", and isVip false selects the non-member branches.
                if (viewModelUserDataGet != null) {
                    // read viewModel.userData.get().lastRecordTime
                    viewModelUserDataLastRecordTime = viewModelUserDataGet.getLastRecordTime();
                    // read viewModel.userData.get().sportMinute
                    viewModelUserDataSportMinute = viewModelUserDataGet.getSportMinute();
                    // read viewModel.userData.get().isVip()
                    viewModelUserDataIsVip = viewModelUserDataGet.isVip();
                    // read viewModel.userData.get().nickname
                    viewModelUserDataNickname = viewModelUserDataGet.getNickname();
                    // read viewModel.userData.get().avatar
                    viewModelUserDataAvatar = viewModelUserDataGet.getAvatar();
                    // read viewModel.userData.get().isVip
                    viewModelUserDataIsVip = viewModelUserDataGet.isVip();
                    // read viewModel.userData.get().unreadNum
                    viewModelUserDataUnreadNum = viewModelUserDataGet.getUnreadNum();
                    // read viewModel.userData.get().todaySportMinute
                    viewModelUserDataTodaySportMinute = viewModelUserDataGet.getTodaySportMinute();
                    // read viewModel.userData.get().weight
                    viewModelUserDataWeight = viewModelUserDataGet.getWeight();
                }
                // Records the isVip outcome as a choice bit on the local copy of the flags. Of the
                // choice bits set here and below, only 0x1000, the member case, is read again, to
                // decide whether the expiry text is built.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelUserDataIsVip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Marks 0x1000 for members and 0x800 otherwise. For example, with isVip true the
                // check at the expiry step passes and the expiry label is computed.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelUserDataIsVip) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ("上次记录 ") + (viewModel.userData.get().lastRecordTime)
                    viewModelUserDataLastRecordTime = ("上次记录 ") + (viewModelUserDataLastRecordTime);
                    // read ("") + (viewModel.userData.get().sportMinute)
                    viewModelUserDataSportMinuteText = ("") + (viewModelUserDataSportMinute);
                    // read viewModel.userData.get().isVip() ? View.VISIBLE : View.GONE
                    viewModelUserDataIsVipViewVISIBLEViewGONE = ((viewModelUserDataIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.userData.get().isVip) ? ("续费") : ("立即购买")
                    viewModelVipButtonText = ((viewModelUserDataIsVip) ? ("续费") : ("立即购买"));
                    // read ("") + (viewModel.userData.get().unreadNum)
                    viewModelUserDataUnreadNumText = ("") + (viewModelUserDataUnreadNum);
                    // read ("") + (viewModel.userData.get().weight)
                    viewModelUserDataWeightText = ("") + (viewModelUserDataWeight);
                // Choice bits for the unread count: 0x40 when it is above zero, and 0x20 for zero
                // or a negative value.
                if((dirtyFlags & 0x1bL) != 0) {
                    if((viewModelUserDataUnreadNum) > (0)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (viewModel.userData.get().unreadNum) > (0) ? View.VISIBLE : View.GONE
                    viewModelUserDataUnreadNumViewVISIBLEViewGONE = ((viewModelUserDataUnreadNum) > (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ("今日运动 ") + (viewModel.userData.get().todaySportMinute) + (" 分钟")
                    viewModelUserDataTodaySportMinuteText = ("今日运动 ") + (viewModelUserDataTodaySportMinute) + (" 分钟");
            }
        }

        // Reached only for members, so the expiry lookup runs only when its text will be shown.
        // isVip can only be true when the UserData was non-null, because a null UserData leaves it
        // false.
        if((dirtyFlags & 0x1000L) != 0) {
                // read "会员到期时间：" + (viewModel.userData.get().vipExpireAt)
                viewModelVipExpiryText = "会员到期时间：" + (viewModelUserDataGet != null ? viewModelUserDataGet.getVipExpireAt() : null);
        }
        // For example, isVip false gives the fixed literal and leaves the expiry text unused as
        // null. isVip true gives the expiry label followed by the string form of getVipExpireAt().
        if ((dirtyFlags & 0x1bL) != 0) {
                // read !viewModel.userData.get().isVip ? "99元畅享7大权益 玩转健身房" : expiry text
                viewModelVipDescription = ((!viewModelUserDataIsVip) ? ("99元畅享7大权益 玩转健身房") : (viewModelVipExpiryText));
        }
        // Applies every user-data value together. mboundView23 is visible only for members and
        // mboundView3 only when unreadNum is above zero, with View.GONE otherwise.
        // BindingAdapters.setAvatar receives null when there is no UserData.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setAvatar(this.ivAvatar, viewModelUserDataAvatar);
            this.mboundView23.setVisibility(viewModelUserDataIsVipViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelVipButtonText);
            this.mboundView3.setVisibility(viewModelUserDataUnreadNumViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDataUnreadNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, viewModelUserDataSportMinuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, viewModelUserDataTodaySportMinuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanCount, viewModelUserDataWeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, viewModelUserDataLastRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLabel, viewModelVipDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelLabel, viewModelUserDataNickname);
        }
        // Wires fifteen click targets to commands read from the view model, and layoutMineHeader
        // and mboundView5 share the account-info command. This runs only on a view-model change or
        // a full invalidation. Reassigning a command field inside an existing view model is
        // therefore not picked up until one of those happens.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPlanRoot, viewModelNoteOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutMineHeader, viewModelAccountInfoOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBadge, viewModelSettingsOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFans, viewModelVipOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSubAccountOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelMedalOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelDiaryOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelGroupOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelHelpOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSportOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelDataMapOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAccountInfoOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelReportOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelWebOnBindingCommandClick,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDeviceOnBindingCommandClick,false);
        }
        // Rebinds the RecyclerView from the item binding and the observable list, passing null for
        // the remaining optional parameters. It also runs when the list itself signals a change
        // (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMenu, viewModelItemBinding, viewModelItems,null,null,null,null);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.userData.get()
        flag 1 (0x2L): viewModel.userData
        flag 2 (0x4L): viewModel.menuItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 12 (0x1000L): viewModel.userData.get().isVip, membership expiry text needed
    flag mapping end*/
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Like mboundView10, the fields below hold views that have no layout id. The containers
     * receive click commands, mboundView23 and mboundView3 receive visibility, and mboundView26
     * and mboundView4 receive text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
}

/*
 * Backs the invite screen. init sets the title, stores the group number and loads the members who
 * can be invited, wrapping each one as an InviteMemberItemViewModel appended to the bound list.
 * Rows call back into invite, which sends the invitation for this group and, on success, flips the
 * row's own flag so its binding updates. The add-friend command opens GroupAddInviteFragment with
 * the same group number. Both requests are bound to the lifecycle provider and run through the
 * library's scheduler transformer, and their errors end as toasts.
 */
package com.welvilin.fitness.ui.fragment.mine.group.invite;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteFragment;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GroupInviteViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public ObservableField<String> emptyText = new ObservableField<>("");// 空文案
    public ScheduleInfo scheduleInfo = new ScheduleInfo();
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    //列表
    public ObservableList<InviteMemberItemViewModel> items = new ObservableArrayList<>();
    /**
     * Rows bind to group_invite_item_view through variable id 48.
     */
    public ItemBinding<InviteMemberItemViewModel> itemBinding = ItemBinding.of(48, R.layout.group_invite_item_view);
    private int page;
    private String groupNo;

    /**
     * Passes the stored group number on under group_no, the key the invite fragment reads; before
     * init runs the number is null.
     */
    public BindingCommand addFriendCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("group_no", groupNo);
        startContainerActivity(GroupAddInviteFragment.class.getCanonicalName(), bundle);
    });


    public GroupInviteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(String groupNo) {
        // The title is set before groupNo is stored and the load starts, so it is shown even if
        // the load fails.
        setTitleText("邀请好友");
        this.groupNo = groupNo;
        initData();
    }

    /**
     * Loads members for the stored groupNo. It has to follow init, because groupNo is null until
     * then.
     */
    public void initData() {
        model.getInviteMembers(groupNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(GroupInviteViewModel.this)
                .subscribe(new Observer<EResponse<List<UserData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<List<UserData>> listEResponse) {
                        if (listEResponse.isOk()) {
                            List<UserData> data = listEResponse.getData();
                            // A successful response with no list adds nothing and shows no
                            // message.
                            if (data == null) return;

                            for (UserData userData : data) {
                                // Each row keeps a reference to this view model, so its invite
                                // command can call back into invite.
                                InviteMemberItemViewModel item = new InviteMemberItemViewModel(GroupInviteViewModel.this, model, userData);
                                items.add(item);
                            }
                        } else {
                            // Failures reported by the server show the server's message; transport
                            // errors reach onError instead.
                            ToastUtils.showShortSafe(listEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * invitable is the tapped row's own flag. It is passed in so this method can update that row
     * without searching items.
     */
    public void invite(String userNo, ObservableBoolean invitable) {
        model.inviteMember(groupNo, userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(GroupInviteViewModel.this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse eResponse) {
                        if (eResponse.isOk()) {
                            // The flag is flipped rather than set. A row whose flag was false when
                            // tapped becomes true, and the row's command then ignores further
                            // taps.
                            invitable.set(!invitable.get());
                            ToastUtils.showShortSafe("邀请发送成功！");
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadMore() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}

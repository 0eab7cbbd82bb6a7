/*
 * Holds the state of the add-member search screen and makes its two server calls through the
 * repository model. search() looks up one user by the text in searchText within groupNo and puts
 * at most one InviteMemberItemViewModel into searchResults. invite() sends an invitation for a
 * user to groupNo and reports the outcome through a toast and through a flag the caller passes in.
 * init(groupNo) must run before either call, because both send the stored groupNo.
 */
package com.welvilin.fitness.ui.fragment.mine.group.invite.add;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.invite.InviteMemberItemViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.Observer;

public class GroupAddInviteViewModel extends ToolbarViewModel<DataRepository> {

    private String groupNo;

    /**
     * Shared with the fragment's search box. The fragment resets it to an empty string when the
     * clear icon is tapped.
     */
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Holds zero or one item, because each search response clears it and adds at most one user.
     */
    public ObservableList<InviteMemberItemViewModel> searchResults = new ObservableArrayList<>();
    public ItemBinding<InviteMemberItemViewModel> itemBinding = ItemBinding.of(48, R.layout.group_invite_item_view);

    public GroupAddInviteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sets the toolbar title and stores the group. Nothing is fetched until search() runs.
     */
    public void init(String groupNo) {
        setTitleText("添加用户");
        this.groupNo = groupNo;
    }

    /**
     * inviteSucc is flipped rather than set to true, so each success changes its value and
     * notifies its observers even after an earlier success. For example, false becomes true on the
     * first success and false again on the second.
     */
    public void invite(String userNo, ObservableBoolean inviteSucc) {
        model.inviteMember(groupNo, userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(GroupAddInviteViewModel.this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            inviteSucc.set(!inviteSucc.get());
                            ToastUtils.showShortSafe("邀请发送成功！");
                        } else {
                            // A rejected request shows the server's message. A transport failure
                            // goes to onError and shows the generic network text instead.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void search() {
        // Empty or null text returns with no request and leaves the previous results in place.
        if (TextUtils.isEmpty(searchText.get())) {
            return;
        }
        model.findUser(groupNo, searchText.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(GroupAddInviteViewModel.this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        // The list is cleared before isOk is checked, so an error response or an
                        // OK response with a null user also empties it. For example, a search for
                        // an unknown name after a hit leaves the list empty.
                        searchResults.clear();
                        if (response.isOk()) {
                            UserData data = response.getData();
                            if (data == null) {
                                return;
                            }

                            InviteMemberItemViewModel item = new InviteMemberItemViewModel(GroupAddInviteViewModel.this, model, data);
                            searchResults.add(item);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A network error leaves the list as it was, because clearing happens only
                        // in onNext.
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

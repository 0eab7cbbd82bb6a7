/*
 * Row model for one user in an invite list, shared by GroupInviteViewModel and
 * GroupAddInviteViewModel. The constructors fill the signature from the bio and the invitable flag
 * from the invite status. The invite command forwards to whichever parent created the row, passing
 * the row's own flag so the parent can update it. The home-page command checks the user's homepage
 * through the repository and, on success, asks the parent to open the home page screen.
 */
package com.welvilin.fitness.ui.fragment.mine.group.invite;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.group.invite.add.GroupAddInviteViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.base.ItemViewModel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InviteMemberItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * This placeholder signature is kept when the user's bio is empty or null.
     */
    public ObservableField<String> signature = new ObservableField<>("Ta还没有写签名哦～");

    /**
     * True exactly when the user's invite status was 0. The invite command sends a request only
     * while the flag is false.
     */
    public ObservableBoolean invitable = new ObservableBoolean();

    private DataRepository repository;
    public UserData user;

    public BindingCommand inviteCommand = new BindingCommand(() -> {
        if (!invitable.get()) {
            // The two constructors accept only these parent types, so the fallback cast holds for
            // rows they build.
            if (viewModel instanceof GroupAddInviteViewModel) {
                ((GroupAddInviteViewModel) viewModel).invite(user.getNo(), invitable);
            } else {
                ((GroupInviteViewModel) viewModel).invite(user.getNo(), invitable);
            }
        }
    });

    public BindingCommand homePageCommand = new BindingCommand(() -> {
        // An empty or null user number skips the request and shows a toast.
        if (!TextUtils.isEmpty(user.getNo())) {
            getUserData(user.getNo());
        } else {
            ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });

    private void getUserData(String userNo) {
        // Only the scheduler transformer is applied here. The request result just decides whether
        // to navigate, through the parent view model.
        repository.getPersonalHomepage(userNo)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> userDataEResponse) {
                        if (userDataEResponse.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO", userNo);
                            viewModel.startContainerActivity(HomePageFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(userDataEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public InviteMemberItemViewModel(@NonNull GroupInviteViewModel friendsListViewModel, DataRepository repository, UserData user) {
        super(friendsListViewModel);
        this.repository = repository;
        this.user = user;

        // Status 0 sets the flag to true. For example, status 1 leaves it false, so the row can
        // still send an invite.
        invitable.set(user.getInviteStatus() == 0);

        if (!TextUtils.isEmpty(user.getBio())) {
            signature.set(user.getBio());
        }
    }

    public InviteMemberItemViewModel(@NonNull GroupAddInviteViewModel friendsListViewModel, DataRepository repository, UserData user) {
        super(friendsListViewModel);
        this.repository = repository;
        this.user = user;

        // Same setup as the other constructor; only the parent type differs.
        invitable.set(user.getInviteStatus() == 0);
        if (!TextUtils.isEmpty(user.getBio())) {
            signature.set(user.getBio());
        }
    }

}

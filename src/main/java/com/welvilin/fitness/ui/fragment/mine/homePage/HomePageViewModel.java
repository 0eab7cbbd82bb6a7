/*
 * Holds the state of a user home page and loads it from DataRepository. The fragment calls init
 * with the target user number, which also decides whether the page is the logged-in user's own.
 * getUserData runs on every resume and on pull-to-refresh, fills userData, the course labels and
 * the follow button text, then reports through refreshEvent and avatarEvent. The fans, follows and
 * action commands read isSelf and userData to open other screens or send a follow request.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansFragment;
import com.welvilin.fitness.ui.fragment.mine.info.InfoFragment;
import com.welvilin.fitness.utils.DataDict;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.LabItem;
import io.reactivex.Observer;

public class HomePageViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Titles of the pager tabs; the fragment also uses their count as the page count.
     */
    public static final String[] TAB_TITLES = new String[]{"日记", "训练"};

    /**
     * Target user number, set by init and sent with every request here.
     */
    private String userNo;

    /**
     * Label bound to the action button: edit profile on one's own page, otherwise followed or not
     * followed.
     */
    public ObservableField<String> followButtonText = new ObservableField<>();
    public ObservableBoolean isSelf = new ObservableBoolean();
    public ObservableField<UserData> userData = new ObservableField<>();
    // 刷新事件
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> refreshEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    // 头像事件
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> avatarEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    // 课程项
    public ObservableList<LabItem> courseItems = new ObservableArrayList<>();

    public ItemBinding<LabItem> courseItemBinding = ItemBinding.of(48, R.layout.lab_item_view);

    public HomePageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Opens the fans list only on one's own page, passing the request path FansFragment should
     * load.
     */
    public BindingCommand fansCommand = new BindingCommand<>(() -> {
        if (isSelf.get()) {
            Bundle bundle = new Bundle();
            bundle.putString("fans_or_follow_url", "/api/user/getUserFans/");
            startContainerActivity(FansFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Same as fansCommand, but with the path for the followed-users list.
     */
    public BindingCommand followsCommand = new BindingCommand<>(() -> {
        if (isSelf.get()) {
            Bundle bundle = new Bundle();
            bundle.putString("fans_or_follow_url", "/api/user/getfollowInterest/");
            startContainerActivity(FansFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * On one's own page this opens profile editing; on another user's page it sends a follow
     * request.
     */
    public BindingCommand actionCommand = new BindingCommand<>(() -> {
        if (isSelf.get()) {
            startContainerActivity(InfoFragment.class.getCanonicalName());
        } else {
            // Nothing is sent until the profile has loaded or when it is already followed, so a
            // tap never unfollows.
            if (userData.get() != null && !userData.get().isFollowed())
                model.follow("/api/user/followInterest/", userNo).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                        .subscribe(new Observer<EResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(EResponse s) {
                                if (s.isOk()) {
                                    // The flag is changed inside the held object, so notifyChange
                                    // is needed to make bindings on userData re-read it.
                                    userData.get().setFollowed(true);
                                    userData.notifyChange();
                                    followButtonText.set("已关注");
                                } else {
                                    ToastUtils.showShortSafe(s.getMsg());
                                }
                            }
                        });
        }
    });

    /**
     * Requests the target user's homepage data; every path except a successful response with null
     * data ends by posting refreshEvent.
     */
    public void getUserData() {
        model.getPersonalHomepage(userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        refreshEvent.setValue(false);
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> s) {
                        if (s.isOk()) {
                            UserData user = s.getData();
                            // A successful response with null data returns before refreshEvent, so
                            // the refresh spinner is not finished here.
                            if (user == null) {
                                return;
                            }
                            userData.set(user);
                            // Labels are rebuilt from scratch on every load so earlier results do
                            // not pile up.
                            courseItems.clear();
                            // The fragment loads and blurs this avatar into the page background.
                            avatarEvent.setValue(user.getAvatar());
                            if (!TextUtils.isEmpty(user.getProjects())) {
                                // projects is a comma-separated list of course numbers; "a,b"
                                // yields up to two labels, and a repeated number gives a repeated
                                // label.
                                String[] courseArray = user.getProjects().split(",");
                                for (String courseNo : courseArray) {
                                    String courseName = DataDict.getCourseName(courseNo);
                                    // Numbers that DataDict maps to no name are skipped.
                                    if (!TextUtils.isEmpty(courseName)) {
                                        LabItem item = new LabItem(HomePageViewModel.this, courseName);
                                        courseItems.add(item);
                                    }
                                }
                            }

                            // The button label depends on isSelf, which init must already have
                            // set.
                            if (isSelf.get()) {
                                followButtonText.set("编辑资料");
                            } else {
                                if (user.isFollowed()) {
                                    followButtonText.set("已关注");
                                } else {
                                    followButtonText.set("关注");
                                }
                            }
                            // Tells the fragment the refresh succeeded.
                            refreshEvent.setValue(true);
                        } else {
                            // A response that is not ok leaves the old data in place and shows the
                            // server's message.
                            refreshEvent.setValue(false);
                            ToastUtils.showShortSafe(s.getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the target user and compares it with the logged-in user's number.
     */
    public void init(String userNo) {
        this.userNo = userNo;
        String no = ((AppApplication) getApplication()).getUserData().getNo();
        // TextUtils.equals treats two nulls as equal and a single null as unequal.
        isSelf.set(TextUtils.equals(no, userNo));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the page resumes, so follow state and courses stay current
        // after returning from other screens.
        getUserData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Loads a group's activity ranking, turns every ranked entry into a row view model for the bound
 * list, and copies the logged-in user's own entry into the header fields. onCreate reads the
 * logged-in user's number into currentUserNo, and init's response handler compares it with each
 * entry's user number, so the header fills only when that number is set before the response
 * arrives. The home-page command uses the same user number: it asks the repository for the
 * personal homepage and opens the home page screen only when that request reports success.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.group.ActivityRankInfo;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActionTopViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Header fields for the logged-in user's row. avatar and nickName start empty, while rank,
     * value and unit stay null until a matching entry arrives.
     */
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> rank = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
    public ObservableField<String> unit = new ObservableField<>();

    public ObservableList<GroupRankItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is bound to action_top_item_view through binding variable id 48.
     */
    public ItemBinding<GroupRankItemViewModel> itemBinding = ItemBinding.of(48, R.layout.action_top_item_view);

    /**
     * The logged-in user's number, filled in onCreate. It drives both the header match in init and
     * the home-page command.
     */
    private String currentUserNo;

    public BindingCommand homePageCommand = new BindingCommand(() -> {
        // An empty or null number means there is no user to open, so a toast is shown instead of a
        // request.
        if (!TextUtils.isEmpty(currentUserNo)) {
            getUserData(currentUserNo);
        } else {
            ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });

    private void getUserData(String userNo) {
        // The homepage request acts only as a check. Its returned UserData is not used, and on
        // success only the user number travels in the bundle under USER_NO.
        model.getPersonalHomepage(userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ActionTopViewModel.this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> userDataEResponse) {
                        if (userDataEResponse.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO", userNo);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(), bundle);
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

    public ActionTopViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(String groupNo) {
        model.getGroupActivityRank(groupNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ActionTopViewModel.this)
                .subscribe(new Observer<EResponse<ActivityRankInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ActivityRankInfo> activityRankInfoEResponse) {
                        if (activityRankInfoEResponse.isOk()) {
                            ActivityRankInfo data = activityRankInfoEResponse.getData();
                            // A successful response without data leaves both the header and the
                            // list untouched.
                            if (data == null) return;

                            List<GroupRankInfo> userGroupActivityRankVos = data.getUserGroupActivityRankVos();
                            // List order is taken as the ranking: index i becomes rank i + 1, so
                            // the first entry is rank 1.
                            for (int i = 0; i < userGroupActivityRankVos.size(); i++) {
                                GroupRankInfo rankInfo = userGroupActivityRankVos.get(i);

                                // TextUtils.equals also treats two nulls as equal, so an entry
                                // with no user number matches while currentUserNo is still null.
                                if (TextUtils.equals(rankInfo.getUserNo(), currentUserNo)) {
                                    avatar.set(rankInfo.getAvatar());
                                    nickName.set(rankInfo.getNickName());
                                    // Rank is stored as text; for example, index 2 gives "3".
                                    rank.set(i + 1 + "");
                                    // The target type chooses the unit. Type 1 shows the value
                                    // divided by 60 in minutes, 2 shows kilocalories and 3 shows
                                    // kilograms. Any other type leaves value and unit as they
                                    // were.
                                    switch (rankInfo.getTargetType()) {
                                        case 1:
                                            value.set((rankInfo.getValue() / 60) + "");
                                            unit.set("分钟");
                                            break;
                                        case 2:
                                            value.set(rankInfo.getValue() + "");
                                            unit.set("千卡");
                                            break;
                                        case 3:
                                            value.set(rankInfo.getValue() + "");
                                            unit.set("千克");
                                            break;
                                    }
                                }

                                // Every entry, including the user's own, gets a row with its
                                // 1-based rank. The row receives this view model and the
                                // repository.
                                GroupRankItemViewModel vm = new GroupRankItemViewModel(ActionTopViewModel.this, model, rankInfo, i + 1);
                                items.add(vm);
                            }
                        } else {
                            ToastUtils.showShortSafe(activityRankInfoEResponse.getMsg());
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

    @Override
    public void onCreate() {
        super.onCreate();
        // Reads the logged-in user's number from the application object. The cast assumes the
        // running Application is AppApplication.
        currentUserNo = ((AppApplication) getApplication()).getUserData().getNo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

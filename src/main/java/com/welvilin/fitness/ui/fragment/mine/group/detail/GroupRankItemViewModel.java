/*
 * Builds one row of a group ranking list. The constructor picks a badge image and rank text from
 * the row's position and turns the raw record into a display value and unit. Clicking the row
 * loads the ranked user's homepage and then opens it. One constructor takes the ranking type from
 * the caller and reads a ready-made string for that type; the other reads the type and a single
 * numeric value from the record itself. The parent view model passed in is used only to start the
 * homepage screen.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.ItemViewModel;
import io.reactivex.Observer;

public class GroupRankItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * Image resource for the rank badge: positions 1 to 3 each get their own tag image, and every
     * other position shares a generic one.
     */
    public ObservableInt rankImage = new ObservableInt();
    public ObservableField<String> rankText = new ObservableField<>();
    /**
     * Display unit and value for the ranked metric. Both stay null when the type is not 1, 2 or 3,
     * because neither switch has a default branch.
     */
    public String unit;
    public String value;
    public GroupRankInfo rankInfo;
    private DataRepository repository;

    /**
     * TextUtils.isEmpty is true for null as well as "", so a record without a user number always
     * shows the hidden-homepage toast and sends no request.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(rankInfo.getUserNo())) {
            getUserData(rankInfo.getUserNo());
        } else {
            ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });

    public GroupRankItemViewModel(@NonNull BaseViewModel viewModel, DataRepository model, GroupRankInfo originData, int rankNum, int targetType) {
        super(viewModel);
        repository = model;
        switch (rankNum) {
            case 1:
                rankImage.set(R.mipmap.top_tag1);
                break;
            case 2:
                rankImage.set(R.mipmap.top_tag2);
                break;
            case 3:
                rankImage.set(R.mipmap.top_tag3);
                break;
            default:
                rankImage.set(R.mipmap.top_tag);
        }
        // Type 1 is duration in minutes, 2 is kilocalories and 3 is kilograms. The value is taken
        // as the record already formats it.
        switch (targetType) {
            case 1: {
                unit = "分钟";
                value = originData.getDuration();
                break;
            }
            case 2: {
                unit = "千卡";
                value = originData.getCalorie();
                break;
            }
            case 3: {
                unit = "千克";
                value = originData.getWeight();
                break;
            }
        }
        rankInfo = originData;
        // Example: rankNum 2 gives the top_tag2 image and the text "2".
        rankText.set(rankNum + "");
    }

    public GroupRankItemViewModel(@NonNull BaseViewModel viewModel, DataRepository model, GroupRankInfo originData, int rankNum) {
        super(viewModel);
        repository = model;
        switch (rankNum) {
            case 1:
                rankImage.set(R.mipmap.top_tag1);
                break;
            case 2:
                rankImage.set(R.mipmap.top_tag2);
                break;
            case 3:
                rankImage.set(R.mipmap.top_tag3);
                break;
            default:
                rankImage.set(R.mipmap.top_tag);
        }
        // Here the type comes from the record, not from the caller.
        switch (originData.getTargetType()) {
            case 1: {
                unit = "分钟";
                // Type 1 divides the raw value by 60 to show minutes; for example, a value of 300
                // becomes "5" with the unit 分钟.
                value = originData.getValue() / 60 + "";
                break;
            }
            case 2: {
                unit = "千卡";
                value = originData.getValue() + "";
                break;
            }
            case 3: {
                unit = "千克";
                value = originData.getValue() + "";
                break;
            }
        }
        rankInfo = originData;
        rankText.set(rankNum + "");
    }

    /**
     * Fetches the user's homepage only to check that the request succeeds. On an ok response the
     * homepage screen opens with just USER_NO in its bundle, and the fetched user data is not
     * passed on. A non-ok response shows the server's message, and a failed request shows a
     * network-error toast.
     */
    private void getUserData(String userNo) {
        repository.getPersonalHomepage(userNo)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            Bundle b = new Bundle();
                            b.putString("USER_NO", userNo);
                            viewModel.startContainerActivity(HomePageFragment.class.getCanonicalName(), b);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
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
}

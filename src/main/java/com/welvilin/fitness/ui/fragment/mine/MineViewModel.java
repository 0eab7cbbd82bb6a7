/*
 * Drives the profile screen: each public command opens a container activity hosting one
 * destination fragment, a few of them with a Bundle argument. getUserData fetches the user record
 * from the repository and publishes it through userData and the application object. It also
 * rebuilds menuItems as three entries for collected courses, trained courses and plans. A load
 * starts when the fragment calls init, and again whenever a Messenger message with
 * REFRESH_TOKEN_TAG arrives after onCreate has subscribed to it. The layout reads these fields
 * through data binding, so updates go through the observable fields and list.
 */
package com.welvilin.fitness.ui.fragment.mine;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryFragment;
import com.welvilin.fitness.ui.fragment.mine.group.GroupFragment;
import com.welvilin.fitness.ui.fragment.mine.help.HelpFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansFragment;
import com.welvilin.fitness.ui.fragment.mine.info.InfoFragment;
import com.welvilin.fitness.ui.fragment.mine.medal.MyMedalFragment;
import com.welvilin.fitness.ui.fragment.mine.mySport.SportFragment;
import com.welvilin.fitness.ui.fragment.mine.note.NoteFragment;
import com.welvilin.fitness.ui.fragment.mine.report.ReportFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.SettingsFragment;
import com.welvilin.fitness.ui.fragment.mine.subAccount.SubAccountFragment;
import com.welvilin.fitness.ui.fragment.mine.vip.VipFragment;
import com.welvilin.fitness.ui.fragment.mine.web.WebFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppConstants;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import unnamed.ListItemModel;
import unnamed.DataRepository;
import io.reactivex.Observer;

public class MineViewModel extends BaseViewModel<DataRepository> {
    /**
     * Bound to the menu list; emptied and refilled with exactly three items on each successful
     * load, and left as is when a load fails.
     */
    public ObservableList<ListItemModel> menuItems = new ObservableArrayList<>();
    /**
     * Each menu row inflates mine_item_view and receives its item under variable id 48, the same
     * id the fragment returns from initVariableId.
     */
    public ItemBinding<ListItemModel> itemBinding =
            ItemBinding.of(48, R.layout.mine_item_view);
    /**
     * Holds the record from the last successful load, and is null until one succeeds.
     */
    public ObservableField<UserData> userData = new ObservableField<>();
    public BindingCommand fansCommand;
    public BindingCommand followCommand;
    public BindingCommand settingsCommand;
    public BindingCommand vipCommand;
    public BindingCommand reportCommand;
    public BindingCommand webCommand;
    public BindingCommand deviceCommand;
    public BindingCommand dataMapCommand;
    public BindingCommand infoCommand;
    public BindingCommand accountInfoCommand;
    public BindingCommand diaryCommand;
    public BindingCommand groupCommand;
    public BindingCommand subAccountCommand;
    public BindingCommand medalCommand;
    public BindingCommand helpCommand;
    public BindingCommand noteCommand;
    public BindingCommand sportCommand;
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Any Messenger send with this tag triggers a new getUserData call once onCreate has
     * registered.
     */
    public static final String REFRESH_TOKEN_TAG = "token_refresh_mine";
    private String userId;

    public MineViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Fans and follow open the same FansFragment and differ only in the endpoint path passed
        // under fans_or_follow_url.
        fansCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("fans_or_follow_url", "/api/user/getUserFans/");
            startContainerActivity(FansFragment.class.getCanonicalName(), bundle);
        });
        followCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("fans_or_follow_url", "/api/user/getfollowInterest/");
            startContainerActivity(FansFragment.class.getCanonicalName(), bundle);
        });
        settingsCommand = new BindingCommand(() -> startContainerActivity(SettingsFragment.class.getCanonicalName()));
        vipCommand = new BindingCommand(() -> startContainerActivity(VipFragment.class.getCanonicalName()));

        reportCommand = new BindingCommand(() -> startContainerActivity(ReportFragment.class.getCanonicalName()));
        webCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // The page address comes from AppConstants and is handed over as webUrl.
            bundle.putString("webUrl", AppConstants.URL_EVALUATION_REPORT);
            startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
        });
        deviceCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // Passes index 3 as the device screen's only argument.
            bundle.putInt("index", 3);
            startContainerActivity(MyDeviceFragment.class.getCanonicalName(), bundle);
        });
        dataMapCommand = new BindingCommand(() -> startContainerActivity(DataMapFragment.class.getCanonicalName()));
        infoCommand = new BindingCommand(() -> startContainerActivity(InfoFragment.class.getCanonicalName()));
        // Opens the same InfoFragment as infoCommand, with no arguments.
        accountInfoCommand = new BindingCommand(() -> startContainerActivity(InfoFragment.class.getCanonicalName()));
        diaryCommand = new BindingCommand(() -> startContainerActivity(MyDiaryFragment.class.getCanonicalName()));
        groupCommand = new BindingCommand(() -> startContainerActivity(GroupFragment.class.getCanonicalName()));
        subAccountCommand = new BindingCommand(() -> startContainerActivity(SubAccountFragment.class.getCanonicalName()));
        medalCommand = new BindingCommand(() -> startContainerActivity(MyMedalFragment.class.getCanonicalName()));
        noteCommand = new BindingCommand(() -> startContainerActivity(NoteFragment.class.getCanonicalName()));
        helpCommand = new BindingCommand(() -> startContainerActivity(HelpFragment.class.getCanonicalName()));
        sportCommand = new BindingCommand<>(()-> startContainerActivity(SportFragment.class.getCanonicalName()));
    }

    /**
     * Subscribes to the repository's user-data stream. Delivery is tied to the lifecycle provider,
     * the library's scheduler transformer sets the threads, and the view model itself receives the
     * Disposable through doOnSubscribe.
     */
    public void getUserData() {
        model.getUserData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure only prints the trace and shows a toast, so userData and
                        // menuItems keep their previous values.
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<UserData> userDataEResponse) {
                        // A response that is not ok shows its message and changes nothing else.
                        if (userDataEResponse.isOk()) {
                            // The record goes to userData here and, after the list is cleared, to
                            // the application object as well.
                            userData.set(userDataEResponse.getData());
                            // Clearing first keeps repeated loads from stacking entries, and the
                            // list ends in the order collect, trained, plan. For example, a
                            // collectCourseNum of 5 is formatted into tv_mine_collect for the
                            // first row.
                            menuItems.clear();
                            ((AppApplication) getApplication()).setUserData(userDataEResponse.getData());
                            ListItemModel itemModel = new ListItemModel(MineViewModel.this, "收藏",
                                    getApplication().getString(R.string.tv_mine_collect,
                                            userDataEResponse.getData().getCollectCourseNum()), R.mipmap.collect);
                            menuItems.add(itemModel);
                            // The trained-course count reuses the tv_mine_collect format string;
                            // only the plan row uses tv_mine_plane.
                            ListItemModel itemModel1 = new ListItemModel(MineViewModel.this, "练过", getApplication().getString(R.string.tv_mine_collect,
                                    userDataEResponse.getData().getTrainCourseNum()), R.mipmap.history);
                            menuItems.add(itemModel1);
                            ListItemModel itemModel2 = new ListItemModel(MineViewModel.this, "计划", getApplication().getString(R.string.tv_mine_plane,
                                    userDataEResponse.getData().getPlanNum()), R.mipmap.plane);
                            menuItems.add(itemModel2);
                        } else {
                            ToastUtils.showShortSafe(userDataEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void init() {
        // Logs at error level on each call, then starts a load.
        Log.e("MineViewModel", "MineFragment init");
        getUserData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered with this view model as receiver, so each message with the tag reloads user
        // data.
        Messenger.getDefault().register(this, REFRESH_TOKEN_TAG, () -> {
            getUserData();
        });
    }
}

/*
 * Loads one group's activity info for the detail page: name, image, member count, notice text,
 * avatar row and two activity lists. init stores the group number and posts false on noticeEvent.
 * Every onResume then calls getData, which updates the fields and lists in place and notifies the
 * activity page through Messenger. The activity lists are the same objects that page reads, so
 * they are cleared and refilled rather than replaced. A notice tap opens the notice page only
 * while the notice icon is shown.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.data.entity.group.GroupActivityInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeFragment;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GroupItemModel;
import io.reactivex.Observer;

public class GroupDetailViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Two tab titles. Their count fixes how many pages the detail pager has.
     */
    public static final String[] tabTitles = new String[]{"活动", "排名"};
    public ObservableField<String> groupName = new ObservableField<>("");
    /**
     * This default text stays until a load returns non-empty notice content.
     */
    public ObservableField<String> noticeText = new ObservableField<>("当前还没有添加公告～");
    public ObservableField<String> joinCount = new ObservableField<>("0");
    /**
     * 是否展示公告图标
     */
    public ObservableInt noticeVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> emptyText = new ObservableField<>("");

    public ObservableField<String> groupImage = new ObservableField<>("");
    /**
     * 公告状态事件
     */
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();
    /**
     * Shared by reference with GroupDetailInfoFragment and its view model, so getData must refill
     * these objects, not assign new ones.
     */
    public ObservableArrayList<GroupActivityDetail> completeList = new ObservableArrayList<>();
    public ObservableArrayList<GroupActivityDetail> continueList = new ObservableArrayList<>();

    public ObservableList<GroupItemModel> avatarItems = new ObservableArrayList<>();
    public ItemBinding<GroupItemModel> avatarItemBinding = ItemBinding.of(48, R.layout.group_image_item_view);
    /**
     * 群组编号
     */
    private String groupNo;

    //点击公告进入公告页面
    public BindingCommand noticeClickCommand;


    public GroupDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        noticeClickCommand = new BindingCommand<>(() -> {
            // While the notice icon is hidden, the tap does nothing.
            if (noticeVisibility.get() == View.GONE) return;
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            startContainerActivity(GroupNoticeFragment.class.getCanonicalName(), bundle);
        });
    }

    public void init(String groupNo) {
        this.groupNo = groupNo;

        // false makes the page draw the subtitle with the default text and hide the icon until a
        // load reports a notice.
        noticeEvent.setValue(false);
    }

    /**
     * Requests the group's activities, bound to the lifecycle and run through the library's
     * scheduler transformer. onResume calls it, so the data reloads every time the page comes
     * back.
     */
    private void getData() {
        ((DataRepository) model).getGroupActivities(groupNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<GroupActivityInfo>>(){


                    @Override
                    public void onError(Throwable e) {
                        // On failure, only a toast is shown, and the current data stays.
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<GroupActivityInfo> eResponse) {
                        if (eResponse.isOk()) {
                            GroupActivityInfo data = eResponse.getData();
                            // A null payload returns before anything is cleared, so the previous
                            // data stays.
                            if (data == null) return;
                            completeList.clear();
                            continueList.clear();
                            avatarItems.clear();

                            groupName.set(data.getMyUserGroupAboutMeVo().getName());
                            joinCount.set(data.getMyUserGroupAboutMeVo().getJoinCount());
                            groupImage.set(data.getMyUserGroupAboutMeVo().getImage());

                            // An empty notice changes neither the text nor noticeEvent, so
                            // whatever was shown before stays.
                            if (!TextUtils.isEmpty(data.getNoticeContent())) {
                                noticeText.set(data.getNoticeContent());
                                noticeEvent.setValue(true);
                            }
                            completeList.addAll(data.getCompleteList());
                            continueList.addAll(data.getContinueList());
                            // Sent only after both lists are refilled, so the activity page's
                            // rebuild reads the new data.
                            Messenger.getDefault().sendNoMsg(GroupDetailInfoFragment.TOKEN_ACTIVITY_UPDATE);
                            // Avatars are appended after the clear above, one row item per url.
                            for (String url : data.getMyUserGroupAboutMeVo().getAvatars()) {
                                GroupItemModel itemModel = new GroupItemModel(GroupDetailViewModel.this, url);
                                avatarItems.add(itemModel);
                            }
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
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

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

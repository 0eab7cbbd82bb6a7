/*
 * Holds the form state for creating a group activity and submits it when saveCommand fires. init
 * fills the fields from a GroupModel. choseScope and choseTarget change the selections, and
 * updateTxt keeps the unit, label and display text in step with the target type. On save, the
 * fields are checked in a fixed order and copied into a GroupActivityDetail. A poster that is a
 * local path is uploaded first and its file key is used; an http URL is sent as is. After a
 * successful create, the group's activity list is reloaded, the new activity is found by name, its
 * detail screen is opened and this screen finishes.
 */
package com.welvilin.fitness.ui.fragment.mine.group.action.custom;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.data.entity.group.GroupActivityInfo;
import com.welvilin.fitness.data.entity.group.GroupModel;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoFragment;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GroupCreateActionViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableBoolean enabled = new ObservableBoolean(true);

    /**
     * Raw target text from the form. The save parses it with Integer.valueOf, and updateTxt
     * appends the unit to it to build targetText.
     */
    public ObservableField<String> targetValue = new ObservableField<>("");

    public ObservableField<String> unit = new ObservableField<>("");

    /**
     * Starts as the label for target type 1, matching targetType's initial value. updateTxt
     * replaces it, and the save toasts insert it into their messages.
     */
    public ObservableField<String> targetLabel = new ObservableField<>("时长");

    public ObservableField<String> targetText = new ObservableField<>("");

    public ObservableField<String> unitHint = new ObservableField<>("");

    public ObservableField<String> startTimeText = new ObservableField<>("");

    /**
     * The value sent as the activity's start. The save checks only startTimeText, so this field
     * goes into the request as it stands; endAt and deadlineAt are split from their texts the same
     * way.
     */
    public ObservableField<String> startAt = new ObservableField<>("");


    public ObservableField<String> endTimeText = new ObservableField<>("");

    public ObservableField<String> endAt = new ObservableField<>("");


    public ObservableField<String> deadlineText = new ObservableField<>("");

    public ObservableField<String> deadlineAt = new ObservableField<>("");

    public ObservableField<String> activityName = new ObservableField<>("");

    public ObservableField<String> intro = new ObservableField<>("");

    /**
     * Set by init. It is used both as the new activity's group and as the key for reloading the
     * group's activities after the create.
     */
    public String groupNo;

    /**
     * Defaults to 1. init replaces it with the group's cumulative type, and choseScope replaces it
     * with the picked value.
     */
    public ObservableInt scope = new ObservableInt(1);

    /**
     * updateTxt knows types 1, 2 and 3; any other value leaves the unit and label as they were.
     */
    public ObservableInt targetType = new ObservableInt(1);
    //加载条显示
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public BindingCommand saveCommand;

    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();

    /**
     * Poster source. A value starting with http is sent as the image directly; anything else is
     * treated as a local file path and uploaded first.
     */
    public String image;

    public GroupCreateActionViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Checks run in a fixed order, and the first failing one shows its toast and returns. So
        // each tap gives at most one message, and no request is made.
        saveCommand = new BindingCommand<>(() -> {
            if (TextUtils.isEmpty(targetValue.get())) {
                ToastUtils.showShortSafe(String.format("请填写%s达标值", targetLabel.get()));
                return;
            }
            if (TextUtils.isEmpty(startTimeText.get())) {
                ToastUtils.showShortSafe("请选择活动开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTimeText.get())) {
                ToastUtils.showShortSafe("请选择活动结束时间");
                return;
            }
            // Compares the two display texts character by character, ignoring case, rather than as
            // times. This matches time order only when both texts share the same fixed-width
            // layout. Equal texts give 0 and are rejected, so the end must sort strictly after the
            // start.
            if (endTimeText.get().compareToIgnoreCase(startTimeText.get()) <= 0) {
                ToastUtils.showShortSafe("活动结束时间需大于活动开始时间");
                return;
            }
            if (TextUtils.isEmpty(deadlineText.get())) {
                ToastUtils.showShortSafe("请选择报名截止时间");
                return;
            }
            if (TextUtils.isEmpty(activityName.get())) {
                ToastUtils.showShortSafe("请填写活动名称");
                return;
            }
            if (TextUtils.isEmpty(intro.get())) {
                ToastUtils.showShortSafe("请填写活动简介");
                return;
            }
            if (TextUtils.isEmpty(image)) {
                ToastUtils.showShortSafe("请选择活动海报");
                return;
            }
            // From here on, every exit must clear the loading flag. The parse failure below clears
            // it directly, and both request chains clear it in doFinally.
            loadingEvent.setValue(true);
            GroupActivityDetail activity = new GroupActivityDetail();
            activity.setGroupNo(groupNo);
            activity.setScope(scope.get());
            activity.setTargetType(targetType.get());
            // targetValue has only passed a non-empty check, so a value that does not parse as an
            // int stops the save here.
            try {
                activity.setTargetValue(Integer.valueOf(targetValue.get()));
            } catch (NumberFormatException e) {
                loadingEvent.setValue(false);
                ToastUtils.showShortSafe(String.format("请填写%s达标值", targetLabel.get()));
                return;
            }
            activity.setStartAt(startAt.get());
            activity.setEndAt(endAt.get());
            activity.setDeadlineAt(deadlineAt.get());
            activity.setName(activityName.get());
            activity.setIntro(intro.get());
            // An http URL needs no upload, so this branch makes two requests (create, then reload)
            // while the else branch makes three.
            if (image.startsWith("http")) {
                activity.setImage(image);
                model.createGroupActivity(activity)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .flatMap(response -> {
                            if (response.isOk()) {
                                // Nothing in the create response is used; the reloaded list is
                                // what supplies the new activity's number.
                                return model.getGroupActivities(groupNo).compose(RxUtils.schedulersTransformer());
                            } else {
                                // A failed create becomes an error carrying the server message.
                                // This skips the reload and lands in onError.
                                return Observable.error(new Throwable(response.getMsg()));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .timeout(30, TimeUnit.SECONDS)
                        .doFinally(() -> loadingEvent.postValue(false))
                        .subscribe(new Observer<EResponse<GroupActivityInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortSafe(e.getMessage());
                            }

                            @Override
                            public void onNext(EResponse<GroupActivityInfo> response) {
                                if (response.isOk()) {
                                    GroupActivityInfo info = response.getData();
                                    // When the data or its continue list is null, nothing follows
                                    // a successful reload: no navigation, no toast, and the screen
                                    // stays open.
                                    if (info != null && info.getContinueList() != null) {
                                        for (GroupActivityDetail actual : info.getContinueList()) {
                                            // The created activity is found by matching its name,
                                            // and the first match wins. If two listed activities
                                            // share the name, whichever comes first in the list is
                                            // opened.
                                            if (TextUtils.equals(actual.getName(), activity.getName())) {
                                                //跳转至活动详情
                                                Bundle bundle = new Bundle();
                                                bundle.putString("activity_no", actual.getNo());
                                                startContainerActivity(ActionInfoFragment.class.getCanonicalName(), bundle);
                                                break;
                                            }
                                        }
                                        // Runs whether or not a match was found, so a name that is
                                        // not in the list only skips the detail screen.
                                        finish();
                                    }
                                } else {
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            } else {
                //处理图片
                File file = new File(image);
                // The whole local file becomes a multipart part under the form field "file",
                // keeping the file's own name.
                RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                model.upload(part)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .flatMap(response -> {
                            if (response.isOk()) {
                                // The upload data is cast to UploadFile, and only its file key is
                                // kept as the activity's image.
                                UploadFile uploadFile = (UploadFile) response.getData();
                                activity.setImage(uploadFile.getFileKey());
                                return model.createGroupActivity(activity).compose(RxUtils.schedulersTransformer());
                            } else {
                                // Any failed upload becomes this fixed message in place of the
                                // server's text, and both later requests are skipped.
                                return Observable.error(new Throwable("图片上传失败！"));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .flatMap(response -> {
                            if (response.isOk()) {
                                return model.getGroupActivities(groupNo).compose(RxUtils.schedulersTransformer());
                            } else {
                                return Observable.error(new Throwable(response.getMsg()));
                            }
                        })
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .timeout(30, TimeUnit.SECONDS)
                        .doFinally(() -> loadingEvent.postValue(false))
                        .subscribe(new Observer<EResponse<GroupActivityInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortSafe(e.getMessage());
                            }

                            @Override
                            public void onNext(EResponse<GroupActivityInfo> response) {
                                // Same handling as the URL branch: find the created activity by
                                // name, open its detail, then finish.
                                if (response.isOk()) {
                                    GroupActivityInfo info = response.getData();
                                    if (info != null && info.getContinueList() != null) {
                                        for (GroupActivityDetail actual : info.getContinueList()) {
                                            if (TextUtils.equals(actual.getName(), activity.getName())) {
                                                //跳转至活动详情
                                                Bundle bundle = new Bundle();
                                                bundle.putString("activity_no", actual.getNo());
                                                startContainerActivity(ActionInfoFragment.class.getCanonicalName(), bundle);
                                                break;
                                            }
                                        }
                                        finish();
                                    }

                                } else {
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        });
    }

    /**
     * Only stores the value; unlike choseTarget, no other form text is refreshed.
     */
    public void choseScope(int scope) {
        this.scope.set(scope);
    }

    /**
     * Stores the type, then refreshes the unit, label and targetText. For example, choosing 3 with
     * targetValue "20" shows "20千克".
     */
    public void choseTarget(int targetType) {
        this.targetType.set(targetType);
        updateTxt(targetType);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * 初始化信息
     *
     * @param groupNo 饿团 No
     */
    public void init(String groupNo, GroupModel group) {
        setTitleText("创建活动");
        //初始化参数
        this.groupNo = groupNo;
        // With no group, the form keeps its defaults and image stays null, so saving stops at the
        // poster check until image is set.
        if (group != null) {
            scope.set(group.getCumulativeType());
            targetType.set(group.getType());
            // Appending "" stores the group's expend value as text, so this one field serves both
            // loaded and typed values.
            targetValue.set(group.getExpendValue() + "");
            updateTxt(group.getType());
            targetText.set(targetValue.get() + unit.get());
            // A group image that starts with http lets the save skip the upload.
            this.image = group.getImage();
            activityName.set(group.getName());
            intro.set(group.getIntro());
        }
    }

    /**
     * Maps the target type to a unit and label: 1 is minutes for duration, 2 is kilocalories for
     * consumption, 3 is kilograms for strength. targetText is rebuilt only when a value is
     * present, so an empty field keeps the previous text. For example, type 2 with targetValue
     * "300" gives "300千卡".
     */
    private void updateTxt(int targetType) {
        switch (targetType) {
            case 1:
                unit.set("分钟");
                targetLabel.set("时长");
                break;
            case 2:
                unit.set("千卡");
                targetLabel.set("消耗");
                break;
            case 3:
                unit.set("千克");
                targetLabel.set("力量");
                break;
        }
        if (!TextUtils.isEmpty(targetValue.get())) {
            targetText.set(targetValue.get() + unit.get());
        }
    }
}

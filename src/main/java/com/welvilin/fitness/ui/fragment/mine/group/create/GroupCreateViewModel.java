/*
 * Validates and submits the group form: saveCommand sends nothing until a group name and an avatar
 * are present. An http avatar is sent as is. Otherwise the local file is uploaded first, and the
 * returned file key goes to createGroup with the name and the groupNo set by init. loadingEvent is
 * raised before the request and cleared when the chain ends. Success shows a toast and finishes
 * the screen; any error or failed response is shown as a toast.
 */
package com.welvilin.fitness.ui.fragment.mine.group.create;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.ui.ToolbarViewModel;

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

public class GroupCreateViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Bound to the name input and seeded by init; an empty value blocks saving.
     */
    public ObservableField<String> groupName = new ObservableField<>("");

    /**
     * Either an http URL or a local file path set by the fragment; which one it is decides whether
     * an upload runs.
     */
    public ObservableField<String> image = new ObservableField<>("");

    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public BindingCommand saveCommand;

    /**
     * Set by init and passed unchanged to createGroup.
     */
    public String groupNo;

    public GroupCreateViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Each tap runs updateWithAvatar again from the start.
        saveCommand = new BindingCommand<>(() -> updateWithAvatar());
    }


    /**
     * The name is checked before the avatar, so an empty form reports only the name.
     */
    private void updateWithAvatar() {
        if (TextUtils.isEmpty(groupName.get())) {
            ToastUtils.showShortSafe("请填写群组名称");
            return;
        }
        // Read once into a local that shadows the field, so the check and the chosen branch see
        // the same value.
        String image = this.image.get();
        if (TextUtils.isEmpty(image)) {
            ToastUtils.showShortSafe("请选择群组头像");
            return;
        }
        // Raised only after both checks pass; doFinally in either chain clears it.
        loadingEvent.setValue(true);

        // An http avatar skips the upload and makes one request with a 6-second timeout. A local
        // path makes two requests, upload then create, with 30 seconds for the whole chain.
        if (image.startsWith("http")) {
            //2.更新群组信息
            model.createGroup(image, groupName.get(), groupNo)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .timeout(6L, TimeUnit.SECONDS)
                    .doFinally(() -> loadingEvent.postValue(false))
                    .subscribe(new Observer<EResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe(e.getMessage());
                        }

                        @Override
                        public void onNext(EResponse response) {
                            // Success toasts and finishes. A failed response keeps the screen open
                            // and shows the server message.
                            if (response.isOk()) {
                                ToastUtils.showShortSafe("保存成功！");
                                finish();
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
            //1.上传图片
            File file = new File(image);
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            // The file is sent under the form field "file", with its own name as the part's file
            // name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            model.upload(part)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .flatMap(uploadFileEResponse -> {
                        if (uploadFileEResponse.isOk()) {
                            // Only the upload result's file key is passed on as the avatar.
                            UploadFile uploadFile = (UploadFile) uploadFileEResponse.getData();
                            //2.更新群组信息
                            return model.createGroup(uploadFile.getFileKey(),
                                    groupName.get(), groupNo)
                                    .compose(RxUtils.schedulersTransformer());
                        } else {
                            // A failed upload skips createGroup and reaches onError with this
                            // fixed message.
                            return Observable.error(new Throwable("图片上传失败！"));
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .timeout(30, TimeUnit.SECONDS)
                    .doFinally(() -> loadingEvent.postValue(false))
                    .subscribe(new Observer<EResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe(e.getMessage());
                        }

                        @Override
                        public void onNext(EResponse response) {
                            if (response.isOk()) {
                                ToastUtils.showShortSafe("保存成功！");
                                finish();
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
    public void init(String groupNo, String name) {
        // Sets the toolbar title and stores the group number and name. A null name leaves the
        // field empty for the save's check, which then rejects it.
        setTitleText("创建群组");
        //初始化参数
        this.groupNo = groupNo;
        groupName.set(name);
    }
}

/*
 * Holds the diary editor's state: the text, optional exercise data for today, and the selected
 * images. The image grid always ends with an add tile, which onCreate seeds and after which the
 * fragment places picked images. Submitting checks the text, uploads each image, collects the
 * returned file keys, and saves a DiaryInfo. That DiaryInfo carries today's exercise data only
 * while hasDiaryData is true. loadingEvent brackets each network call so the fragment shows and
 * hides its dialog.
 */
package com.welvilin.fitness.ui.fragment.home.camera.diary;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.DiaryImageItemViewModel;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;
import unnamed.StringUtils;

public class WriteDiaryViewModel extends ToolbarViewModel<DataRepository> {
    //数据
    public ObservableField<DiaryInfo> diaryInfo = new ObservableField<>();

    //内容
    public ObservableField<String> content = new ObservableField<>();

    //是否有数据
    public ObservableBoolean hasDiaryData = new ObservableBoolean(false);

    //loading
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    //关闭
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    //选择图片
    public SingleLiveEvent submitEvent = new SingleLiveEvent<>();

    //今日运动数据
    public BindingCommand loadTodayMotionCommand;
    //提交
    public BindingCommand submitCommand;
    //关闭
    public BindingCommand closeCommand;

    /**
     * 图片拍照
     */
    public ObservableList<MultiItemViewModel> imageItems = new ObservableArrayList<>();
    /**
     * Chooses the layout by item type: 0 is the add tile and 1 is a picked image; any other type
     * sets no binding.
     */
    public ItemBinding<MultiItemViewModel> imageItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        switch (itemType) {
            case 0:
                itemBinding.set(48, R.layout.diary_image_item_add_view);
                break;
            case 1:
                itemBinding.set(48, R.layout.diary_image_item_view);
                break;
        }
    });
    /**
     * Local file paths of the selected images, replaced as a whole by the fragment after each
     * pick.
     */
    public List<String> imagePaths = new ArrayList<>();

    public WriteDiaryViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Acts as a toggle. When data is attached, a tap only clears the flag and leaves diaryInfo
        // in place, and submission then ignores it. Otherwise the tap fetches today's exercise
        // data.
        loadTodayMotionCommand = new BindingCommand<>(() -> {
            if (hasDiaryData.get()) {
                hasDiaryData.set(false);
                return;
            }

            // doFinally posts false after success, error or timeout, so the dialog always closes.
            // The request fails if no response arrives within 6 seconds.
            loadingEvent.setValue(true);
            ((DataRepository) repository).getTodayMotion()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .timeout(6, TimeUnit.SECONDS)
                    .doOnSubscribe(WriteDiaryViewModel.this)
                    .doFinally(() -> {
                        loadingEvent.postValue(false);
                    }).subscribe(new Observer<EResponse<DiaryInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("数据获取异常！");
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<DiaryInfo> eResponse) {
                            // A non-OK response or a missing payload leaves the flag false and
                            // shows the server message.
                            if (eResponse.isOk() && eResponse.getData() != null) {
                                hasDiaryData.set(true);
                                diaryInfo.set(eResponse.getData());
                            } else {
                                ToastUtils.showShortSafe(eResponse.getMsg());
                            }
                        }
                    });
        });
        submitCommand = new BindingCommand<>(() -> {
            // Despite its name, getDeviceList performs the whole submit: text check, image uploads
            // and saving the diary.
            getDeviceList();
        });

        closeCommand = new BindingCommand<>(() -> {
            closeEvent.call();
        });
    }

    private void getDeviceList() {
        // Rejects null, empty and whitespace-only text before any upload starts.
        if (TextUtils.isEmpty(content.get()) || TextUtils.isEmpty(content.get().trim())) {
            ToastUtils.showShortSafe("请输入内容");
            return;
        }

        loadingEvent.postValue(true);

        // Each path is compressed through CommonUtils.compressedImage with 50 and uploaded as a
        // multipart part named file. Because flatMap can interleave the uploads, the key order may
        // differ from the selection order. With no images, toList still emits an empty list and
        // the diary is saved without uploads.
        io.reactivex.Observable.fromIterable(imagePaths)
                .flatMap(s -> {
                    File file = new File(s);
                    byte[] bytes = CommonUtils.compressedImage(s, 50);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
                    MultipartBody.Part bodyPart = MultipartBody.Part
                            .createFormData("file", file.getName(), requestBody);

                    return ((DataRepository) model).upload(bodyPart)
                            .compose(RxUtils.schedulersTransformer())
                            .map(response -> ((UploadFile) response.getData()).getFileKey());
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .toList()
                .toObservable()
                .flatMap(keys -> {
                    DiaryInfo info = new DiaryInfo();
                    info.setContent(content.get());
                    info.setImages(StringUtils.join(keys, ","));
                    // Today's data is copied only while attached, so detached data stays out of
                    // the saved entry.
                    if (hasDiaryData.get()) {
                        info.setDuration(diaryInfo.get().getDuration());
                        info.setCalorie(diaryInfo.get().getCalorie());
                        info.setSportDataNo(diaryInfo.get().getSportDataNo());
                    }

                    // The 6-second timeout below covers the first item of the whole chain, which
                    // is the save response. All uploads plus the save must therefore finish within
                    // it. A failed upload ends in onError before saveDiary is called.
                    return ((DataRepository) model).saveDiary(info)
                            .compose(RxUtils.schedulersTransformer());
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(WriteDiaryViewModel.this)
                .doFinally(() -> {
                    loadingEvent.postValue(false);
                }).subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse eResponse) {
                        // On success the screen finishes and then the toast is shown.
                        if (eResponse.isOk()) {
                            if (eResponse.isOk()) {
                                finish();
                                ToastUtils.showShortSafe("发布成功");
                            }
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Seeds the add tile so the grid starts with only the add button.
        DiaryImageItemViewModel userMultiItemViewModel = new DiaryImageItemViewModel(this);
        userMultiItemViewModel.multiItemType(0);
        imageItems.add(userMultiItemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Holds the feedback form's state and submits it. The text, the sport-data attachment flag and the
 * image paths are filled by data binding and by TaskFragment. loadTodayMotionCommand toggles the
 * attachment and fetches today's motion data only when switching it on. submitCommand compresses
 * and uploads each picked image, collects the returned file keys, then saves a DiaryInfo with the
 * text, the comma-joined keys and, if attached, the sport figures. loadingEvent brackets both
 * network chains so the fragment can show its dialog.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task;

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
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.Observer;
import unnamed.TaskItemViewModel;
import unnamed.ImagePreviewViewModel;

public class TaskViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set only by a successful today-motion response; submit reads it while attachSportData is
     * true.
     */
    public ObservableField<DiaryInfo> sportInfo = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Becomes true only after today's data loads; tapping the command again clears it without a
     * request.
     */
    public ObservableBoolean attachSportData = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Preview items bound with imageItemBinding; TaskFragment replaces them after each pick.
     */
    public ObservableList<ImagePreviewViewModel> imageItems = new ObservableArrayList<>();
    public ItemBinding<ImagePreviewViewModel> imageItemBinding = ItemBinding.of(48, R.layout.task_image_item_view);
    /**
     * Filled once by init with the selectable feedback types.
     */
    public ObservableList<TaskItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<TaskItemViewModel> typeItemBinding = ItemBinding.of(48, R.layout.task_type_item_view);
    /**
     * Replaced as a whole by TaskFragment after each pick. Each entry is a local file path to
     * upload. An empty list means no uploads and an empty images string.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<String> extraPaths = new ArrayList<>();

    public BindingCommand loadTodayMotionCommand = new BindingCommand<>(() -> {
       // Toggle: if data is already attached, only detach; otherwise fetch, and attach on success.
       if(attachSportData.get()){
           attachSportData.set(false);
       }else{
           // Shows loading before the request; doFinally hides it after success, error or timeout
           // alike.
           loadingEvent.setValue(true);
           model.getTodayMotion()
                   .compose(RxUtils.schedulersTransformer())
                   .compose(RxUtils.exceptionTransformer())
                   .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                   .timeout(6, TimeUnit.SECONDS)
                   .doOnSubscribe(this)//请求与ViewModel周期同步
                   .doFinally(()->loadingEvent.postValue(false))
                   .subscribe(new Observer<EResponse<DiaryInfo>>() {
                       @Override
                       public void onError(Throwable e) {
                           ToastUtils.showShortSafe("数据获取异常！");
                       }
                       @Override
                       public void onNext(EResponse<DiaryInfo> response) {
                           // Attaches only when the status is OK and the data is not null.
                           // Otherwise the server message is toasted and the flag stays false.
                           if (response.isOk() && response.getData()!=null) {
                               attachSportData.set(true);
                               sportInfo.set(response.getData());
                           } else {
                               ToastUtils.showShortSafe(response.getMsg());
                           }
                       }

                       @Override
                       public void onComplete() {
                       }

                       @Override
                       public void onSubscribe(@NonNull Disposable disposable) {
                       }
                   });
       }
    });
    /**
     * Runs the upload-and-save flow in getDeviceList.
     */
    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        getDeviceList();
    });
    public TaskViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getDeviceList() {
        // Empty or null text stops before any upload and before loading is shown.
        if(TextUtils.isEmpty(content.get())){
            ToastUtils.showShortSafe("请填写日记内容");
            return;
        }
        loadingEvent.postValue(true);
        Observable.fromIterable(imagePaths)
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {
                    //把原图转为流
                    File file = new File(s);
                    // The compressed bytes from compressedImage(path, 50) become the uploaded
                    // body; the File supplies only the part's file name.
                    byte[] bytes = CommonUtils.compressedImage(s, 50);
                    RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
                    // Each image is sent as a form part named file; for example, a path ending in
                    // a.jpg is sent with file name a.jpg.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
                    // Each upload maps to its response's fileKey. flatMap can run uploads
                    // concurrently and emit keys as they finish, so key order may differ from
                    // imagePaths.
                    return model.upload(part).compose(RxUtils.schedulersTransformer())
                            .map(response -> response.getData().getFileKey());
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .toList()
                .toObservable()
                .flatMap(stringList -> {
                    // Runs once, after toList has gathered every key; one failed upload skips this
                    // step and goes to onError. With keys k1 and k2, images becomes "k1,k2".
                    DiaryInfo diaryInfo = new DiaryInfo();
                    diaryInfo.setContent(content.get());
                    diaryInfo.setImages(TextUtils.join(",", stringList));
                    // Sport figures are copied only while attached, from the sportInfo loaded by
                    // the toggle command.
                    if(attachSportData.get()){
                        diaryInfo.setDuration(sportInfo.get().getDuration());
                        diaryInfo.setCalorie(sportInfo.get().getCalorie());
                        diaryInfo.setSportDataNo(sportInfo.get().getSportDataNo());
                    }
                    return model.saveDiary(diaryInfo).compose(RxUtils.schedulersTransformer());
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doFinally(()->loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse response) {
                        // On success the screen closes and a confirmation is toasted. An error
                        // status keeps the form open and shows the server message.
                        if (response.isOk()) {
                            if(response.isOk()){
                                finish();
                                ToastUtils.showShortSafe("日记已发布");
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the toolbar title once, when the view model is created.
        setTitleText("问题反馈");
    }

    /**
     * Appends five type items whose ids are "0" to "4" in array order. It never clears typeItems,
     * so each call adds five more; TaskFragment therefore calls it once per instance.
     */
    public void init(){
        String[] arrays = new String[]{"体验问题","视频效果","AI功能","硬件设备","新功能建议"};
        for(int i=0;i<5;i++){
            TaskItemViewModel taskItemViewModel = new TaskItemViewModel(this,arrays[i],""+i);
            typeItems.add(taskItemViewModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Backs the timbre settings screen. init sets the title, adds one AudioItemViewModel row (which
 * receives this view model) for each entry of DataDict.driveTimbreMap, and then requests the
 * user's SettingInfo. A successful load keeps that object in setting and copies its timbre into
 * the observable timbre field. saveCommand later writes timbre back into the same object and sends
 * it. Each request sets loadingEvent to true before it starts and posts false when it finishes,
 * fails, times out after six seconds or is disposed.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.audio;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SettingInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.DataDict;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AudioItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AudioViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Holds the timbre shown on screen. It is filled from the loaded setting and copied back into
     * that setting by saveCommand.
     */
    public ObservableField<String> timbre = new ObservableField<>();
    /**
     * This stays null until a getSetting response reports success, and saveCommand does nothing
     * while it is null.
     */
    private SettingInfo setting;
    // loading状态
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    // 定义一个观察者集合，用于绑定数据
    public ObservableList<AudioItemViewModel> items = new ObservableArrayList<>();

    //通过 ItemBinding 将 AudioItemViewModel 的布局 id 传入
    public ItemBinding<AudioItemViewModel> itemBinding = ItemBinding.of(48, R.layout.audio_item_view);

    public AudioViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand saveCommand = new BindingCommand<>(() -> {
        // Saving before the load has succeeded, or after a failed load, returns quietly without
        // sending anything or showing the dialog.
        if (setting == null) { return; }

        loadingEvent.setValue(true);
        // The cached object is changed in place, so its other fields are sent back unchanged along
        // with the new timbre.
        setting.setTimbre(timbre.get());
        model.setting(setting)
                .compose(RxUtils.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> {
                    // doFinally runs on success, on error (including the six-second timeout) and
                    // on disposal, so the dialog is cleared on every path.
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse response) {
                        // When the server rejects the save, its message is shown, but the cached
                        // setting keeps the new timbre.
                        if (response.isOk()) {
                            ToastUtils.showShortSafe("保存成功");
                        }
                        else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() { }
                });
    });

    private void initData() {
        loadingEvent.setValue(true);
        model.getSetting()
                .compose(RxUtils.bindToLifecycle(this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> {
                    loadingEvent.postValue(false);
                })
                .subscribe(new Observer<EResponse<SettingInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<SettingInfo> response) {
                        if (response.isOk()) {
                            // Only a successful response replaces the cached setting and the
                            // timbre field. A failed one leaves both as they were.
                            setting = response.getData();
                            timbre.set(setting.getTimbre());
                        }
                        else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onComplete() { }
                });
    }
    public void init() {
        //标题的文字
        setTitleText("音色设置");

        //根据音色字典生成列表项
        for (Map.Entry<String, String> entry : DataDict.driveTimbreMap.entrySet()) {
            // Rows follow the iteration order of the dictionary map, and each row gets one
            // key/value pair.
            AudioItemViewModel itemViewModel = new AudioItemViewModel(this, entry.getKey(), entry.getValue());
            items.add(itemViewModel);
        }
        // 获取数据
        initData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

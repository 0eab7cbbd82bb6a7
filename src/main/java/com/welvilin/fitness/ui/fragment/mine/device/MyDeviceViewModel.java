/*
 * Backs a device screen and a body-measurement screen. getDeviceList fills deviceItems from the
 * repository, and chooseDevice records the picked device and mode. initCommand opens a BLE
 * notification stream and writes an order-1000 query. When the reply reports Wi-Fi connected,
 * checkWifiCommand either releases the device and polls the device list, or binds it and polls the
 * bind state. Separately, parse turns balanceDetail into balanceRequest plus display rows, which
 * saveBalanceCommand uploads. saveRecordCommand validates and saves a typed weight. The flows
 * share chosenDevice, isUse, bindState and receiveBuffer, so chooseDevice must run before the
 * Wi-Fi check fires.
 */
package com.welvilin.fitness.ui.fragment.mine.device;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BalanceDetail;
import com.welvilin.fitness.data.entity.BalanceRequest;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.DeviceBindState;
import com.welvilin.fitness.data.entity.DeviceUser;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.open.DeviceOpenFragment;
import com.welvilin.fitness.ui.fragment.mine.datamap.DataMapFragment;
import com.welvilin.fitness.utils.RetryWithDelay;
import com.welvilin.fitness.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import unnamed.BalanceItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import unnamed.DeviceItemViewModel;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BleManager;
import androidx.lifecycle.MutableLiveData;

public class MyDeviceViewModel extends ToolbarViewModel<DataRepository> {
    public static final String[] indicatorTitles = new String[]{"体重", "BMI", "体脂率", "内脏脂肪等级", "骨骼肌量", "含水量", "骨量"};
    public static final String balanceViewModelKey = "BALANCE_VIEW_MODEL";
    public ObservableBoolean isBound = new ObservableBoolean(false);
    public ObservableList<DeviceItemViewModel> deviceItems = new ObservableArrayList<>();
    /**
     * Uses the library's ItemBinding.of(variableId, layout) form: each DeviceItemViewModel is
     * bound to the item layout through variable id 48, the same id the detail list below uses.
     */
    public ItemBinding<DeviceItemViewModel> deviceItemBinding = ItemBinding.of(48, R.layout.mirror_item_view);
    /**
     * Carries the mode chosen in chooseDevice, 2 when the device is in use and 1 otherwise, for
     * the view to react to.
     */
    public SingleLiveEvent<Integer> selectEvent = new SingleLiveEvent<>();
    /**
     * Set true when checkWifiCommand starts and false in its doFinally, so the indicator clears on
     * success, error or disposal; saveRecordCommand also clears it.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveSuccessEvent = new SingleLiveEvent<>();
    /**
     * Holds the live notification subscription from initBLENotify; while it is non-null and not
     * disposed, initBLENotify will not subscribe again.
     */
    public io.reactivex.rxjava3.disposables.Disposable bleNotifyDisposable;
    /**
     * Bind answer from the last bind-state poll: 0 while the device has not answered, then 1, 2 or
     * 3 as handled in checkWifiCommand; the poll loop reads it to decide whether to wait and ask
     * again.
     */
    public int bindState = 0;
    public ObservableBoolean canOperate = new ObservableBoolean(true);
    public ObservableField<String> weightInput = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("体重");
    public ObservableField<String> unit = new ObservableField<>("kg");
    public ObservableField<String> valueText = new ObservableField<>("0");
    public ObservableField<String> scoreText = new ObservableField<>("0");
    public ObservableField<String> dateText = new ObservableField<>("");
    /**
     * Record type sent with saveRecordCommand and also used to build the Messenger token, so with
     * the default 1 the token is token_data_map_update_1.
     */
    public int balanceType = 1;
    public ObservableList<BalanceItemViewModel> detailItems = new ObservableArrayList<>();
    public ItemBinding<BalanceItemViewModel> detailItemBinding = ItemBinding.of(48, R.layout.balance_item_view);
    /**
     * Built by parse from balanceDetail and sent by saveBalanceCommand; stays null until parse
     * runs with a non-null balanceDetail.
     */
    public BalanceRequest balanceRequest;
    public BindingRecyclerViewAdapter dataLoader;
    /**
     * Clears the repository's bound flag and the isBound binding together; bindDevice is the
     * counterpart that sets both to true.
     */
    public BindingCommand unbindCommand = new BindingCommand(() -> {
        model.bindDevice(false);
        isBound.set(false);
    });
    /**
     * Input for parse, which reads every declared field of it by reflection.
     */
    public BalanceDetail balanceDetail;
    /**
     * Uploads the request that parse built; the subscription is handed to this view model through
     * doOnSubscribe(this), and the result is reported only by toast.
     */
    public BindingCommand saveBalanceCommand = new BindingCommand(() -> {
        model.saveBalanceData(balanceRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        // A non-ok reply shows the server's own message rather than a fixed text.
                        if (response.isOk()) {
                            ToastUtils.showShortSafe("数据已保存！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });
    /**
     * Notifications are opened first so the device's reply is not lost, and the 500 ms timer gives
     * that setup time before the query is written. The literal holds escaped backslashes, so the
     * bytes end in the four characters backslash, r, backslash, n rather than CR LF, which matches
     * what the receive loop searches for.
     */
    public BindingCommand initCommand = new BindingCommand(() -> {
        initBLENotify();
        // The timer runs on RxJava's default scheduler, so sendBLEMsg is started from there, and
        // sendBLEMsg itself calls initBLENotify again, which does nothing while the stream is
        // alive.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong ->
                sendBLEMsg("{\"order\":1000}\\r\\n".getBytes(StandardCharsets.UTF_8)));
    });
    private String dialogTitle = "";
    /**
     * Device picked in chooseDevice; checkWifiCommand reads its mac, sn and name, so it must be
     * set before the Wi-Fi reply arrives.
     */
    private BindDeviceInfo chosenDevice;
    /**
     * Runs when the device reports Wi-Fi connected; isUse, set by chooseDevice, selects between
     * releasing the device and binding it.
     */
    public BindingCommand checkWifiCommand = new BindingCommand(() -> {
        loadingEvent.postValue(true);
        if (this.isUse) {
            // Asks the server to release the chosen device; the 6-second timeout applies to this
            // first reply only.
            model.deviceDown(chosenDevice.getMac())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .timeout(6, TimeUnit.SECONDS)
                    .flatMap(response -> {
                        if (response.isOk()) {
                            // On success the device list is fetched again, then refetched 2
                            // seconds after each completed fetch, until the filter below passes
                            // one.
                            return model.getBindDevice()
                                    .compose(RxUtils.schedulersTransformer())
                                    .repeatWhen(objectFlowable -> objectFlowable.delay(
                                            2, TimeUnit.SECONDS));
                        } else {
                            // A failed release reply becomes an error so it reaches onError and
                            // its single toast.
                            return Observable.error(new Throwable(response.getMsg()));
                        }
                    })
                    .filter(new Predicate<EResponse<BindDeviceList>>() {
                        @Override
                        public boolean test(@NonNull EResponse<BindDeviceList> response) {
                            // A failed reply or a list with no devices counts as not released yet,
                            // so polling goes on.
                            if (!response.isOk() || (response.getData().getDrives() == null)) {
                                return false;
                            }
                            for (BindDeviceInfo bindDeviceInfo : response.getData().getDrives()) {
                                // The release counts as done once a device with the chosen
                                // device's name appears with no user.
                                if (TextUtils.equals(bindDeviceInfo.getName(),
                                        chosenDevice.getName()) && bindDeviceInfo.getUser() == null) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    })
                    .take(1)
                    .timeout(20, TimeUnit.SECONDS)
                    .doOnSubscribe(this)
                    .doFinally(() -> loadingEvent.postValue(false))
                    .subscribe(new Observer<EResponse<BindDeviceList>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<BindDeviceList> response) {
                            if (response.isOk()) {
                                BleManager.release();
                                String no = ((AppApplication) MyDeviceViewModel.this.getApplication())
                                        .getUserData()
                                        .getNo();
                                // Rebuilt from the same list that passed the filter; each item
                                // also gets the current user's number.
                                deviceItems.clear();
                                for (BindDeviceInfo bindDeviceInfo : response.getData().getDrives()) {
                                    DeviceItemViewModel itemViewModel =
                                            new DeviceItemViewModel(MyDeviceViewModel.this,
                                                    bindDeviceInfo, no);
                                    deviceItems.add(itemViewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            // Every failure on this branch ends here: a refused release, either
                            // timeout, or a network error.
                            ToastUtils.showShortSafe("断开连接失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Binding first asks the server for a secret for the chosen mac; that secret and the
            // device's sn are then used to poll the bind state.
            model.deviceBind(chosenDevice.getMac())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnNext(response -> {
                    })
                    .flatMap(response -> {
                        if (response.isOk()) {
                            // Trace: the first state query runs at once. Each time it completes,
                            // repeatWhen waits 2 seconds and queries again if bindState is still
                            // 0; once onNext has stored a non-zero state it returns empty and the
                            // repeat ends.
                            return model.getBindState(chosenDevice.getSn(),
                                    response.getData().getSecret())
                                    .compose(RxUtils.schedulersTransformer())
                                    // poll every 2 seconds while the device has not answered yet
                                    .repeatWhen(objectFlowable -> objectFlowable.flatMap(o -> {
                                        // Polling continues only while bindState is 0, and
                                        // bindState is updated in onNext below from each ok answer.
                                        if (bindState == 0) {
                                            return Observable.just(o)
                                                    .delay(2, TimeUnit.SECONDS);
                                        }
                                        return Observable.empty();
                                    }));
                        } else {
                            // A refused bind request becomes an error, so the polling never
                            // starts.
                            return Observable.error(new Throwable(response.getMsg()));
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    // ends on the device's answer (or a failed reply), however long the user takes
                    .takeUntil(r -> !r.isOk() || r.getData().getState() != 0)
                    .doOnSubscribe(o -> {
                        ToastUtils.showShortSafe("正在绑定设备！");
                        Log.d("AEKE_BLE", "正在绑定设备");
                    })
                    .doFinally(() -> loadingEvent.postValue(false))
                    .subscribe(new Observer<EResponse<DeviceBindState>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<DeviceBindState> response) {
                            if (response.isOk()) {
                                // Stored before the switch so the repeatWhen check sees the
                                // answer. State 0 falls through with no action and polling
                                // continues; a non-zero value outside 1 to 3 only ends the chain.
                                bindState = response.getData().getState();
                                switch (bindState) {
                                    case 1:
                                        // getChosenDevice returns the chosenDevice field itself,
                                        // so this call, the setStatus call and the setUser call
                                        // all change the same object.
                                        getChosenDevice(
                                                MyDeviceViewModel.this).setOnline(true);
                                        chosenDevice.setStatus(1);
                                        // The new owner is built from the logged-in user's
                                        // nickname and number held by the application.
                                        DeviceUser deviceUser = new DeviceUser();
                                        deviceUser.setName(
                                                ((AppApplication) MyDeviceViewModel.this.getApplication()).getUserData()
                                                        .getNickname());
                                        deviceUser.setNo(
                                                ((AppApplication) MyDeviceViewModel.this.getApplication()).getUserData()
                                                        .getNo());
                                        getChosenDevice(
                                                MyDeviceViewModel.this).setUser(deviceUser);
                                        // Reloads deviceItems from the server after the local
                                        // object has been marked as bound.
                                        getDeviceList();
                                        break;
                                    case 2:
                                        ToastUtils.showShortSafe("设备端拒绝绑定！");
                                        break;
                                    case 3:
                                        ToastUtils.showShortSafe("密钥已失效,请重试！");
                                        break;
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            Log.e("AEKE_BLE", "绑定运动镜 onError: "+t.getCause());
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {
                            Log.d("AEKE_BLE", "绑定运动镜已完成");
                        }
                    });
        }
    });
    public BindingCommand openDataMapCommand = new BindingCommand(() -> {
        startContainerActivity(DataMapFragment.class.getCanonicalName());
    });
    public BindingCommand openDeviceCommand = new BindingCommand(() -> {
        startContainerActivity(DeviceOpenFragment.class.getCanonicalName());
    });
    /**
     * Set only by chooseDevice; true selects the release branch of checkWifiCommand, false the
     * bind branch.
     */
    private Boolean isUse = false;
    /**
     * Exposed to the view read-only through getEditTextValue.
     */
    private MutableLiveData<String> editTextValueSource = new MutableLiveData<>();
    /**
     * Rejects an empty weight, then rounds to one decimal with HALF_UP and accepts only 30 to 300
     * inclusive. Worked values: 29.95 rounds to 30.0 and passes, 300.04 rounds to 300.0 and
     * passes, 300.05 rounds to 300.1 and is rejected.
     */
    public BindingCommand saveRecordCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(weightInput.get())) {
            ToastUtils.showShortSafe("请输入正确的体重");
            return;
        }
        if (new BigDecimal(weightInput.get()).
                setScale(1, RoundingMode.HALF_UP).floatValue() < 30 ||
                new BigDecimal(weightInput.get()).
                        setScale(1, RoundingMode.HALF_UP).floatValue() > 300) {
            ToastUtils.showShortSafe("请输入正确的体重");
            return;
        }
        // The value sent is the same one-decimal rounding that was validated.
        model.saveBalanceRecord(balanceType,
                new BigDecimal(weightInput.get()).setScale(1, RoundingMode.HALF_UP).floatValue())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // On success the input is cleared, and the type is broadcast under a
                            // token that carries the type, so only listeners for this record type
                            // hear it.
                            saveSuccessEvent.call();
                            weightInput.set("");
                            Messenger.getDefault().send(balanceType, "token_data_map_update_" + balanceType);
                            ToastUtils.showShortSafe("数据已保存！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        // The loading flag is cleared on both error and completion, since this
                        // chain has no doFinally.
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    });

    public MyDeviceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Static accessor that reads the given view model's chosenDevice; it returns null until
     * chooseDevice has run.
     */
    public static BindDeviceInfo getChosenDevice(MyDeviceViewModel model) {
        return model.chosenDevice;
    }

    public void onBackClick() {
        super.onBackPressed();
    }

    /**
     * Sets the repository's bound flag and the isBound binding together; init later reads the flag
     * back through hasDevice.
     */
    public void bindDevice() {
        model.bindDevice(true);
        isBound.set(true);
    }

    @Override
    public void onAddDeviceClick() {
        super.onAddDeviceClick();
        // When location services are off the method returns after the toast and no screen opens;
        // openDeviceCommand opens the same screen without this check.
        if (!CommonUtils.checkGPSIsOpen(getApplication().getApplicationContext())) {
            ToastUtils.showShortSafe("检测到未开启位置信息服务");
            return;
        }
        startContainerActivity(DeviceOpenFragment.class.getCanonicalName());
    }

    /** 1 asks for Wi-Fi then connects over BLE; 2 asks for Wi-Fi then releases the device. */
    public void chooseDevice(BindDeviceInfo info, boolean isUse) {
        // Both fields must be set before the Wi-Fi reply triggers checkWifiCommand, because that
        // command reads them.
        chosenDevice = info;
        this.isUse = isUse;
        selectEvent.setValue(isUse ? 2 : 1);
    }

    public BindDeviceInfo getChose_inf() {
        return chosenDevice;
    }

    public void getDeviceList() {
        // The user number is read once, before the request, and passed to every item built from
        // the reply.
        String no = ((AppApplication) getApplication())
                .getUserData()
                .getNo();
        // Errors go through exceptionTransformer and are only printed, so a failed load leaves the
        // current list unchanged.
        model.getBindDevice()
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<BindDeviceList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<BindDeviceList> response) {
                        if (response.isOk()) {
                            // The list is cleared only on an ok reply. An ok reply with no devices
                            // leaves it empty, and a failed reply keeps the old items.
                            deviceItems.clear();
                            if (response.getData().getDrives() != null) {
                                for (BindDeviceInfo bindDeviceInfo : response.getData().getDrives()) {
                                    DeviceItemViewModel itemViewModel =
                                            new DeviceItemViewModel(MyDeviceViewModel.this,
                                                    bindDeviceInfo, no);
                                    deviceItems.add(itemViewModel);
                                }
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public LiveData<String> getEditTextValue() {
        return editTextValueSource;
    }

    public void init() {
        // isBound mirrors the repository's stored flag, the one that bindDevice and unbindCommand
        // write.
        boolean hasDevice = model.hasDevice();
        isBound.set(hasDevice);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapter is created here, so dataLoader is null until onCreate has run.
        dataLoader = new BindingRecyclerViewAdapter();
    }

    public void parse() {
        // Maps each field name to its row title and unit; indicatorKeys below lists the same 13
        // keys in display order, so the lookup in the row loop always finds an entry.
        Map<String, String[]> indicatorMap = new HashMap<>();
        Map<String, String> valueMap = new HashMap<>();
        indicatorMap.put("bmi", new String[]{"BMI", ""});
        indicatorMap.put("ratioOfFat", new String[]{"体脂率", "%"});
        indicatorMap.put("weightOfMuscle", new String[]{"肌肉重量", "%"});
        indicatorMap.put("levelOfVisceralFat", new String[]{"内脏脂肪等级", "级"});
        indicatorMap.put("weightOfSkeletalMuscle", new String[]{"⻣骼肌重量", "%"});
        indicatorMap.put("weightOfBone", new String[]{"⻣量", "kg"});
        indicatorMap.put("bmr", new String[]{"基础代谢", "千卡"});
        indicatorMap.put("ratioOfWater", new String[]{"体水分率", "%"});
        indicatorMap.put("desirableWeight", new String[]{"标准体重", "%"});
        indicatorMap.put("weightToControl", new String[]{"体重控制量", "kg"});
        indicatorMap.put("fatToControl", new String[]{"脂肪控制量", "kg"});
        indicatorMap.put("muscleToControl", new String[]{"肌肉控制量", "kg"});
        indicatorMap.put("ageOfBody", new String[]{"身体年龄", "岁"});

        List<String> indicatorKeys = new ArrayList<>();
        indicatorKeys.add("bmi");
        indicatorKeys.add("ratioOfFat");
        indicatorKeys.add("weightOfMuscle");
        indicatorKeys.add("levelOfVisceralFat");
        indicatorKeys.add("weightOfSkeletalMuscle");
        indicatorKeys.add("weightOfBone");
        indicatorKeys.add("bmr");
        indicatorKeys.add("ratioOfWater");
        indicatorKeys.add("desirableWeight");
        indicatorKeys.add("weightToControl");
        indicatorKeys.add("fatToControl");
        indicatorKeys.add("muscleToControl");
        indicatorKeys.add("ageOfBody");
        // With no detail the method returns before touching dateText, balanceRequest or
        // detailItems, so they keep their earlier values.
        if (balanceDetail == null) {
            return;
        }
        // The date shown is the moment parse runs, formatted month/day hour:minute, not a time
        // taken from the detail.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm",
                Locale.CHINA);
        Date date = new Date();
        dateText.set(sdf.format(date));
        // A fresh request on each call replaces the earlier one, so fields that fail to convert
        // stay unset rather than keeping old values.
        balanceRequest = new BalanceRequest();
        try {
            // Fields are visited in whatever order reflection returns, which does not matter,
            // because each result is stored by field name.
            Field[] fields = BalanceDetail.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object o = field.get(balanceDetail);
                // The score field is read as a String, shown as is and parsed to an Integer;
                // continue keeps it out of valueMap, where no row uses it.
                if (TextUtils.equals("score", field.getName())) {
                    scoreText.set((String) o);
                    balanceRequest.setScore(Integer.valueOf(scoreText.get()));
                    continue;
                }
                // Each field has its own catch, so a null, non-numeric or wrongly typed value only
                // skips that field. Its row then gets a null value and its request setter is not
                // called.
                try {
                    String transValue = "";
                    switch (field.getName()) {
                        case "ageOfBody":
                            // Whole-number fields round with HALF_UP at scale 0, for example 35.5
                            // becomes 36 and 35.4 becomes 35.
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(0, RoundingMode.HALF_UP).intValue());
                            balanceRequest.setAge(Integer.valueOf(transValue));
                            break;
                        case "ratioOfFat":
                            // One-decimal fields round with HALF_UP at scale 1, for example 18.25
                            // becomes 18.3 and 18.24 becomes 18.2.
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setBfp(Float.valueOf(transValue));
                            break;
                        case "weightOfBone":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setBmd(Float.valueOf(transValue));
                            break;
                        case "bmi":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setBmi(Float.valueOf(transValue));
                            break;
                        case "bmr":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(0, RoundingMode.HALF_UP).intValue());
                            balanceRequest.setBmr(Integer.valueOf(transValue));
                            break;
                        case "bodyShape":
                            // This field is read as an int code; codes not listed here, 5 among
                            // them, fall to the default label. transValue stays empty, so valueMap
                            // gets an empty string for it.
                            int type = (int) o;
                            switch (type) {
                                case 1:
                                    balanceRequest.setBt("隐性胖");
                                    break;
                                case 2:
                                    balanceRequest.setBt("偏胖型");
                                    break;
                                case 3:
                                    balanceRequest.setBt("运动型偏胖");
                                    break;
                                case 4:
                                    balanceRequest.setBt("缺乏锻炼型");
                                    break;
                                case 6:
                                    balanceRequest.setBt("标准运动型");
                                    break;
                                case 7:
                                    balanceRequest.setBt("偏瘦型");
                                    break;
                                case 8:
                                    balanceRequest.setBt("偏瘦运动型");
                                    break;
                                case 9:
                                    balanceRequest.setBt("隐运动健美型性胖");
                                    break;
                                default:
                                    balanceRequest.setBt("标准型");
                                    break;
                            }
                            break;
                        case "ratioOfWater":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            // The same rounded water ratio fills two request fields.
                            balanceRequest.setBwp(Float.valueOf(transValue));
                            balanceRequest.setMoisture(Float.valueOf(transValue));
                            break;
                        case "fatToControl":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setFc(Float.valueOf(transValue));
                            break;
                        case "weightOfFat":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setFw(Float.valueOf(transValue));
                            break;
                        case "muscleToControl":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setMc(Float.valueOf(transValue));
                            break;
                        case "weightOfWater":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setMcw(Float.valueOf(transValue));
                            break;
                        case "stateOfNutrition":
                            // The default label is written first, but switch order does not
                            // matter: code 4 and any unlisted code get it.
                            int nutition = (int) o;
                            switch (nutition) {
                                default:
                                    balanceRequest.setNs("标准");
                                    break;
                                case 1:
                                    balanceRequest.setNs("严重营养不良");
                                    break;
                                case 2:
                                    balanceRequest.setNs("中度营养不良");
                                    break;
                                case 3:
                                    balanceRequest.setNs("营养不良");
                                    break;
                                case 5:
                                    balanceRequest.setNs("营养过剩");
                                    break;
                                case 6:
                                    balanceRequest.setNs("营养严重过剩");
                                    break;
                            }
                            break;
                        case "obesityLevel":
                            // Code 1 and any unlisted code get the default label.
                            int obesity = (int) o;
                            switch (obesity) {
                                case 0:
                                    balanceRequest.setOl("较轻");
                                    break;
                                case 2:
                                    balanceRequest.setOl("轻度肥胖");
                                    break;
                                case 3:
                                    balanceRequest.setOl("中度肥胖");
                                    break;
                                case 4:
                                    balanceRequest.setOl("重度肥胖");
                                    break;
                                case 5:
                                    balanceRequest.setOl("极度肥胖");
                                    break;
                                default:
                                    balanceRequest.setOl("正常");
                                    break;
                            }
                            break;
                        case "ratioOfProtein":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setPp(Float.valueOf(transValue));
                            break;
                        case "desirableWeight":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setSbw(Float.valueOf(transValue));
                            break;
                        case "weightOfMuscle":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setSlw(Float.valueOf(transValue));
                            break;
                        case "weightOfSkeletalMuscle":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setSsm(Float.valueOf(transValue));
                            break;
                        case "levelOfVisceralFat":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(0, RoundingMode.HALF_UP).intValue());
                            balanceRequest.setVfr(Integer.valueOf(transValue));
                            break;
                        case "weightToControl":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setWc(Float.valueOf(transValue));
                            break;
                        case "weight":
                            transValue = String.valueOf(new BigDecimal((String) o)
                                    .setScale(1, RoundingMode.HALF_UP).floatValue());
                            balanceRequest.setWeight(Float.valueOf(transValue));
                            break;
                        // Fields with no case keep the empty transValue and are still put into
                        // valueMap.
                        default:
                    }
                    valueMap.put(field.getName(), transValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Rows are rebuilt in indicatorKeys order with the title and unit from indicatorMap
            // and the converted value from valueMap.
            detailItems.clear();
            for (String key : indicatorKeys) {
                String[] strings = indicatorMap.get(key);
                BalanceItemViewModel itemViewModel = new BalanceItemViewModel(MyDeviceViewModel.this,
                        strings[0], valueMap.get(key), strings[1]);
                detailItems.add(itemViewModel);
            }
        } catch (IllegalAccessException e) {
            // Only an access failure from field.get reaches here, and it is rethrown unchecked;
            // conversion errors were already caught per field.
            throw new RuntimeException(e);
        }
    }

    /**
     * Notifications are opened before writing so the reply is captured. The write is a long write
     * to the characteristic with the given UUID, using RetryWithDelay(3, 1) as its retry strategy.
     * take(1) ends the chain after the first completed write, which releases this connection
     * subscription.
     */
    public void sendBLEMsg(byte[] data) {
        initBLENotify();
        BleManager.getConnectionObservable()
                .flatMap(rxBleConnection -> rxBleConnection
                        .createNewLongWriteBuilder()
                        .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                        .setBytes(data)
                        .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                        .build())
                .take(1)
                .doOnSubscribe(disposable -> Log.d("AEKE_BLE",
                        "开始发送蓝牙数据"))
                .subscribe(bytes -> {
                }, throwable -> {
                    // A failed write only shows a toast and logs; nothing else is reset.
                    ToastUtils.showShortSafe("数据发送失败，请重试");
                    Log.e("AEKE_BLE", "数据发送失败, " + throwable.getLocalizedMessage());
                }, () -> Log.d("AEKE_BLE", "发送蓝牙数据结束"));
    }

    /**
     * Collects notification chunks until a terminator arrives; it is replaced whenever
     * initBLENotify sets up a new subscription.
     */
    private StringBuilder receiveBuffer;

    private void initBLENotify() {
        // The guard lets sendBLEMsg and initCommand call this freely without stacking duplicate
        // notification streams.
        if (bleNotifyDisposable == null || bleNotifyDisposable.isDisposed()) {
            receiveBuffer = new StringBuilder();
            // Work is subscribed on the io scheduler and results delivered on the main thread, so
            // the toasts and checkWifiCommand run there.
            bleNotifyDisposable = BleManager.getConnectionObservable()
                    .flatMap(rxBleConnection -> rxBleConnection
                            .setupNotification(UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb")))
                    .flatMap(notificationObservable -> notificationObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开启通知"))
                    .doFinally(() -> Log.d("AEKE_BLE", "通知开启已关闭"))
                    .subscribe(bytes -> {
                        // Each chunk is decoded on its own and appended, so a message split across
                        // several notifications is joined before parsing.
                        String data = new String(bytes, StandardCharsets.UTF_8);
                        receiveBuffer.append(data);
                        Log.d("AEKE_BLE", "通知数据::" + receiveBuffer);
                        // messages end with the escaped four-character sequence \r\n
                        int index = receiveBuffer.indexOf("\\r\\n");
                        if (index != -1) {
                            // The text before the terminator must be a JSON object with integer
                            // order and status; if parsing throws, the error goes to the empty
                            // error handler and the stream ends, and the next initBLENotify call
                            // subscribes again.
                            String res = receiveBuffer.substring(0, index);
                            JSONObject jsonObject = new JSONObject(res);
                            int order = jsonObject.getInt("order");
                            int responseState = jsonObject.getInt("status");
                            // Only order-1000 replies are acted on; any other complete message is
                            // simply removed from the buffer.
                            if (order == 1000) {
                                if (responseState == 200) {
                                    // content holds a second JSON object as a string, which is
                                    // parsed again to read isWifiConnected.
                                    String mirrorState = jsonObject.getString("content");
                                    boolean mirrorNetWorkState = new JSONObject(mirrorState)
                                            .getBoolean("isWifiConnected");
                                    if (mirrorNetWorkState) {
                                        // A connected device moves straight into the release or
                                        // bind flow chosen earlier in chooseDevice.
                                        checkWifiCommand.execute();
                                    } else {
                                        ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                    }
                                } else {
                                    ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                }
                            }
                            // Adding 4 removes the message plus its four-character terminator. For
                            // example, with the terminator at index 30 the first 34 characters go,
                            // and any partial next message stays buffered. At most one message is
                            // handled per incoming chunk.
                            receiveBuffer.delete(0, index + 4);
                            Log.d("AEKE_BLE", "通知数据：" + res + "::"
                                    + receiveBuffer.toString());
                        }
                    }, throwable -> {
                    }, () -> {
                    });
        }
    }
}

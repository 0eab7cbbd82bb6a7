/*
 * Shows a health-data screen with a tab pager of per-metric DataFragment pages, a button that
 * pairs a body scale over Bluetooth and a button that opens a bottom sheet for typing a weight by
 * hand. Pairing runs from the add button through permission checks in balance(), Bluetooth
 * enabling in startBLE() and finally bleScan(). After that, DeviceManager callbacks open the
 * binding screens, and mDataListener parses JSON readings into MyDeviceViewModel. The view model
 * is taken from the application's ViewModelStore under a fixed key, so it outlives this fragment.
 * The flags isScanning, bind and onBind are reset at each scan start, and they limit each
 * navigation to once per scan.
 */
package com.welvilin.fitness.ui.fragment.mine.datamap;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BalanceResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.datamap.data.DataFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.bind.BindBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.polidea.rxandroidble3.RxBleClient;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.quanolin.vtble.BaseScale;
import com.quanolin.vtble.DeviceManager;
import com.quanolin.vtble.VTDevice;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseMyDeviceBinding;
import androidx.databinding.DataBindingUtil;
import com.quanolin.vtble.DeviceInfo;
import unnamed.LoadingDialog;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.ItemInputFieldBaseBinding;
import unnamed.WeightTextWatcher;

public class DataMapFragment extends BaseFragment<BaseMyDeviceBinding, MyDeviceViewModel> {

    private LoadingDialog loading;

    private BaseScale mDevice;

    private RxBleClient rxBleClient;

    private Disposable stateDisposable;

    private RxPermissions rxPermissions;

    private final String PER_BLE_CONNECT = "permission_ble_connect";

    private final String PER_BLE = "permission_ble";

    /**
     * Guards bleScan() against a second start. It is cleared by onScanStop, onScanTimeOut and each
     * tap on the add button.
     */
    private boolean isScanning = false;

    /**
     * Set once the first advertised device of the current scan has opened BindingBalanceFragment.
     */
    private boolean bind = false;

    /**
     * Set once a reading with code 0 has opened the detail screen, so later readings in the same
     * scan do not open it again.
     */
    private boolean onBind = false;

    private static final String TAG = "MyDeviceFragment";

    private BottomSheetDialog writeDialog;

    /**
     * Filter list handed to startScan. It is rebuilt on every call to balance().
     */
    private ArrayList<DeviceInfo> list;

    /**
     * Written by createFragment and passed to the new DataFragment. Because it is a field, a
     * position with no case reuses whatever value the last page left.
     */
    private int type = 0;

    private LifecycleProvider<Lifecycle.Event> provider;

    /**
     * 初始化view
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_map)
                .statusBarDarkFont(true)
                .init();
        viewModel.setTitleText("健康数据");
        binding.toolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.data_map));
        binding.toolbar.leftImage.setColorFilter(getContext().getColor(R.color.white));
        binding.toolbar.titleText.setTextColor(getContext().getColor(R.color.white));
        rxPermissions = new RxPermissions(this);
        binding.btnAddBalance.setOnClickListener(v -> {
            UserData data = ((AppApplication) getActivity().getApplication()).getUserData();
            // Height and weight must be positive here because mDataListener later sends the
            // height, age and gender to the scale.
            if (data.getHeight() > 0 && data.getWeight() > 0) {
                // Resetting the flag lets a repeated tap start a fresh scan even if the previous
                // one never reported a stop or a timeout.
                isScanning = false;
                balance();
            } else {
                ToastUtils.showShortSafe("请先完善年龄、身高、体重信息！");
            }


        });
        binding.btnWrite.setOnClickListener(v -> {
            // The dialog is built on the first tap and then reused, so its bindings stay tied to
            // the same view model fields.
            if (writeDialog == null) {
                initDialog();
            }
            if (!writeDialog.isShowing()) {
                writeDialog.show();
            }
        });

        /**
         * 数据统计
         */
        View childAt = binding.viewPager.getChildAt(0);
        // ViewPager2 holds its pages in an internal RecyclerView at child 0. Turning off
        // over-scroll there removes the edge glow.
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Maps a page position to the type code for DataFragment. The mapping is not in
                // order: position 1 gives type 3 and position 2 gives type 2. A position above 6
                // keeps the previous type.
                switch (position) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 3;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 4;
                        break;
                    case 4:
                        type = 5;
                        break;
                    case 5:
                        type = 6;
                        break;
                    case 6:
                        type = 7;
                        break;
                    default:
                        break;
                }
                return new DataFragment(type);
            }

            @Override
            public int getItemCount() {
                // The page count follows indicatorTitles, so adding a title also needs a new case
                // in the switch above.
                return MyDeviceViewModel.indicatorTitles.length;
            }
        });
        // Tab labels come from the same indicatorTitles array, indexed by page position, and
        // autoRefresh is off.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) ->
                tab.setText(MyDeviceViewModel.indicatorTitles[position])
        ).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The add and write buttons are shown only on the first page.
                binding.layBtn.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 申请蓝牙权限并开始扫描体重秤
     */
    private void balance() {
        // The SDK key is set before the listener is registered and before any scan starts.
        DeviceManager.getInstance().setKey("VTBLE_APP_KEY_PLACEHOLDER");
        list = new ArrayList<>();
        // Holds the single filter entry. startScan later receives only this list.
        DeviceInfo r = new DeviceInfo((byte) 0x03, (byte) 0x03, (byte) 0x2F, (byte) 0x5D);
        list.add(r);
        DeviceManager.getInstance().setDeviceManagerListener(deviceManagerListener);
        rxBleClient = RxBleClient.create(getContext());
        // Disposing the earlier subscription stops repeated taps from stacking several state
        // observers.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // Each READY emission calls bleScan(), which is how a scan starts after startBLE() has
        // asked to enable the adapter. switchMap returns an empty Observable, so the subscriber's
        // item handler never runs, and errors are swallowed.
        stateDisposable = rxBleClient.observeStateChanges()
                .switchMap(state -> { // switchMap 切换Observable,这里其实最需要的还是RxBleClient的State.READY状态。
                    switch (state) {
                        case READY:
                            bleScan();
                            break;
                    }
                    return Observable.empty();
                })
                .subscribe(
                        bleDevice -> {
                        },
                        throwable -> {
                        }
                );


        // Both the connect and the scan runtime permissions must already be granted to skip the
        // request.
        if (rxBleClient.isConnectRuntimePermissionGranted() && rxBleClient.isScanRuntimePermissionGranted()) {
            //已经授权
            startBLE();
        } else {
            //从未授权或拒绝后
            if (CommonUtils.expireWithPermissions(PER_BLE_CONNECT)) {
                //权限拒绝时间已过，可再次弹出调用
                final List<String> permissions = new ArrayList<>(Arrays.asList(
                        rxBleClient.getRecommendedConnectRuntimePermissions()));
                // Connect and scan permissions are asked for in one dialog. requestEachCombined
                // emits a single merged result for the whole set.
                permissions.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));
                rxPermissions.requestEachCombined(permissions.toArray(new String[0]))
                        .subscribe(permission -> {
                            // The merged result is granted only when every requested permission
                            // was granted.
                            if (permission.granted) {
                                startBLE();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //未勾选已不再提示,或未弹出授权框
                                SpUtils.getInstance().put(PER_BLE, System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                //勾选已不再提示
                                ToastUtils.showShortSafe("您尚未授权Fitnova APP访问您的位置/蓝牙权限，无法正常使用");
                            }
                        });
            } else {
                // Reached when expireWithPermissions returns false for PER_BLE_CONNECT, so no
                // system dialog is shown.
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            }
        }


    }


    /**
     * Both the state observer and the permission callback can reach this method. The synchronized
     * isScanning check lets one scan run until onScanStop or onScanTimeOut clears it.
     */
    private synchronized void bleScan() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        bind = false;
        onBind = false;
        // The bind screen opens before scanning begins, and the new scan state starts with both
        // navigation flags cleared.
        viewModel.startContainerActivity(BindBalanceFragment.class.getCanonicalName());
        DeviceManager.getInstance().startBle(getContext());
        // Existing connections are dropped before the scan, which looks only for the devices in
        // list.
        DeviceManager.getInstance().disconnectAll();
        DeviceManager.getInstance().startScan(120, list);
    }


    private void startBLE() {
        // When the adapter is off, this only asks for it to be enabled and returns. The scan then
        // starts from the READY emission watched in balance().
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScan();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The loading dialog is created on the first true value and reused after that. A false
        // value before any true one is ignored.
        viewModel.loadingEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });

        // Closes the manual-entry sheet once the view model reports a successful save.
        viewModel.saveSuccessEvent.observe(this, unused -> {
            if(writeDialog!=null){
                writeDialog.dismiss();
            }
        });


    }


    private void initDialog() {
        writeDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        ItemInputFieldBaseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_wriet_weight, null, true);
        // The peek height is 320dp converted to pixels. The content is given that same height, so
        // the sheet opens fully at its peek.
        writeDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 320));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, writeDialog.getBehavior().getPeekHeight()
        );
        writeDialog.setContentView(dialogBinding.getRoot(), params);
        writeDialog.setCanceledOnTouchOutside(true);
        // The sheet binds straight to view model fields, so the typed weight, title and unit are
        // shared with the view model.
        dialogBinding.setIsTop(viewModel.canOperate);
        dialogBinding.setWeight(viewModel.weightInput);
        dialogBinding.setTitle(viewModel.typeName);
        dialogBinding.setUnit(viewModel.unit);
        dialogBinding.weightEdit.requestFocus();
        // The decimal filter checks each edit before the text changes. WeightTextWatcher then sees
        // only text that passed the filter.
        dialogBinding.weightEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        dialogBinding.weightEdit.addTextChangedListener(new WeightTextWatcher(dialogBinding.weightEdit));
        dialogBinding.setOnClickCommand(viewModel.saveRecordCommand);
        writeDialog.setCanceledOnTouchOutside(true);
        writeDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // canOperate is false only while the sheet is being dragged. It becomes true again
                // in any other state.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.canOperate.set(false);
                } else {
                    viewModel.canOperate.set(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }

    /**
     * Registered in balance() and cleared in onDestroy().
     */
    public DeviceManager.Listener deviceManagerListener = new DeviceManager.Listener() {
        @Override
        public void onInited() {
            Log.d(TAG, "初始化成功");
        }

        @Override
        public void onBleStatusChange(boolean power) {

        }

        @Override
        public void onScanStop() {
            Log.d(TAG, "扫描停\u2f4c、或者已发现设备");
            // Clearing the flag lets the next READY emission or tap start a new scan.
            isScanning = false;
        }

        @Override
        public void onScanTimeOut() {
            isScanning = false;
            Log.d(TAG, "扫描超时");
        }

        @Override
        public void onDeviceAdvDiscovered(VTDevice device) {
            Log.d(TAG, "扫描到::" + device.getName());
            // Every discovered device is cast to BaseScale, and mDevice keeps the most recent one.
            // mDataListener later writes the user profile to it.
            BaseScale scale = (BaseScale) device;
            scale.setScaleDataListener(mDataListener);
            mDevice = scale;
            // Only the first device of a scan opens BindingBalanceFragment and posts refreshEvent.
            // Later devices just replace mDevice.
            if (!bind) {
                Log.d(TAG, "到::BindingBalanceFragment");
                startContainerActivity(BindingBalanceFragment.class.getCanonicalName());
                viewModel.refreshEvent.postValue(true);
                bind = true;
            }

        }

        @Override
        public void onDeviceDiscovered(VTDevice device, int rssi) {
        }

        @Override
        public void onDeviceServiceDiscovered(VTDevice device) {

        }

        @Override
        public void onDeviceConnected(VTDevice device) {
            Log.d(TAG, "连接称已连接::" + device.getName());
        }

        @Override
        public void onDeviceDisconnected(VTDevice device) {
            Log.d(TAG, "连接称断开连接::" + device.getName());
        }
    };

    /**
     * Handles each reading by its JSON code. Code 200 shows the weight and sends the profile to
     * the scale, code 0 parses the full result into the view model, and any other code asks the
     * user to measure again.
     */
    public BaseScale.ScaleDataListener mDataListener = new BaseScale.ScaleDataListener() {
        @Override
        public void onDataAvailable(String result) {
            super.onDataAvailable(result);
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    Log.d(TAG, "onDataAvailable: " + result);
                    // Code 200 carries the weight in details.weight. After it is shown, the user's
                    // height, age and gender are written to the scale.
                    if ((Integer) json.get("code") == 200) {
                        Log.d(TAG, "onDataAvailable: " + json.getJSONObject("details").getString("weight"));
                        viewModel.valueText.set(json.getJSONObject("details").getString("weight"));
                        viewModel.valueText.notifyChange();
                        UserData data = ((AppApplication) getActivity().getApplication()).getUserData();
                        JSONObject temp = new JSONObject();
                        temp.put("height", data.getHeight());
                        temp.put("age", data.getAge());
                        // The stored gender is shifted down by one before sending. For example, a
                        // stored 1 becomes 0.
                        temp.put("gender", data.getGender() - 1);
                        Log.d(TAG, "onDataAvailable: " + temp.toString());
                        mDevice.setmUserInfo(temp);
                    } else if ((Integer) json.get("code") == 0) {
                        // Gson maps the whole result string onto BalanceResponse, and only its
                        // details are kept in the view model.
                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().create();
                        BalanceResponse rsp = gson.fromJson(result, new TypeToken<BalanceResponse>() {
                        }.getType());
                        viewModel.balanceDetail = rsp.getDetails();
                        // Posting through the button's view queue runs the navigation on the main
                        // thread. The nested post fires toastEvent only after this block has
                        // finished.
                        binding.btnAddBalance.post(() -> {
                            if (!onBind) {
                                startContainerActivity(BindingBalanceDetailFragment.class.getCanonicalName());
                                binding.btnAddBalance.post(()->viewModel.toastEvent.postValue(true));
                                onBind = true;
                            }
                        });
                    } else {
                        // Any code other than 200 or 0 shows a toast on the main thread and also
                        // fires toastEvent.
                        binding.btnAddBalance.post(() -> {
                            ToastUtils.showShortSafe("未测到值，请您脱鞋后再测量！");
                            viewModel.toastEvent.postValue(true);
                        });
                    }
                } catch (JSONException e) {
                    // A malformed result is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Bluetooth state subscription and detaches both SDK listeners, so callbacks no
        // longer reach this fragment after destruction.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        DeviceManager.getInstance().setDeviceManagerListener(null);
        if (mDevice != null) {
            mDevice.setScaleDataListener(null);
        }
        if (loading != null) {
            loading.dismiss();
        }
        if (writeDialog != null) {
            writeDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public MyDeviceViewModel initViewModel() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The view model lives in the application's store under "BALANCE_VIEW_MODEL", so it
        // survives this fragment. It also requires the application to be an AppApplication.
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory)
                .get("BALANCE_VIEW_MODEL", MyDeviceViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_map;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


    /**
     * Accepts a weight typed as digits with at most one decimal place. Each keystroke or paste is
     * checked against the whole value it would produce (the replaced range taken out); of a paste,
     * the longest start that fits is kept.
     */
    public class DecimalInputFilter implements InputFilter {
        public Pattern pattern;

        public DecimalInputFilter() {
            // Matches digits followed by an optional dot and at most one more digit. For example,
            // "12", "12." and "12.5" match, while "12.55" and ".5" do not.
            pattern = Pattern.compile("^[0-9]+(\\.[0-9]?)?$");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Tries the inserted text from its full length downward. For example, pasting "3.45"
            // into an empty field fails at "3.45" and succeeds at "3.4". For a deletion, start
            // equals end, so the loop is skipped.
            for (int e = end; e > start; e--) {
                String input = dest.subSequence(0, dstart) + source.subSequence(start, e).toString() + dest.subSequence(dend, dest.length());

                // 检查输入字符串是否符合匹配模式
                if (pattern.matcher(input).matches()) {
                    return source.subSequence(start, e);
                }
            }

            // Nothing fit, so the inserted text is dropped. For a deletion this empty result is
            // the deletion itself, so deletes always go through.
            return "";
        }
    }

}

/*
 * Sends Wi-Fi credentials to a device over BLE and closes the host activity when the view model
 * emits a message. initData packs the shared view model's wifiName and wifiPassword into a JSON
 * message and passes its bytes to sendBLEMsg. The view model lives in the application's
 * ViewModelStore, so both fields must hold values before initData runs.
 */
package com.welvilin.fitness.ui.device.send;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BleWifiBean;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.nio.charset.StandardCharsets;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceSendBinding;
import unnamed.ViewModelFactory;

/**
 * 传输配置页面
 */
public class DeviceSendFragment extends BaseFragment<DeviceSendBinding, DeviceListViewModel> {

    private static final String TAG = "DeviceSendFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        BleWifiBean wifiBean = new BleWifiBean(viewModel.wifiName.get(), viewModel.wifiPassword.get());
        try {
            JSONObject jsonObject = new JSONObject();
            // The bean is serialised first and stored as a string value, so "content" carries
            // nested JSON as escaped text, not as a child object.
            jsonObject.put("content", new Gson().toJson(wifiBean));
            jsonObject.put("order", 1001);
            // The backslashes are escaped in the Java literal, so four characters (backslash, r,
            // backslash, n) follow the JSON text before UTF-8 encoding.
            byte[] bytes = (jsonObject.toString() + "\\r\\n").getBytes(StandardCharsets.UTF_8);
            viewModel.sendBLEMsg(bytes);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission closes the activity; the payload is ignored.
        viewModel.messageEvent.observe(this, s -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setTitleText("Wi-Fi配置传输中");
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view model outlives this fragment, so progress is reset to 0 here to keep it from
        // carrying over to the next use of the shared instance.
        viewModel.progress.set(0);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_send;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public DeviceListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，确保从Application中获取同一个ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        // The fixed key picks one instance from the application store; any caller using the same
        // key and class receives this same object.
        return viewModelProvider.get("device_view_model_key", DeviceListViewModel.class);
    }
}

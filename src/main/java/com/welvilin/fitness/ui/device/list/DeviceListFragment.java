/*
 * Shows the Bluetooth devices handed in through the fragment arguments and closes its host
 * activity once the view model reports a finished binding. The view model is looked up under a
 * fixed key in the application-level ViewModelStore rather than the fragment's own, so it outlives
 * this fragment. onDestroy empties that store. The scan result list read in initParam is handed to
 * the view model on every resume.
 */
package com.welvilin.fitness.ui.device.list;

import androidx.annotation.Nullable;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDeviceListBinding;
import unnamed.ViewModelFactory;

/**
 * 可连接的设备
 */
public class DeviceListFragment extends BaseFragment<FragmentDeviceListBinding, DeviceListViewModel> {

    /**
     * Argument key under which the caller stores the ArrayList of BluetoothDevice parcelables.
     */
    public static final String BLE = "BLE";
    private List<BluetoothDevice> scanResultList;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when the arguments lack this key, yet onResume passes it straight to
            // init, which iterates it.
            scanResultList = bundle.getParcelableArrayList(BLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires this after the server reports a successful binding, just before it
        // opens the next page.
        viewModel.finishEvent.observe(this, aBoolean -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the notification subscription and then clears the whole application store, which
        // drops every view model held there, not only this one.
        super.onDestroy();
        if (viewModel.bleNotifyDisposable != null) {
            viewModel.bleNotifyDisposable.dispose();
        }
        ((AppApplication) getActivity().getApplication()).getViewModelStore().clear();
    }


    @Override
    public void onResume() {
        // Runs on every resume, so returning to this page rebuilds the list from the same
        // arguments and empties userId.
        super.onResume();
        viewModel.setTitleText("可连接的设备");
        viewModel.userId.set("");
        viewModel.init(scanResultList);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public DeviceListViewModel initViewModel() {
        // Using the application's store together with VIEW_MODEL_KEY means any caller asking with
        // the same key gets this same instance back.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        return viewModelProvider.get(DeviceListViewModel.VIEW_MODEL_KEY, DeviceListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_list;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


}

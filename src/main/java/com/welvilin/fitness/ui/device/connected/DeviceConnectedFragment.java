/*
 * Shows a short-lived "device connected" screen that, one second after its data is set up,
 * finishes its host activity and opens the main activity again. initParam stores the optional
 * "device_info" parcelable from the arguments. initData sets the status bar and title, then starts
 * the timer. The view model comes from the shared factory and is scoped to this fragment.
 */
package com.welvilin.fitness.ui.device.connected;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DeviceConnectedBinding;
import unnamed.ViewModelFactory;

public class DeviceConnectedFragment extends BaseFragment<DeviceConnectedBinding, DeviceConnectedViewModel> {
    private BindDeviceInfo info;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)
                .init();
        viewModel.setTitleText("连接设备");
        // After one second, close this screen and return to the main screen
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            // The timer fires a second later, when the fragment may already be detached, so a null
            // activity ends the callback.
            if (getActivity()==null) return;
            // The host activity is finished before MainActivity is started, so this screen is not
            // kept on the back stack.
            getActivity().finish();
            Intent intent = new Intent(getContext(), MainActivity.class);
            // setFlags replaces any flags already on the intent. CLEAR_TOP removes activities
            // above an existing MainActivity, and SINGLE_TOP hands it this intent instead of
            // creating a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The application's current index is passed on as the "index" extra.
            intent.putExtra("index",((AppApplication)getActivity().getApplication()).getIndex());
            startActivity(intent);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, info stays null.
            info = bundle.getParcelable("device_info");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public DeviceConnectedViewModel initViewModel() {
        // The provider is keyed to this fragment, so the view model lasts only as long as the
        // fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DeviceConnectedViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_connected;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

}

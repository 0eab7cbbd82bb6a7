/*
 * Holds the connected-device screen's toolbar state. init waits one second on the main thread,
 * then opens DeviceInfoFragment in a container activity with the given info under "device_info"
 * and finishes the current screen.
 */
package com.welvilin.fitness.ui.device.connected;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.info.DeviceInfoFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import unnamed.DataRepository;

public class DeviceConnectedViewModel extends ToolbarViewModel<DataRepository> {
    public DeviceConnectedViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * info is put into the bundle as given, including null.
     */
    public void init(BindDeviceInfo info) {
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("device_info", info);
            startContainerActivity(DeviceInfoFragment.class.getCanonicalName(), bundle);
            // The next screen is started before this one finishes.
            finish();
        });
    }
}

/*
 * Allows entry to the Bluetooth search screen only while the device's location service is switched
 * on.
 */
package com.welvilin.fitness.ui.device.open;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.device.search.DeviceSearchFragment;
import com.welvilin.fitness.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class DeviceOpenViewModel extends BaseViewModel<DataRepository> {
    public DeviceOpenViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand openCommand = new BindingCommand(() -> {
        // With location services off the command only shows a toast; otherwise it opens
        // DeviceSearchFragment in a container activity.
        if (!CommonUtils.checkGPSIsOpen(getApplication().getApplicationContext())) {
            ToastUtils.showShortSafe("检测到未开启位置信息服务");
        } else {
            startContainerActivity(DeviceSearchFragment.class.getCanonicalName());
        }
    });
}

/*
 * Supplies the add-device screen's two bound commands, one to open the next setup step and one for
 * back navigation, along with the first-device flag. The fragment must call init before
 * backCommand runs, or the flag keeps its default of false and back simply finishes the screen.
 */
package com.welvilin.fitness.ui.device.add;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.device.open.DeviceOpenFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class DeviceAddViewModel extends BaseViewModel<DataRepository> {

    public boolean isFirst;


    /**
     * Stores index 1 on the application before launching DeviceOpenFragment inside the container
     * activity.
     */
    public BindingCommand openDeviceCommand = new BindingCommand(() -> {
        ((AppApplication) getApplication()).setIndex(1);
        startContainerActivity(DeviceOpenFragment.class.getCanonicalName());
    });

    public BindingCommand backCommand = new BindingCommand(() -> {
        // When this is the first device, MainActivity is started from the application context. The
        // NEW_TASK flag is required because that context is not an activity.
        if (isFirst) {
            Intent intent = new Intent(getApplication(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getApplication().startActivity(intent);
        } else {
            finish();
        }
    });

    public DeviceAddViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Called from the fragment's initData with the value parsed from its arguments.
     */
    public void init(boolean isFirst) {
        this.isFirst = isFirst;
    }
}

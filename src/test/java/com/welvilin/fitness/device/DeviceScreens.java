package com.welvilin.fitness.device;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.open.DeviceOpenFragment;
import com.welvilin.fitness.ui.device.open.DeviceOpenViewModel;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;

/** Test helper: the taps that lead from the main screen to the device screens. */
final class DeviceScreens {
    private DeviceScreens() {
    }

    /** Mine tab, then its device entry: the my-devices screen. */
    static FragmentActivity myDevices(Activity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        MineViewModel mine = AppStart.viewModel(AppStart.fragment((FragmentActivity) main, MineFragment.class));
        mine.deviceCommand.execute();
        return (FragmentActivity) AppStart.next();
    }

    static <T> T viewModel(FragmentActivity screen, Class<? extends androidx.fragment.app.Fragment> kind) {
        return AppStart.viewModel(AppStart.fragment(screen, kind));
    }

    /** The data binding of an mvvmhabit fragment (its protected field binding). */
    @SuppressWarnings("unchecked")
    static <T> T binding(androidx.fragment.app.Fragment fragment) throws ReflectiveOperationException {
        java.lang.reflect.Field field = me.goldze.mvvmhabit.base.BaseFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (T) field.get(fragment);
    }

    /** On my devices, the add icon, then "switched on" on the device-open screen: the search screen, scanning. */
    static FragmentActivity search(FragmentActivity myDevices) throws Exception {
        AppStart.<com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel>viewModel(
                AppStart.fragment(myDevices, MyDeviceFragment.class)).openDeviceCommand.execute();
        FragmentActivity open = (FragmentActivity) AppStart.next();
        DeviceOpenViewModel openModel = viewModel(open, DeviceOpenFragment.class);
        openModel.openCommand.execute();
        return (FragmentActivity) AppStart.next();
    }
}

/*
 * Shows the device switch-on screen, pairing the fragment_device_open layout with a
 * DeviceOpenViewModel obtained from the shared factory.
 */
package com.welvilin.fitness.ui.device.open;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DeviceOpenBinding;
import unnamed.ViewModelFactory;

/**
 * Asks the user to switch the device on; openCommand goes on to the device search.
 */
public class DeviceOpenFragment extends BaseFragment<DeviceOpenBinding, DeviceOpenViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_open;
    }

    @Override
    public int initVariableId() {
        // The variable id under which the view model is bound. The city form binding routes the
        // same id, 48, to its view model.
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        // After the base setup runs, makes the status bar transparent with dark icons.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public DeviceOpenViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's owner keeps it.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DeviceOpenViewModel.class);
    }
}

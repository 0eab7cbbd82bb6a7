/*
 * Shows the add-device screen and tells its view model whether this is the first device being
 * added, read from the fragment arguments in initParam. initData depends on initParam having
 * already set isFirst. In the first-device case it also takes over the activity's back press so
 * that it returns to MainActivity. The layout and view model are supplied through the BaseFragment
 * hooks.
 */
package com.welvilin.fitness.ui.device.add;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DeviceAddBinding;
import unnamed.ViewModelFactory;

public class DeviceAddFragment extends BaseFragment<DeviceAddBinding, DeviceAddViewModel> {

    /**
     * Argument key for the first-device flag. A bundle without this key counts as a first device,
     * because getBoolean falls back to true.
     */
    public static final String ADD_FIRST_DEVICE = "add_first_device";
    /**
     * Stays false when there is no arguments bundle at all, but becomes true when a bundle exists
     * and lacks the key.
     */
    private boolean isFirst;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_add;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        viewModel.init(isFirst);
        if (isFirst) {
            // The callback is added to the activity's dispatcher with no lifecycle owner. It
            // therefore stays registered after this fragment is destroyed and keeps intercepting
            // back presses for that activity.
            getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    // setFlags replaces any existing flags, and addFlags then adds SINGLE_TOP. An
                    // existing MainActivity is brought to the front with the activities above it
                    // cleared, rather than a second copy being stacked on top.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFirst = arguments.getBoolean(ADD_FIRST_DEVICE, true);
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
    public DeviceAddViewModel initViewModel() {
        // The view model is scoped to this fragment, and the shared factory supplies the
        // DataRepository constructor argument.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DeviceAddViewModel.class);
    }

}

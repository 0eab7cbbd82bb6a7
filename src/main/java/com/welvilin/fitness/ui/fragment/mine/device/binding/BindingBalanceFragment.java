/*
 * Binding page opened from BindBalanceFragment after the first weight reading. It does no scale
 * work itself: measurement callbacks still reach BindBalanceFragment, whose delayed task posts
 * toastEvent, and this page finishes its activity on that event. When destroyed, it performs the
 * listener and device release that BindBalanceFragment skipped during the hand-over.
 */
package com.welvilin.fitness.ui.fragment.mine.device.binding;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.bind.FatScaleHelper;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.BalanceBinding;
import unnamed.ViewModelFactory;

public class BindingBalanceFragment extends BaseFragment<BalanceBinding, MyDeviceViewModel> {
    private static final String TAG = "BindingBalanceFragment";


    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // toastEvent lives on the shared view model; posting it from the report task closes this
        // page once the report screen has been started.
        viewModel.toastEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered before the device is removed, matching the release order
        // used in BindBalanceFragment.
        AppApplication.unregisterFatScaleListener();
        FatScaleHelper.getInstance().removeDevice();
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_binding_balance;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


    @Override
    public MyDeviceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory .getInstance(getActivity().getApplication());
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get("BALANCE_VIEW_MODEL", MyDeviceViewModel.class);
    }
}

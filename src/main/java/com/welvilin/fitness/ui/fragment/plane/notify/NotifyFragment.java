/*
 * Screen for the sport-plan reminder setting. It lets the user pick a reminder time, shows whether
 * system notifications are allowed for the app, and shows a loading dialog while the view model
 * talks to the server. initData asks the view model to load the saved setting and then wires the
 * taps. A chosen time goes to the view model's saveTime, and the view model's loadingEvent drives
 * the dialog through initViewObservable. The notification status is read again on each onResume,
 * so a change made in system settings shows up after the user returns.
 */
package com.welvilin.fitness.ui.fragment.plane.notify;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.LoadingDialog;
import unnamed.NotifyBindingBase;
import unnamed.ViewModelFactory;

public class NotifyFragment extends BaseFragment<NotifyBindingBase, NotifyViewModel> {
    /**
     * Built on the first tap of the time row and reused on every later tap.
     */
    private CardDatePickerDialog datePickerDialog;
    /**
     * Created on the first true loadingEvent and then kept; a false event before any true one does
     * nothing.
     */
    private LoadingDialog loading;

    @Override
    public void initData() {
        super.initData();
        // Starts the setting load; saveTime and the save command refuse to run until this load has
        // filled the view model's settingInfo.
        viewModel.init();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.relativeLayout2.setOnClickListener(v -> {
            // 只上报点击事件
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.pushTimeView.setOnClickListener(v -> {
            if (datePickerDialog == null) {
                datePickerDialog = new CardDatePickerDialog.Builder(getContext())
                        .setTitle("设定通知时间")
                        .setDisplayType(3, 4)
                        .setThemeColor(getResources().getColor(R.color.textBlack, null))
                        .setAssistColor(getResources().getColor(R.color.textBlack, null))
                        .showBackNow(false)
                        .showFocusDateInfo(false)
                        .setWrapSelectorWheel(false)
                        .setOnChoose("确定", l -> {
                            // The chosen value arrives as epoch milliseconds, and the view model
                            // formats it to HH:mm before sending it. The lambda returns null
                            // because the callback must return a value.
                            viewModel.saveTime(l);
                            return null;
                        })
                        .build();
            }
            datePickerDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // True shows the dialog and false dismisses it. Only the two save paths send true, and
        // every request sends false in doFinally, so the dialog closes on success, error and
        // timeout.
        viewModel.loadingEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (loading == null) loading = new LoadingDialog(getContext());
                loading.show();
            } else {
                if (loading != null) loading.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the fragment.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    /**
     * 通知法权限在onResume里
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only a result of 1 counts as enabled; any other value shows the off text.
        if (JPushInterface.isNotificationEnabled(getContext()) == 1) {
            binding.notifyStatusText.setText("已开启");
        } else {
            binding.notifyStatusText.setText("未开启");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public NotifyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives the fragment its own view model, which survives
        // configuration changes.
        return new ViewModelProvider(this, factory).get(NotifyViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_notify;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

/*
 * Builds the profile screen on a data-binding base fragment. initData makes the status bar
 * transparent with dark text and pushes the profile layout below it. It also starts the user-data
 * load, draws a rounded image and wires a tap on the follow layout to a reset dialog.
 * initViewObservable turns each loadingEvent value into showing or hiding a loading dialog, and
 * onStop closes the reset dialog. The view model comes from a shared factory and is scoped to this
 * fragment.
 */
package com.welvilin.fitness.ui.fragment.mine;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.setting.InterestSettingFragment;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.bumptech.glide.Glide;
import unnamed.LoadingDialog;
import unnamed.MineFragmentBinding;
import unnamed.ResetDialog;
import unnamed.ViewModelFactory;

public class MineFragment extends BaseFragment<MineFragmentBinding, MineViewModel> {
    private ResetDialog resetDialog;
    private LoadingDialog loading;

    @Override
    public void initData() {
        super.initData();
        //透明状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true) //状态栏字体是深色
                .titleBarMarginTop(binding.layoutProfile)
                .init();

        // Starts the user-data request, whose result fills the fields and menu list the layout
        // binds to.
        viewModel.init();

        // The 12 dp radius is converted to pixels for the device, and CenterCrop runs first, so
        // the corners are rounded on the already cropped image.
        Glide.with(this).load(R.mipmap.mine_vip)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 12))))
                .into(binding.ivCoin);
        // Built once per initData; confirming the dialog opens the training-goal screen with "isRest"
        // set to true.
        resetDialog = new ResetDialog(getContext(), new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRest", true);
            startContainerActivity(InterestSettingFragment.class.getCanonicalName(), bundle);
        }));
        // With no item animator, the menu list's clear-and-refill on each load redraws without
        // change animations.
        binding.rvMenu.setItemAnimator(null);

        binding.layoutFollow.setOnClickListener(v -> {
            // Skipping show() on a visible dialog keeps repeated taps from reopening it.
            if (!resetDialog.isShowing()) {
                resetDialog.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id
        return 48;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingEvent.observe(this, aBoolean -> {
            // Created on the first event and reused for every later show or dismiss.
            if (loading == null) {
                loading = new LoadingDialog(getContext());
            }
            if (aBoolean) {
                loading.show();
            } else {
                loading.dismiss();
            }
        });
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
        // Null until initData has run; dismissing here closes the dialog once the fragment leaves
        // the screen.
        if (resetDialog != null) {
            resetDialog.dismiss();
        }
    }

    @Override
    public MineViewModel initViewModel() {
        // Needs an attached activity; a provider keyed on this fragment returns the same view
        // model across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }
}

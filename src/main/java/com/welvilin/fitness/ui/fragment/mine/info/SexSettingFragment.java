/*
 * Gender screen over the shared InfoViewModel. The view model comes from the application's
 * ViewModelStore under USER_VIEW_MODEL_KEY, so choices made through maleCommand or femaleCommand
 * land in the same user object the info screen saves. The done button only closes the screen;
 * saving happens in InfoViewModel.update().
 */
package com.welvilin.fitness.ui.fragment.mine.info;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.SexSettingBinding;
import unnamed.ViewModelFactory;

public class SexSettingFragment extends BaseFragment<SexSettingBinding, InfoViewModel> {
    private static final String TAG = "SexSettingFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_sex;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model, the same 48 used for the info list items.
        return 48;
    }

    @Override
    public InfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Every info fragment uses the same store and key, so they all get one instance, held by
        // the application rather than this fragment.
        InfoViewModel viewModel = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get(InfoViewModel.USER_VIEW_MODEL_KEY,InfoViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.setTitleText("性别");
        binding.includeToolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        binding.doneButton.setOnClickListener(v -> {
            // Closing does not save; the gender choice already sits in the shared user object.
            viewModel.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean isBackPressed() {
        return super.isBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the right toolbar text each time this screen comes back into view.
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

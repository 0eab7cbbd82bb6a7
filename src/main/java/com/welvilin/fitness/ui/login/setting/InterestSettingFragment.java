/*
 * Shows the interest choices from the shared SettingViewModel in a list with fixed spacing between
 * items. initData fills the choices through initInterest and adds a GridSpacingItemDecoration. No
 * scroll or click listener is attached in this class; the list's content comes from the view model
 * bound to the layout.
 */
package com.welvilin.fitness.ui.login.setting;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.GridSpacingItemDecoration;
import unnamed.InterestBinding;
import unnamed.ViewModelFactory;

public class InterestSettingFragment extends BaseFragment<InterestBinding, SettingViewModel> {
    private final static String TAG = InterestSettingFragment.class.getSimpleName();


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // init() runs before initInterest(), the same order the other setup fragments use before
        // filling their own lists.
        viewModel.init();
        viewModel.initInterest();
        binding.toolbarInclude.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));

        // dp2px converts 12 dp and 11 dp to pixels for the current screen density, so the gaps
        // keep the same physical size on every device.
        binding.interestList.addItemDecoration(new GridSpacingItemDecoration(AutoSizeUtils.dp2px(getContext(), 12f), AutoSizeUtils.dp2px(getContext(), 11f)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the right toolbar text, because the shared view model may still have it visible
        // from SDSettingFragment or STSettingFragment.
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        // Shares one SettingViewModel with the other setup screens through the application's
        // ViewModelStore and the key "VIEW_MODEL_KEY".
        SettingViewModel viewModel = this.viewModel;
        return provider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_interest;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

}

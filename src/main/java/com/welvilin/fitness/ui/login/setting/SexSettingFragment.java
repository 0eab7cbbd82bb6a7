/*
 * Shows the sex-choice layout under a transparent status bar with dark icons and drives it from a
 * SettingViewModel kept in the application's view model store under a fixed key. Because of that
 * key, the same instance outlives this fragment and is the one later setting screens get. initData
 * resets that model through init, and each resume hides its right-hand title text.
 */
package com.welvilin.fitness.ui.login.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.SexFragmentBinding;
import unnamed.ViewModelFactory;

/**
 * First profile setup screen: male or female is picked and marked; the next button opens the birthday screen.
 */
public class SexSettingFragment extends BaseFragment<SexFragmentBinding, SettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume rather than once, because the view model is shared and other
        // screens using it may change this state while this one is in the back stack.
        viewModel.setRightTextVisible(View.GONE);
    }

    /**
     * The application-scoped instance the other setting screens share under the same key.
     */
    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The application's ViewModelStore is used instead of the fragment's, so the instance is
        // not cleared when this fragment is destroyed.
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        return provider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sex;
    }

    @Override
    public int initVariableId() {
        // The base fragment uses this id to put the view model into the layout's binding.
        return 48;
    }
}

/*
 * Shows the account and security settings screen, binding its layout to a SafeViewModel obtained
 * through ViewModelFactory. On data setup it paints a white status bar with dark icons and then
 * has the view model set the toolbar title. All navigation on this screen is handled by the
 * commands in the view model.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.safe;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMineSafeBinding;
import unnamed.ViewModelFactory;

public class SafeFragment extends BaseFragment<FragmentMineSafeBinding, SafeViewModel> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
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
    public SafeViewModel initViewModel() {
        // The provider is scoped to this fragment, and a factory is needed because the view model
        // constructor takes a DataRepository as well as the Application.
        return new ViewModelProvider(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(SafeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_safe;
    }

    @Override
    public int initVariableId() {
        // Same variable id that the other screens here return.
        return 48;
    }
}

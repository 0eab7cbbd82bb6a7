/*
 * Wires the help centre screen to HelpViewModel: it tints the status bar, loads the question list
 * once, reloads it on every pull-down, and ends the refresh animation with the success flag the
 * view model posts after each load, so a failed load also stops the spinner, marked as failed.
 */
package com.welvilin.fitness.ui.fragment.mine.help;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.HelpBindingBase;
import unnamed.ViewModelFactory;

/**
 * Help centre screen; pulling down reloads the common questions.
 */
public class HelpFragment extends BaseFragment<HelpBindingBase, HelpViewModel> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // Each pull-down runs the same load as the first display; the view model clears and
        // refills the list itself.
        binding.layoutRefresh.setOnRefreshListener(refreshLayout -> viewModel.initData());
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both the success and the failure branches of the view model post here, so every answered
        // load ends the refresh state.
        viewModel.refreshEvent.observe(this, ok -> binding.layoutRefresh.finishRefresh(ok));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_help;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public HelpViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(HelpViewModel.class);
    }
}

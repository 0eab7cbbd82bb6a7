/*
 * Shows the privacy settings screen and ties its loading dialog to the view model's loading event.
 * initData styles the status bar and starts the settings load. initViewObservable shows or hides
 * the dialog as that event fires. onDestroy dismisses any dialog still open.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.privacy;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMinePrivacyBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class PrivacyFragment extends BaseFragment<FragmentMinePrivacyBinding, PrivacyViewModel> {
    private LoadingDialog loading;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_privacy;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        // A white status bar needs dark icons and text, or they would not be readable against it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Sets the title and fires the settings request.
        viewModel.init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                // The dialog is created on the first true event and then reused, so repeated loads
                // never stack dialogs.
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
        // Closes a dialog still showing when the fragment goes away mid-request, so it does not
        // outlive its window.
        if (loading != null) loading.dismiss();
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
    public PrivacyViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model instance comes back for as long as the
        // fragment lives.
        return new ViewModelProvider(this, factory).get(PrivacyViewModel.class);
    }
}

/*
 * Hosts the sub-account list, binding its layout to a SubAccountViewModel and turning that view
 * model's loading events into a modal loading dialog. Loading the list and unbinding accounts both
 * happen in the view model. This fragment only sets up the status bar, disables the list's item
 * animator and shows or hides the dialog.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentSubAccountBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class SubAccountFragment extends BaseFragment<FragmentSubAccountBinding, SubAccountViewModel> {
    private static final String TAG = "OverFragment";
    private LoadingDialog loading;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        // With no animator, list changes appear without change animations, including the full
        // clear and refill on each resume.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showLoadingEvent.observe(this, isShowLoading -> {
            // The dialog is created on the first event and reused after that, so each true or
            // false event toggles one instance instead of stacking new dialogs.
            if (loading == null) {
                loading = new LoadingDialog(getContext());
            }
            if (isShowLoading) {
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
    }

    @Override
    public SubAccountViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(SubAccountViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sub_account;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

/*
 * Hosts the sport report screen. On initData it sets a white status bar with dark icons and calls
 * the view model's init, and it mirrors the view model's loadingEvent into a loading dialog.
 */
package com.welvilin.fitness.ui.fragment.mine.report;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentReportBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class ReportFragment extends BaseFragment<FragmentReportBinding, ReportViewModel> {
    private static final String TAG = "ReportFragment";

    /**
     * Created on the first loadingEvent and reused afterwards; onDestroy dismisses it if it
     * exists.
     */
    private LoadingDialog loading;
    @Override
    public void initData() {
        super.initData();
        //使用ImmerseBar沉浸状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        viewModel.init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public ReportViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Keyed to this fragment's view model store, so repeated calls return the same
        // ReportViewModel instance.
        return new ViewModelProvider(this, viewModelFactory).get(ReportViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The lambda parameter shadows the field, so this.loading is the dialog and loading is the
        // Boolean telling whether to show or dismiss it.
        viewModel.loadingEvent.observe(this, loading -> {
            if (this.loading == null)
                this.loading = new LoadingDialog(getContext());
            if (loading)
                this.loading.show();
            else
                this.loading.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loading != null)
            loading.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

/*
 * Hosts the email entry form for adding a sub-account. It styles the status bar, gets an
 * AddEmailViewModel from the shared factory, and gives BaseFragment the layout resource and
 * binding variable id. Fields passed to the two-argument constructor are handed to the ViewModel
 * in initData, so the caller reads the email and code the user enters.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount.add.email;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ViewModelFactory;
import unnamed.FragmentAddEmailSubAccountBinding;

public class AddEmailFragment extends BaseFragment<FragmentAddEmailSubAccountBinding, AddEmailViewModel> {
    /**
     * Null when the no-argument constructor was used, including when the system recreates the
     * fragment; the ViewModel then keeps its own fields.
     */
    private ObservableField<String> email;
    private ObservableField<String> code;

    public AddEmailFragment() {
    }

    /**
     * Either argument may be null, and initData applies each one on its own.
     */
    public AddEmailFragment(ObservableField<String> email, ObservableField<String> code) {
        this.email = email;
        this.code = code;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();

        // When the caller supplied them, this replaces the ViewModel's own fields with the caller's
        // instances, so both sides observe the same values. Anything still holding the ViewModel's
        // original fields stops seeing input.
        if (email != null) {
            // viewModel must already be created by the time initData runs, since it is
            // dereferenced here without a check.
            viewModel.email = email;
        }
        if (code != null) {
            viewModel.code = code;
        }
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
    public AddEmailViewModel initViewModel() {
        // The factory is needed because the ViewModel constructor takes a DataRepository as well
        // as the Application.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddEmailViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_email_sub_account;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

/*
 * Hosts the phone-number form for adding a sub-account. It styles the status bar, gets an
 * AddPhoneViewModel from the shared factory, and gives BaseFragment the layout resource and
 * binding variable id. Fields passed to the two-argument constructor are handed to the ViewModel
 * in initData, so the caller shares the phone and code values.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount.add.phone;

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
import unnamed.FragmentAddPhoneSubAccountBinding;

public class AddPhoneFragment extends BaseFragment<FragmentAddPhoneSubAccountBinding, AddPhoneViewModel> {
    /**
     * Null when the no-argument constructor was used, including when the system recreates the
     * fragment.
     */
    private ObservableField<String> phone;
    private ObservableField<String> code;

    public AddPhoneFragment() {
    }

    public AddPhoneFragment(ObservableField<String> phone, ObservableField<String> code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();

        // Both fields must be non-null to be applied. If either is missing, the ViewModel keeps
        // both of its own fields, unlike the email form, which applies each field on its own.
        if (phone != null && code != null) {
            viewModel.phone = phone;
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
    public AddPhoneViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment; the factory supplies a ViewModel whose constructor takes a
        // DataRepository.
        return new ViewModelProvider(this, factory).get(AddPhoneViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_phone_sub_account;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

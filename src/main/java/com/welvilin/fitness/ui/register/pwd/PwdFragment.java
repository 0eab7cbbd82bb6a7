/*
 * Hosts the password step used both for sign-up and for resetting a password. It reads the user
 * name, verification code and a type byte from its arguments in initParam, copies them into
 * PwdViewModel in initData, and watches the two password fields to decide whether submit is
 * allowed. The view model does all network work, while the fragment sets up the window (status
 * bar, keyboard resize, focus) and the submit button's enabled state. initParam has to run before
 * initData, because initData reads the fields that initParam fills.
 */
package com.welvilin.fitness.ui.register.pwd;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentRegisterPwdBinding;
import unnamed.ViewModelFactory;

public class PwdFragment extends BaseFragment<unnamed.FragmentRegisterPwdBinding, PwdViewModel> {

    /**
     * Callers must put the fragment's arguments under these keys. KEY_VALUE carries the type byte
     * that makes the view model either register or reset the password.
     */
    public static final String USER_NAME = "userName";
    public static final String KEY_VALUE = "value";
    public static final String V_CODE = "vCode";

    private String userName;
    private String vCode;
    /**
     * Stays 0 when no arguments are given, and type 0 matches no case in the view model's
     * submitCommand, so submit then does nothing.
     */
    private Byte key = 0x00;
    private static final String TAG = "PwdFragment";


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_register_pwd;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            userName = (String) arguments.getString(USER_NAME);
            vCode = (String) arguments.getString(V_CODE);
            // Bundle.getByte returns 0 when the key is absent, which gives the same no-op type.
            key = (byte) arguments.getByte(KEY_VALUE);
        }
    }

    @Override
    public int initVariableId() {
        // generated data binding variable id
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        viewModel.checkKey.set(vCode);
        viewModel.userName.set(userName);
        // The byte picks the request submitCommand sends: 1, 2 or 8 register, and 3 or 4 reset the
        // password.
        viewModel.setValue(key);
        binding.toolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        // ADJUST_RESIZE shrinks the window when the keyboard opens so the inputs stay visible. It
        // is set on the hosting activity's window, not only on this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.passwordLayout.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // tapping outside the inputs hides the keyboard
        binding.rootLayout.setOnClickListener(view -> {
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer checks both fields, so the button reflects the latest pair whichever field
        // changed. It is enabled only when the password has at least 6 characters and the
        // confirmation at least 1. For example, "abc123" with "x" enables it, and "abc12" with
        // "abc12" disables it. Whether the two match is not checked here.
        viewModel.password.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // isEmpty also accepts null, the value before the other field is first edited, so
                // getValue().length() below only runs on a non-empty string.
                if (TextUtils.isEmpty(viewModel.confirmPassword.getValue())) {
                    viewModel.submitEnabled.set(false);
                } else {
                    if (s.length() >= 6 && viewModel.confirmPassword.getValue().length() >= 1) {
                        viewModel.submitEnabled.set(true);
                    } else {
                        viewModel.submitEnabled.set(false);
                    }
                }
            }
        });
        viewModel.confirmPassword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(viewModel.password.getValue())) {
                    viewModel.submitEnabled.set(false);
                } else {
                    if (s.length() >= 1 && viewModel.password.getValue().length() >= 6) {
                        viewModel.submitEnabled.set(true);
                    } else {
                        viewModel.submitEnabled.set(false);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public PwdViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model lives as long as the fragment. The factory
        // supplies the repository that the constructor needs.
        PwdViewModel pwdViewModel = new ViewModelProvider(this, factory).get(PwdViewModel.class);
        return pwdViewModel;
    }
}

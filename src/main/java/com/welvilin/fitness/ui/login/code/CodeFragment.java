/*
 * Runs the six-digit verification code screen: it reads the contact text, a numeric type key and
 * an optional user info object from the fragment arguments and hands them to CodeViewModel. A
 * hidden EditText receives each keystroke, appends it to the view model's shared codeBuffer and
 * clears itself. An observer then spreads the buffer across six digit fields and enables the
 * submit button once six characters are present. initData depends on initParam having filled type,
 * key and openid first, and on viewModel.init() creating the buffer before the listeners read it.
 */
package com.welvilin.fitness.ui.login.code;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.LoginCodeBindingBase;
import unnamed.ViewModelFactory;

public class CodeFragment extends BaseFragment<LoginCodeBindingBase, CodeViewModel> {

    private static final String TAG = "CodeFragment";

    public static final String TYPE_KEY = "type";
    public static final String TYPE_VALUE = "value";

    /**
     * Comes from the "wx_user_info" argument and is passed straight to the view model, which uses
     * it when registering and after registration.
     */
    private UserInfo openid;
    private String type;
    /**
     * Stays 0 when there are no arguments or the "type" entry is missing, since Bundle.getByte
     * returns 0 for an absent key.
     */
    private Byte key = 0;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        //viewModel的初始化
        viewModel.init();
        viewModel.contact.set(type);
        // setKey also stores the key as the view model's codeType, which decides which server call
        // submit and resend make.
        viewModel.setKey(key);
        viewModel.wxUserInfo=openid;
        // Keys 2, 4 and 7 use the email subtitle and every other key uses the phone subtitle. In
        // both branches the contact text is inserted into an HTML string resource, and both set
        // the same title.
        if (key == 2 || key == 4 || key == 7) {
            Spanned spanned = Html.fromHtml(getString(R.string.tv_email_sub_title, type));
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(spanned);
            binding.tvSubTitle.setText(spannableString);
            binding.tvTitle.setText(R.string.tv_phone_title);
        } else {
            Spanned spanned = Html.fromHtml(getString(R.string.tv_phone_sub_title, type));
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(spanned);
            binding.tvSubTitle.setText(spannableString);
            binding.tvTitle.setText(R.string.tv_phone_title);
        }
        binding.layoutToolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));

        //初始化输入法的显示
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The EditText gets focus so the always-visible soft input mode opens the keyboard for it
        // straight away.
        binding.edtCode.requestFocus(); //edittext获取焦点
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping anywhere on the root layout hides the keyboard. The null check covers
        // getSystemService returning no manager.
        binding.layoutRoot.setOnClickListener((v) -> {
            //点击时隐藏输入法
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        //输入
        codeListener();
    }

    @Override
    public void initParam() {
        super.initParam();
        //获取上个页面传递的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE_VALUE);
            key = bundle.getByte(TYPE_KEY);
            openid=bundle.getParcelable("wx_user_info");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // All six digit fields are cleared and rebuilt on every change, so a deletion also empties
        // the trailing boxes. For example, the buffer "123" fills digits 1 to 3, leaves 4 to 6
        // empty and keeps submit disabled.
        viewModel.codeBuffer.observe(this, (value) -> {
            viewModel.digit1.set("");
            viewModel.digit2.set("");
            viewModel.digit3.set("");
            viewModel.digit4.set("");
            viewModel.digit5.set("");
            viewModel.digit6.set("");
            if (value.length() > 0) {
                viewModel.digit1.set(value.charAt(0) + "");
            }
            if (value.length() > 1) {
                viewModel.digit2.set(value.charAt(1) + "");
            }
            if (value.length() > 2) {
                viewModel.digit3.set(value.charAt(2) + "");
            }
            if (value.length() > 3) {
                viewModel.digit4.set(value.charAt(3) + "");
            }
            if (value.length() > 4) {
                viewModel.digit5.set(value.charAt(4) + "");
            }
            if (value.length() > 5) {
                viewModel.digit6.set(value.charAt(5) + "");
            }
            if (value.length() < 6) {
                viewModel.submitEnabled.set(false);
            } else {
                viewModel.submitEnabled.set(true);
            }
        });
    }

    private void codeListener() {

        binding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field calls afterTextChanged again with empty text, and this check
                // stops that second call from doing anything.
                if (!s.toString().equals("")) {
                    // Characters are appended only while the buffer holds fewer than six. The
                    // field is cleared either way, so keystrokes made after the sixth are dropped.
                    if (viewModel.codeBuffer.getValue().length() < 6) {
                        // The same StringBuffer is mutated and then set again so that the observer
                        // fires.
                        viewModel.codeBuffer.setValue(viewModel.codeBuffer.getValue().append(s));
                    }
                    binding.edtCode.setText("");
                }
            }
        });

        // The EditText is always empty, so the delete key is caught here to remove the last
        // buffered character. Only ACTION_DOWN is handled, so one press removes one character.
        // Returning true consumes the key, and false lets other keys through.
        binding.edtCode.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                int length = viewModel.codeBuffer.getValue().length();
                if (length > 0) {
                    viewModel.codeBuffer.setValue(viewModel.codeBuffer.getValue().delete(length - 1, length));
                }
                return true;
            }
            return false;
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
    public CodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, and the factory supplies the repository that
        // CodeViewModel's constructor needs.
        return new ViewModelProvider(this, factory).get(CodeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_code;
    }

    @Override
    public int initVariableId() {
        //ViewModel的BR ID
        return 48;
    }
}

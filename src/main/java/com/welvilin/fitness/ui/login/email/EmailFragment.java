/*
 * Runs the email step of the login flow. It reads a byte code from the arguments and hands it to
 * EmailViewModel, which picks the title and the send-code path from it. It also wires the screen's
 * views: the agreement links, keyboard dismissal and a shake animation. The animator is stored on
 * the view model, so its send command can shake the layout when the agreements are not accepted.
 * The view model is created through ViewModelFactory and kept in this fragment's ViewModelStore.
 */
package com.welvilin.fitness.ui.login.email;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AgreementSpan;
import unnamed.FragmentRegisterEmailBinding;
import unnamed.ViewModelFactory;
import unnamed.ViewShakeUtils;

public class EmailFragment extends BaseFragment<FragmentRegisterEmailBinding, EmailViewModel> {

    private static final String TAG = EmailFragment.class.getSimpleName();
    public static final String KEY_VALUE = "value";
    /**
     * Code chosen by the caller. It stays 0 when no arguments bundle is given, and Bundle.getByte
     * also yields 0 when the entry is missing.
     */
    private Byte key = 0;

    /*
     * key:
     * 7 邮箱登录
     * 4 设置密码
     * 2 邮箱注册
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.init();
        // setValue also stores the code that the view model later switches on to pick the
        // send-code path, so it has to run before any send click.
        viewModel.setValue(key);
        binding.toolbarInclude.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));


        SpannableStringBuilder spannableString = new SpannableStringBuilder();

       // Each escaped argument is six characters long. The text is therefore one space, six
       // characters, a three-character separator and six more characters: 16 in all.
       String register= String.format(" %s 和 %s","\u300a\u7528\u6237\u534f\u8bae\u300b","\u300a\u9690\u79c1\u653f\u7b56\u300b");

        spannableString.append(register);

        AgreementSpan register_span = new AgreementSpan(getContext(),
                "\u300a\u7528\u6237\u534f\u8bae\u300b", "https://native-web.example/#/file", "REGISTRATION_AGREEMENT");

        // Indices 1 to 7 (end exclusive) cover exactly the first six-character argument after the
        // leading space. Changing the format string or either text shifts these offsets.
        spannableString.setSpan(register_span, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);




        AgreementSpan privacy_span = new AgreementSpan(getContext(), "\u300a\u9690\u79c1\u653f\u7b56\u300b",
                "https://native-web.example/#/file?type=privacy", "PRIVACY_AGREEMENT");

        // With a length of 16 this span runs from 10 to 16, over the trailing argument. Counting
        // back from the end keeps it right only while that argument stays six characters.
        spannableString.setSpan(privacy_span, register.length()-6, register.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.submitButton.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn but their clicks are never delivered.
        binding.submitButton.setMovementMethod(LinkMovementMethod.getInstance());

        // The mode is set on the host activity's window, so it applies to the whole activity and
        // not just to this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //关闭键盘和获取焦点
        binding.emailLayout.requestFocus();

        final InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background hides the soft keyboard, then reports the click to the auto-track
        // helper. input is null-checked because getSystemService may return null.
        binding.contentLayout.setOnClickListener(view -> {
            if (input != null) {
                input.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The animator is created once here and shared. The view model starts it from its send
        // command and cancels it in onStop.
        viewModel.shakeAnimator = ViewShakeUtils.shake(binding.rootLayout);



    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (null != bundle) {
            key = bundle.getByte(KEY_VALUE);
        }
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
    public EmailViewModel initViewModel() {
        //这里使用了一个ViewModel工厂类
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        //从当前的ViewModelStore中获取ViewModel
        return new ViewModelProvider(this, factory).get(EmailViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_register_email;
    }


    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 48;
    }


}

/*
 * Runs the phone step of the login flow. It reads a code and an optional UserInfo from the
 * arguments, passes both to PhoneLoginViewModel, and wires the views. A bottom-sheet dialog lets
 * the user pick one of four calling codes, which is written straight into the view model's
 * areaCode. The phone number reaches the view model through phoneEvent. The observer here turns
 * nextEnabled on once that text has five or more characters. The agreement links, keyboard
 * dismissal and shake animator follow the same pattern as the email step.
 */
package com.welvilin.fitness.ui.login.phone;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AgreementSpan;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogAreaCodeBinding;
import unnamed.PhoneLoginBinding;
import unnamed.ViewModelFactory;
import unnamed.ViewShakeUtils;

public class PhoneLoginFragment extends BaseFragment<PhoneLoginBinding, PhoneLoginViewModel> {
    private static final String TAG = PhoneLoginFragment.class.getSimpleName();
    public static final String WX_USER_INFO = "wx_user_info";


    public static final String KEY_VALUE = "value";
    /**
     * Code from the caller. It is 0 when there is no arguments bundle or no entry for it.
     */
    private Byte key = 0;
    /**
     * Parcelable read from the arguments and null when absent. It is passed on unchanged to the
     * code screen.
     */
    private UserInfo openid;
    private BottomSheetDialog dialog;

    /*
     * key:
     * 1 手机号注册
     * 3 设置密码
     * 6 手机快速注册
     */
    @Override
    public void initData() {
        super.initData();
        // Gives this fragment a white status bar with dark icons.
        ImmersionBar.with( PhoneLoginFragment.this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        viewModel.setValue(key);
        // Assigned after setValue. The view model reads it only when a send succeeds, to put it
        // into the next screen's bundle.
        viewModel.userInfo =openid;
        binding.toolbarInclude.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));


        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        String register= String.format(" %s 和 %s","\u300a\u7528\u6237\u534f\u8bae\u300b","\u300a\u9690\u79c1\u653f\u7b56\u300b");

        spannableString.append(register);

        AgreementSpan register_span = new AgreementSpan(getContext(),
                "\u300a\u7528\u6237\u534f\u8bae\u300b", "https://native-web.example/#/file", "REGISTRATION_AGREEMENT");

        // As on the email screen, indices 1 to 7 cover the first six-character argument after the
        // leading space.
        spannableString.setSpan(register_span, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);




        AgreementSpan privacy_span = new AgreementSpan(getContext(), "\u300a\u9690\u79c1\u653f\u7b56\u300b",
                "https://native-web.example/#/file?type=privacy", "PRIVACY_AGREEMENT");

        // The total length is 16, so this span runs from 10 to 16 over the trailing six-character
        // argument.
        spannableString.setSpan(privacy_span, register.length()-6, register.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.hintText.setText(spannableString);
        // This is needed for the spans' clicks to reach them.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());



        final InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background hides the keyboard, then reports the click to the auto-track
        // helper.
        binding.contentLayout.setOnClickListener(view -> {
            if (input != null) {
                input.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The dialog is built before the container listener below, so that listener finds it
        // non-null.
        initDialog();

        binding.container.setOnClickListener(view -> {
            // Shows the sheet only when it is not already showing, so repeated taps do not show it
            // again.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Shared with the view model, which starts it when the agreements are not accepted and
        // cancels it in onStop.
        viewModel.shakeAnimator= ViewShakeUtils.shake(binding.loginLayout);


    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (null != bundle) {
            key = bundle.getByte(KEY_VALUE);
            // getParcelable returns null when the entry is missing, so openid may be null.
            openid=bundle.getParcelable(WX_USER_INFO);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // Enables the next step at five or more characters: "12345" enables it and "1234" disables
        // it. No other format check happens here.
        viewModel.phoneEvent.observe(this, value -> {
            if (value.length()>=5){
                viewModel.nextEnabled.set(true);
            }else {
                viewModel.nextEnabled.set(false);
            }
        });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sheet is dismissed both here and in onStop, so it is never left showing once the
        // fragment has stopped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public PhoneLoginViewModel initViewModel() {
        //这里使用了一个ViewModel工厂类
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        //从当前的ViewModelStore中获取ViewModel
        return new ViewModelProvider(this, factory).get(PhoneLoginViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lgoin_phone;
    }


    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 48;
    }


    private void initDialog() {
        dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogAreaCodeBinding areaCodeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_area_code, null, true);
        // The peek height is the full window height, and the content's layout height copies it.
        // The sheet therefore opens at full height rather than a partial peek.
        dialog.getBehavior().setPeekHeight(CommonUtils.getWindowHeight(getActivity()));
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getBehavior().getPeekHeight());
        dialog.setContentView(areaCodeBinding.getRoot(), mParams);
        // Taps outside do not close the sheet; only an item or the cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);


        // The first check mark is shown at the start to match areaCode's default of "86" in the
        // view model.
        areaCodeBinding.chinaCheck.setVisibility(View.VISIBLE);

        // Each item writes its code into areaCode, shows only its own check mark and closes the
        // sheet. For example, picking the second item sets "852", so the code screen then gets
        // "+852 " before the number.
        areaCodeBinding.chinaItem.setOnClickListener(view -> {
            viewModel.areaCode.set("86");
            areaCodeBinding.chinaCheck.setVisibility(View.VISIBLE);
            areaCodeBinding.hongKongCheck.setVisibility(View.GONE);
            areaCodeBinding.macauCheck.setVisibility(View.GONE);
            areaCodeBinding.taiwanCheck.setVisibility(View.GONE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        areaCodeBinding.hongKongItem.setOnClickListener(view -> {
            viewModel.areaCode.set("852");
            areaCodeBinding.chinaCheck.setVisibility(View.GONE);
            areaCodeBinding.hongKongCheck.setVisibility(View.VISIBLE);
            areaCodeBinding.macauCheck.setVisibility(View.GONE);
            areaCodeBinding.taiwanCheck.setVisibility(View.GONE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        areaCodeBinding.macauItem.setOnClickListener(view -> {
            viewModel.areaCode.set("853");
            areaCodeBinding.chinaCheck.setVisibility(View.GONE);
            areaCodeBinding.hongKongCheck.setVisibility(View.GONE);
            areaCodeBinding.macauCheck.setVisibility(View.VISIBLE);
            areaCodeBinding.taiwanCheck.setVisibility(View.GONE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        areaCodeBinding.taiwanItem.setOnClickListener(view -> {
            viewModel.areaCode.set("886");
            areaCodeBinding.chinaCheck.setVisibility(View.GONE);
            areaCodeBinding.hongKongCheck.setVisibility(View.GONE);
            areaCodeBinding.macauCheck.setVisibility(View.GONE);
            areaCodeBinding.taiwanCheck.setVisibility(View.VISIBLE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Cancel closes the sheet without touching areaCode, so the last choice stays.
        areaCodeBinding.cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}

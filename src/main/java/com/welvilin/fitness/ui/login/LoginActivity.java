/*
 * Builds the login screen around LoginViewModel: initData creates the shake animation the view
 * model uses for the consent box, the loading dialog, the WeChat and e-mail buttons, the clickable
 * agreement text and the area code sheet, while initViewObservable turns the view model's phone
 * events into button enablement and its loading events into the dialog. WeChat sign-in runs
 * through the social library's profile request, whose callback turns the returned profile into a
 * UserInfo for the view model. onDestroy closes both dialogs.
 */
package com.welvilin.fitness.ui.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.databinding.ActivityLoginBinding;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import androidx.databinding.DataBindingUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.AgreementSpan;
import unnamed.DialogAreaCodeBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;
import unnamed.ViewShakeUtils;

/**
 * Login screen: the phone, code and password forms, the area code sheet, the consent box with its
 * agreement links that shakes when login is tried without consent, e-mail login and WeChat sign-in.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    private LoadingDialog loading;
    /**
     * The area code sheet, built once by initDialog and reopened by the area code button.
     */
    private BottomSheetDialog dialog;

    /**
     * WeChat hands back the user's profile, which the view model logs in with.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only four profile keys are copied; a key missing from the map leaves that field
            // null.
            UserInfo userInfo = new UserInfo();
            userInfo.setOpenid(data.get("openid"));
            userInfo.setNickname(data.get("name"));
            userInfo.setAvatar(data.get("iconurl"));
            userInfo.setCity(data.get("city"));
            viewModel.wechatLogin(userInfo);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failed authorization only shows a toast; cancelling does nothing at all.
            ToastUtils.showShortSafe("微信授权登录失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public LoginViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init();
        // The gated commands shake the consent box when it is unchecked.
        viewModel.shakeAnimator = ViewShakeUtils.shake(binding.layPrivacy);
        loading = new LoadingDialog(this);
        // The social library fetches the WeChat profile and reports the result to authListener
        // above.
        binding.btnWechat.setOnClickListener(v -> UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener));
        ViewAdapter.onClickCommand(findViewById(R.id.btn_email), viewModel.emailRegisterCommand, false);

        // The agreement titles open their pages, as on the phone screen.
        String register = String.format(" %s 和 %s", "《用户协议》", "《隐私政策》");
        // The text is a leading space, the first title, " 和 " and the second title, 16 characters
        // in all, with each title 6 characters long.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(register);
        // Characters 1 to 7 are exactly the first title, skipping the leading space.
        spannableString.setSpan(new AgreementSpan(this, "《用户协议》", "https://native-web.example/#/file", "REGISTRATION_AGREEMENT"),
                1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second title is the last 6 characters, so with length 16 the span covers 10 to 16.
        spannableString.setSpan(new AgreementSpan(this, "《隐私政策》", "https://native-web.example/#/file?type=privacy", "PRIVACY_AGREEMENT"),
                register.length() - 6, register.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(spannableString);
        // Without a link movement method the text view would not pass taps to the clickable spans.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        initDialog();
        binding.btnAreaCode.setOnClickListener(view -> {
            // The guard keeps a second tap from reshowing a sheet that is already open.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    /**
     * The area code sheet: each area sets its code, shows only its own check mark and closes the sheet.
     */
    private void initDialog() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        DialogAreaCodeBinding areaCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_area_code, null, true);
        // The peek height equals the window height, so the sheet opens fully rather than half way.
        dialog.getBehavior().setPeekHeight(CommonUtils.getWindowHeight(this));
        // The content height matches the peek height, so the area list fills the screen.
        dialog.setContentView(areaCodeBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getBehavior().getPeekHeight()));
        // Only the cancel button or picking an area closes it; taps outside leave it open.
        dialog.setCanceledOnTouchOutside(false);
        View[] items = {areaCodeBinding.chinaItem, areaCodeBinding.hongKongItem, areaCodeBinding.macauItem, areaCodeBinding.taiwanItem};
        View[] checks = {areaCodeBinding.chinaCheck, areaCodeBinding.hongKongCheck, areaCodeBinding.macauCheck, areaCodeBinding.taiwanCheck};
        String[] codes = {"86", "852", "853", "886"};
        // The first area is checked before any choice, matching the first code in the list.
        checks[0].setVisibility(View.VISIBLE);
        for (int i = 0; i < items.length; i++) {
            // A per-iteration copy of i, since the lambda can only capture effectively final
            // values.
            int chosen = i;
            items[i].setOnClickListener(view -> {
                // Items, checks and codes share indexes: tapping the second item, for example,
                // sets code 852 and shows only the second check.
                viewModel.countryCode.set(codes[chosen]);
                for (int j = 0; j < checks.length; j++) {
                    checks[j].setVisibility(j == chosen ? View.VISIBLE : View.GONE);
                }
                dialog.dismiss();
            });
        }
        areaCodeBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The get-code and login buttons take taps once a number is typed (as on the phone screen).
        viewModel.codeEvent.observe(this, phone -> viewModel.codeEnabled.set(phone.length() >= 5));
        // Each button is enabled once its number is 5 or more characters long; 4 characters keep
        // it disabled.
        viewModel.phoneEvent.observe(this, phone -> viewModel.loginEnabled.set(phone.length() >= 5));
        viewModel.loadingEvent.observe(this, show -> {
            if (show) {
                loading.show();
            } else {
                loading.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed so no dialog window outlives the activity.
        loading.dismiss();
        dialog.dismiss();
    }
}

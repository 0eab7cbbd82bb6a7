package com.welvilin.fitness.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.UserInfo;
import com.welvilin.fitness.databinding.ActivityLoginBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;
import unnamed.ViewShakeUtils;

/**
 * Login screen: the phone, code and password forms, the consent box that shakes when login is
 * tried without consent, and WeChat sign-in.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    private LoadingDialog loading;

    /**
     * WeChat hands back the user's profile, which the view model logs in with.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            UserInfo userInfo = new UserInfo();
            userInfo.setOpenid(data.get("openid"));
            userInfo.setNickname(data.get("name"));
            userInfo.setAvatar(data.get("iconurl"));
            userInfo.setCity(data.get("city"));
            viewModel.wechatLogin(userInfo);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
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
        binding.btnWechat.setOnClickListener(v -> UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The get-code and login buttons take taps once a number is typed (as on the phone screen).
        viewModel.codeEvent.observe(this, phone -> viewModel.codeEnabled.set(phone.length() >= 5));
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
        loading.dismiss();
    }
}

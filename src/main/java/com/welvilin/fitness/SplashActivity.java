/*
 * Splash screen that hands control to its view model. It reads the push action from the launching
 * intent, stores it with init, and starts the login check. That check routes to login, profile
 * setup or the main screen after a short delay. The view model comes from the app's
 * ViewModelFactory through ViewModelProvider.
 */
package com.welvilin.fitness;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivitySplashBinding;
import unnamed.ViewModelFactory;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Intent extra key for the push action code. MyJGReceiver writes it for this screen, and
     * SplashViewModel forwards it to MainActivity under the same key.
     */
    public static final String PUSH_ACTION = "push_action";
    private static final String TAG = "SplashActivity";

    /**
     * 注入绑定
     */
    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        super.initData();
        // The push action that opened the app is handed on; routing starts after a 2-second delay
        // in the view model.
        viewModel.init(getIntent().getIntExtra(PUSH_ACTION, 0));
        // init must come first so the push action is stored before the success path reads it. A
        // launch without the extra passes 0.
        viewModel.isLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SplashViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SplashViewModel.class);
    }
}

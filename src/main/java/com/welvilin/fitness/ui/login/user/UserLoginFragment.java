/*
 * Runs the account-login screen. It binds a fragment-scoped UserLoginViewModel and builds a footer
 * with two clickable agreement spans. It hides the keyboard when the button container is tapped
 * and gives the view model a shake animator for the form. Two view-model events each create and
 * show a new dialog, LoginDialog or FindPwdDialog. Whichever dialog is still showing is dismissed
 * in onStop and in onDestroy.
 */
package com.welvilin.fitness.ui.login.user;

import androidx.annotation.Nullable;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AgreementSpan;
import unnamed.FindPwdDialog;
import unnamed.FragmentLoginUserBinding;
import unnamed.LoginDialog;
import unnamed.ViewModelFactory;
import unnamed.ViewShakeUtils;

public class UserLoginFragment extends BaseFragment<FragmentLoginUserBinding, UserLoginViewModel> {

    private static final String TAG = "UserLoginFragment";
    /**
     * Only the most recently created dialog of each kind is kept, so the lifecycle callbacks can
     * dismiss it; each new event replaces the reference.
     */
    private LoginDialog dialog;
    private FindPwdDialog findPwdDialog;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 检测键盘可见性
     */
    private boolean isKeyboardShown(View rootView) {
        // The keyboard counts as shown when the decor view height minus the visible frame bottom
        // exceeds 100 dp. For example, a decor height of 2400 px and a frame bottom of 1500 px
        // give 900 px, above the threshold at common densities. Without a window, heightDiff stays
        // at -r.bottom and the result is false.
        final int softKeyboardHeight = AutoSizeUtils.dp2px(rootView.getContext(), 100);
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = -r.bottom;

        if (getActivity().getWindow() != null) {
            heightDiff = getActivity().getWindow().getDecorView().getHeight() - r.bottom;
        }
        return heightDiff > softKeyboardHeight;
    }

    public void setKeyboardStateListener() {
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.init();
        binding.included.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));

        SpannableStringBuilder footerText = new SpannableStringBuilder();

        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";

        // The leading space puts userAgreement at indices 1 to 6, which is why the first span
        // covers [1, 7). The second span covers the last 6 characters, exactly the length of
        // privacyPolicy.
        String text = String.format(" %s 和 %s", userAgreement, privacyPolicy);

        footerText.append(text);

        Log.d(TAG, "initData---NetUr:https://web.example/#/");

        // Each span gets the visible title, a target address and a type key; the two spans differ
        // only in those values.
        footerText.setSpan(new AgreementSpan(getContext(), userAgreement, "https://web.example/#/file", "REGISTRATION_AGREEMENT"), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerText.setSpan(new AgreementSpan(getContext(), privacyPolicy, "https://web.example/#/file?type=privacy", "PRIVACY_AGREEMENT"), text.length() - 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.footerText.setText(footerText);
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable spans.
        binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // The InputMethodManager is fetched once and captured by the listener. The null check
        // covers a missing service.
        binding.buttonContainer.setOnClickListener(v -> {
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // The click is also reported to the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The view model's loginCommand calls this animator without a null check, so initData must
        // run before login can be triggered.
        viewModel.shakeAnimator = ViewShakeUtils.shake(binding.formContainer);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission builds a fresh dialog. The view model's email and phone commands are
        // passed in, so the dialog's choices navigate through the view model.
        viewModel.showUserDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dialog = new LoginDialog(getContext(), viewModel.emailLoginCommand, viewModel.phoneSwitchCommand);
                dialog.show();
            }
        });

        viewModel.showFindPwdDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                findPwdDialog = new FindPwdDialog(getContext(), viewModel);
                findPwdDialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here as well as in onStop, in case onStop was skipped or a dialog
        // was shown after it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (findPwdDialog != null && findPwdDialog.isShowing()) {
            findPwdDialog.dismiss();
        }

        // The listener is removed from buttonContainer's observer, and only when one has been
        // assigned.
        if (layoutListener != null) {
            binding.buttonContainer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (findPwdDialog != null && findPwdDialog.isShowing()) {
            findPwdDialog.dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lgoin_user;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public UserLoginViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment's own store, so each fragment instance gets
        // its own UserLoginViewModel.
        return new ViewModelProvider(this, factory).get(UserLoginViewModel.class);
    }

}

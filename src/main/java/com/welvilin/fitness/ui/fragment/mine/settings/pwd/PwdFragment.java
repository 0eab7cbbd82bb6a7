/*
 * Shows the change-password form and closes the soft keyboard when the form's background is
 * tapped. initData styles the status bar, has the view model set the title, and attaches the
 * keyboard-hiding click listener. The password request itself lives in the view model.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.pwd;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMinePwdBinding;
import unnamed.ViewModelFactory;

public class PwdFragment extends BaseFragment<FragmentMinePwdBinding, PwdViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_pwd;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        // Dark status bar icons keep them readable on the white bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        // Looked up once and captured by the listener. The null check guards against
        // getSystemService returning null.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A tap on the form area outside the inputs hides the keyboard, using the token of the
        // tapped view's window.
        binding.layoutForm.setOnClickListener(v -> {
            if (manager != null) {
                manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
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
    public PwdViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model lasts as long as the fragment does.
        return new ViewModelProvider(this, factory).get(PwdViewModel.class);
    }
}

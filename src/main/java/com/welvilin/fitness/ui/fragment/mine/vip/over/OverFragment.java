/*
 * Shows the payment-result screen. It binds fragment_pay_over to an OVerViewModel built through
 * ViewModelFactory. In initData it sets a white status bar with dark icons, starts the user-data
 * load, and then turns the toolbar's right text into a "done" button that closes the screen.
 */
package com.welvilin.fitness.ui.fragment.mine.vip.over;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.PayOverFragmentBinding;
import unnamed.ViewModelFactory;

public class OverFragment extends BaseFragment<PayOverFragmentBinding, OVerViewModel> {
	private static final String TAG = OverFragment.class.getSimpleName();
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_over;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.statusBarDarkFont(true)
				.init();
		// init() sets the title and starts the request before the right-text settings below are
		// applied.
		viewModel.init();
		viewModel.setRightTextVisible(View.VISIBLE);
		viewModel.setRightText("完成");
		// Replaces the right-text command so that a tap finishes the hosting activity through the
		// view model, which ends the payment flow.
		viewModel.rightTextCommand = new BindingCommand<>(() -> {
			viewModel.finish();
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
	public OVerViewModel initViewModel() {
		//使用自定义的ViewModelFactory来创建ViewModel
		ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
		// Scoped to this fragment, so the view model lives exactly as long as the fragment's
		// ViewModelStore.
		return new ViewModelProvider(this, factory).get(OVerViewModel.class);
	}
}

/*
 * Shows the balance detail page, calls the shared view model's parse once during setup, and ties
 * the status bar and toolbar colour to scrolling. The colour fades from transparent to opaque
 * white as the scroll offset grows toward the header's height. The back and close buttons both
 * finish the activity.
 */
package com.welvilin.fitness.ui.fragment.mine.device.binding;

import androidx.annotation.Nullable;
import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentBindingBalanceDetailBinding;
import unnamed.ViewModelFactory;

public class BindingBalanceDetailFragment extends BaseFragment<FragmentBindingBalanceDetailBinding, MyDeviceViewModel> {

    private int evaluate ;
    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.toolbarView).init();


        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // The fraction is scrollY divided by the header height, capped at 1; e.g. 150 px over a
        // 300 px header gives 0.5. Scrolling down interpolates from transparent toward white by
        // the fraction. Scrolling up interpolates from white toward transparent by 1 minus the
        // fraction. Either way the alpha tracks the fraction, so 0.5 yields roughly half-opaque
        // white.
        binding.scrollView.setOnScrollChangeListener(( View.OnScrollChangeListener)( view,  scrollX, scrollY, oldScrollX, oldScrollY)->{
            // 根据滑动距离动态计算透明度
            float fraction = Math.min(binding.scrollView.getScrollY() * 1.0f / binding.headerView.getHeight(), 1.0f);
            float colorValue;
            if (oldScrollY - scrollY >= 0) {
                colorValue = 1.0f - fraction;
            } else {
                colorValue = fraction;
            }
           evaluate = (int) argbEvaluator.evaluate(
                    colorValue,
                    oldScrollY - scrollY <= 0
                            ? Color.parseColor("#00FFFFFF") : Color.parseColor("#FFFFFFFF"),
                    oldScrollY - scrollY >= 0
                            ? Color.parseColor("#00FFFFFF") : Color.parseColor("#FFFFFFFF")
            );

            // The same colour goes to the window status bar and the toolbar, so they stay matched.
            getActivity().getWindow().setStatusBarColor(evaluate);
            binding.toolbarView.setBackgroundColor(evaluate);

        });
       viewModel.parse();

        //返回
        binding.backButton.setOnClickListener(view -> {getActivity().finish();});
        binding.closeButton.setOnClickListener(view -> {getActivity().finish();});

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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_binding_balance_detail;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


    @Override
    public MyDeviceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory .getInstance(getActivity().getApplication());
        // Uses the same application-scoped store and key as the other fragments, so data set
        // during binding is visible here.
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get("BALANCE_VIEW_MODEL", MyDeviceViewModel.class);
    }
}

/*
 * Builds the VIP membership page. initData styles the status bar and sets the title through
 * viewModel.init. It then turns the agreement text into a clickable span, spaces the privileges
 * list, and hands the ViewModel a shake animator for the bottom layout. VipViewModel uses that
 * animator in payCommand and onStop, so initData must run before the pay button is used. The other
 * lifecycle overrides only call through to BaseFragment.
 */
package com.welvilin.fitness.ui.fragment.mine.vip;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AgreementSpan;
import unnamed.ViewModelFactory;
import unnamed.FragmentVipBinding;
import unnamed.ViewShakeUtils;

public class VipFragment extends BaseFragment<FragmentVipBinding, VipViewModel> {
    private static final String TAG = "OverFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

        viewModel.init();

        // clickable agreement link, span skips the leading space
        SpannableStringBuilder spbConst = new SpannableStringBuilder();
        spbConst.append(" 会员服务协议");
        // The text is seven characters long, one space plus six, so start 1 and end 7 cover
        // exactly the six agreement characters. The last argument is the key handed to
        // AgreementSpan.
        spbConst.setSpan(new AgreementSpan(getContext(), " 会员服务协议", "", "MEMBER_STATEMENT"), 1, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spbConst);
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        binding.rvPrivileges.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp, converted to pixels, to the right of every item, including the last;
                // the other sides keep whatever the super call set.
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
            }
        });

        // Stored on the ViewModel so that payCommand can play it and onStop can cancel it.
        viewModel.shakeAnimator = ViewShakeUtils.shake(binding.layoutBottom);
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
    public VipViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VipViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

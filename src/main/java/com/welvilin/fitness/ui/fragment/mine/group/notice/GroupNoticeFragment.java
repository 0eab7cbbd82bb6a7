/*
 * Shows a group's list of notices and a bottom sheet for writing a new one. The group number from
 * the arguments goes to GroupNoticeViewModel, which loads the list. Tapping the title opens the
 * sheet, which is built once and then reused. The sheet shares the view model's noticeContent and
 * isTop fields and submits through its clickCommand. When the view model fires dismissEvent after
 * a successful post, the observer here closes the sheet. The click handler, the observer and
 * onDestroy all use the dialog field: the first creates it when absent, and the other two check it
 * for null.
 */
package com.welvilin.fitness.ui.fragment.mine.group.notice;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.DialogCreateNoticeBinding;
import unnamed.FragmentGroupNoticeBinding;
import unnamed.ViewModelFactory;

public class GroupNoticeFragment extends BaseFragment<FragmentGroupNoticeBinding, GroupNoticeViewModel> {

    private String groupNo;
    /**
     * Null until the title is first tapped. createNotice() then builds it once, and later taps
     * reuse it.
     */
    private BottomSheetDialog dialog;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init(groupNo);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets a 12 dp gap above it, converted to pixels
                // for the current screen.
                outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setItemAnimator(null);

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // createNotice() assigns dialog, so show() below never sees null after this check.
                if (dialog == null) {
                    createNotice();
                }
                dialog.show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupNo = bundle.getString("group_no");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs once per dismissEvent value. The null check covers an event arriving before the
        // sheet has ever been opened.
        viewModel.dismissEvent.observe(this, value -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the sheet's window from outliving the fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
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
    public GroupNoticeViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        GroupNoticeViewModel viewModel = new ViewModelProvider(this, factory).get(GroupNoticeViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_notice;
    }

    @Override
    public int initVariableId() {
        // Returns the same fixed id that GroupNoticeViewModel passes to ItemBinding.of.
        return 48;
    }

    private void createNotice() {
        dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        // Inflated with no parent. The dialog supplies the container through setContentView below.
        DialogCreateNoticeBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_create_notice, null, true);

        BottomSheetBehavior b = dialog.getBehavior();
        // Converts 368 dp to pixels. At a density of 2.0 that is 736 px.
        b.setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 368));

        // 获取到LayoutParams，并手动设置高度
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getBehavior().getPeekHeight());

        // The content view is given exactly the peek height, so its height equals the collapsed
        // height of the sheet.
        dialog.setContentView(bind.getRoot(), layoutParams);
        dialog.setCanceledOnTouchOutside(true);

        // Passes the view model's own observables rather than copies, so the view model's clearing
        // of noticeContent after a post shows up in the sheet.
        bind.setIsTop(viewModel.isTop);
        bind.setNotice(viewModel.noticeContent);

        bind.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the sheet's title only closes it. The typed text stays in noticeContent
                // for the next time the sheet opens.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bind.setOnClickCommand(viewModel.clickCommand);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // isTop is false only while the user drags the sheet. Every other state, such as
                // settling, expanded or collapsed, sets it back to true.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
}

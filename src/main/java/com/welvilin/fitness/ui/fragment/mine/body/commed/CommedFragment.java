/*
 * Shows a paged list of recommended courses, filtered by three values from the fragment arguments,
 * plus a bottom-sheet calendar for picking training days. The three fields read in initParam are
 * what initData passes to viewModel.init, so they are null when no arguments were given.
 * Pull-to-refresh calls viewModel.initData and load-more calls viewModel.loadMore. The view
 * model's single-fire events stop the refresh-layout animations and show or dismiss the dialog,
 * which is built the first time showDialogEvent fires.
 */
package com.welvilin.fitness.ui.fragment.mine.body.commed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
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
import unnamed.DialogCommedCourseCalendarBinding;
import unnamed.ListCommedFragmentBinding;
import unnamed.ViewModelFactory;

public class CommedFragment extends BaseFragment<ListCommedFragmentBinding, ListViewModel> {

    /**
     * Argument keys that initParam reads; a caller must put its filter values under these same
     * keys.
     */
    public static final String MUSCULARENDURANCE = "muscularEndurance";
    public static final String HEARTLUNGFATBURNING = "heartLungFatBurning";
    public static final String FLEXIBLE = "flexible";

    private static final String TAG = "CommedFragment";

    /**
     * 肌肉耐力
     */
    private String muscularEndurance;

    /**
     * 心肺脂肪燃烧
     */
    private String heartLungFatBurning;

    /**
     * 柔软性
     */
    private String flexible;

    //选择计划日期对话框
    private BottomSheetDialog planDialog;

    /**
     * Runs only from the showDialogEvent observer, and only while planDialog is null, so one
     * dialog and binding are reused. The peek height is 600dp in pixels, and the content view gets
     * that same height, so the sheet opens showing the whole content.
     */
    private void initPlanCalendarDialog() {
        planDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogCommedCourseCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_commed_course_calendar, null, true);
        planDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, planDialog.getBehavior().getPeekHeight());
        planDialog.setContentView(binding.getRoot(), layoutParams);

        binding.setTitle("选择训练日");
        binding.setSubTitle("自由安排从今日起60天的训练日");
        binding.setBtnClick(viewModel.btnClick);
        binding.setBtnTitle(new ObservableField<>("确定"));
        binding.setIsTop(viewModel.isTop);
        binding.setCalendarItemBinding(viewModel.calendarItemBinding);
        binding.setCalendarItems(viewModel.calendarItems);
        // Tapping the title submits the chosen days through addCourseCommand, which only shows a
        // toast when no day is selected.
        binding.titleView.setOnClickListener(v -> {
            viewModel.addCourseCommand.execute();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Clearing on every dismiss means each opening starts with no days chosen. This includes
        // the dismiss that follows a successful add.
        planDialog.setOnDismissListener(dialog -> viewModel.selectedDates.clear());
        planDialog.setCanceledOnTouchOutside(true);

        planDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // isTop is false only while the user drags the sheet; every other state sets it
                // back to true.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_body_lesson_commed_list;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init(flexible, heartLungFatBurning, muscularEndurance);
        binding.includeToolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        // With no item animator, the list does not animate changes when a refresh clears and
        // refills it.
        binding.recyclerView.setItemAnimator(null);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets 12dp above it, and every item gets 12dp below, so
                // adjacent items are 12dp apart, not 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        // A refresh reloads from page 1. Load-more asks for whatever page the view model currently
        // holds.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, the three filters stay null and are passed on as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            flexible = bundle.getString(FLEXIBLE);
            heartLungFatBurning = bundle.getString(HEARTLUNGFATBURNING);
            muscularEndurance = bundle.getString(MUSCULARENDURANCE);
        }
    }

    @Override
    public int initVariableId() {
        // This is the same binding variable id, 48, that ListViewModel uses for both of its
        // ItemBindings.
        return 48;
    }

    @Override
    public ListViewModel initViewModel() {
        // The factory is built from the application, and ViewModelProvider scopes the view model
        // to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 关闭加载更多动画
        viewModel.loadMoreEvent.observe(this, b -> binding.refreshLayout.finishLoadMore(b));
        //停止刷新动画
        viewModel.refreshEvent.observe(this, b -> binding.refreshLayout.finishRefresh(b));
        // 禁止加载更多
        viewModel.noMoreDataEvent.observe(this, b -> binding.refreshLayout.setNoMoreData(b));
        // True shows the dialog and false dismisses it; a dismiss also fires the listener that
        // clears selectedDates.
        viewModel.showDialogEvent.observe(this, b -> {
            if (planDialog == null) {
                initPlanCalendarDialog();
            }
            if (b) {
                planDialog.show();
            } else {
                planDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it is not left showing once the fragment is destroyed.
        if (planDialog != null) {
            planDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Every resume, including the first, reloads page 1 and replaces the current items.
        super.onResume();
        //重新拉取数据刷新界面
        viewModel.initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

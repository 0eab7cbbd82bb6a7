/*
 * Runs a plan detail screen whose collapsing header fades the toolbar in and the content out,
 * blends the back and favorite icons from white to black and the share icon from white to the
 * COLOR_F4C00E color, and shows a title text near full collapse. initParam reads the plan number,
 * date and isCur flag, and initData passes the number and date to the view model and sets up two
 * ViewPager2 pagers: contentPager has one PlaneCalendarFragment per entry of viewModel.weeks, and
 * tabPager has one PlaneInfoFragment per entry of viewModel.dates. Both adapters read those lists
 * on every query, so completeEvent refreshes them and jumps to today's week and date. A Messenger
 * message under TOKEN_PLANE_DETAIL moves tabPager to a given date, and tapping statusText builds
 * the bottom-sheet calendar on first use and shows it.
 */
package com.welvilin.fitness.ui.fragment.plane.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.PlaneCalendarFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.ViewModelFactory;
import unnamed.BaseDataBinding;
import unnamed.LoadingDialog;
import unnamed.FragmentPlaneDetailNewBinding;

/**
 * 计划详情
 */
public class PlaneDetailNewFragment extends BaseFragment<FragmentPlaneDetailNewBinding, PlaneDetailNewViewModel> {
    /**
     * PLAN_NO and PLAN_DATE are read in initParam and written into each PlaneInfoFragment's
     * arguments under the same keys; TOKEN_PLANE_DETAIL is the Messenger token registered in
     * initData and unregistered in onDestroy.
     */
    public static final String PLAN_NO = "plan_no";
    public static final String PLAN_DATE = "plan_date";
    public static final String PLAN_ISCUR = "plan_iscur";
    public static final String TOKEN_PLANE_DETAIL = "token_plane_detail";
    private final static String TAG = "PlaneDetailNewFragment";

    /**
     * Two tints recomputed on every app bar offset change: evaluateBlackWhite for the back and
     * favorite icons, evaluateYellowWhite for the share icon.
     */
    private int evaluateBlackWhite;
    private int evaluateYellowWhite;
    private String date;
    private String no;
    private boolean isCur;
    private LoadingDialog loading;

    private BottomSheetDialog planDialog;// 添加日历对话框

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to "" and false; when no arguments were passed at all, date
            // and no stay null and isCur stays false.
            date = arguments.getString(PLAN_DATE, "");
            no = arguments.getString(PLAN_NO, "");
            isCur = arguments.getBoolean(PLAN_ISCUR, false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();


        // Called before the adapters are attached; their item counts read viewModel.weeks and
        // viewModel.dates and treat a null list as zero pages.
        viewModel.init(no, date);

        ArgbEvaluator evaluator = new ArgbEvaluator();
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is expanded and grows negative as it collapses, so
            // alpha runs from 0 to 1; for example an offset of -150 with a scroll range of 300
            // gives 0.5, leaving toolbar and content each half transparent.
            float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
            binding.toolbar.setAlpha(alpha);
            binding.contentLayout.setAlpha(1 - alpha);

            // At offset 0 both colors are white, and for any negative offset the pair is white to
            // black, so the tint darkens as alpha rises.
            int color = verticalOffset <= 0 ? Color.WHITE : Color.BLACK;
            int color2 = verticalOffset >= 0 ? Color.WHITE : Color.BLACK;
            evaluateBlackWhite = (int) evaluator.evaluate(alpha, color, color2);

            // Same pattern with COLOR_F4C00E as the end color: white at offset 0, blending toward
            // that color as the bar collapses; the resource is looked up on every callback.
            int botColor = verticalOffset <= 0 ? Color.WHITE : getResources().getColor(R.color.COLOR_F4C00E, null);
            int botColor2 = verticalOffset < 0 ? getResources().getColor(R.color.COLOR_F4C00E, null) : Color.WHITE;
            evaluateYellowWhite = (int) evaluator.evaluate(alpha, botColor, botColor2);

            binding.backImage.setColorFilter(evaluateBlackWhite);
            binding.favoriteImage.setColorFilter(evaluateBlackWhite);
            binding.shareImage.setColorFilter(evaluateYellowWhite);

            // The title appears once the bar is within 40 pixels of full collapse, so with a
            // scroll range of 300 it shows from an offset of -260 on, and it is cleared again on
            // expanding.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - 40) {
                binding.altitudeText.setText("计划详情");
            } else {
                binding.altitudeText.setText("");
            }
        });

        // A ViewPager2's first child is its internal RecyclerView; switching off its overscroll
        // removes the edge glow on tabPager.
        View childAt = binding.tabPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // The message is a date string; after a 100 ms delay the dates list is scanned and
        // tabPager scrolls, animated, to the first matching entry, and nothing moves when no date
        // matches.
        Messenger.getDefault().register(viewModel, TOKEN_PLANE_DETAIL, String.class, plan -> new Handler().postDelayed(() -> {
            for (int i = 0; i < viewModel.dates.size(); i++) {
                if (TextUtils.equals(viewModel.dates.get(i).getDate(), plan)) {
                    binding.tabPager.setCurrentItem(i, true);
                    break;
                }
            }
        }, 100));

        binding.contentPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // One calendar page per week, built from viewModel.today and that week's entry;
                // every page gets false as its third argument.
                PlaneCalendarFragment itemFragment = new PlaneCalendarFragment(viewModel.today, viewModel.weeks.get(position), false);
                return itemFragment;
            }

            @Override
            public int getItemCount() {
                // Counts are read from the view model each time, so a changed weeks list only
                // shows after notifyDataSetChanged.
                return viewModel.weeks == null ? 0 : viewModel.weeks.size();
            }
        });
        binding.contentPager.setOffscreenPageLimit(1);
        binding.contentPager.setPageTransformer(new CompositePageTransformer());

        binding.tabPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets its own date from viewModel.dates plus the plan number this
                // fragment was opened with.
                Fragment fragment = new PlaneInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putString(PLAN_DATE, viewModel.dates.get(position).getDate());
                bundle.putString(PLAN_NO, no);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return viewModel.dates == null ? 0 : viewModel.dates.size();
            }
        });
        // Swiping is disabled, so tabPager changes page only from code: completeEvent and
        // Messenger messages.
        binding.tabPager.setUserInputEnabled(false);
        binding.tabPager.setOffscreenPageLimit(1);
        binding.tabPager.setPageTransformer(new CompositePageTransformer());

        binding.statusText.setOnClickListener(v -> {
            // Only on the first tap does initPlan run and the dialog get built, in that order,
            // before it is bound to the view model's fields; later taps reuse the dialog and show
            // it only if it is hidden.
            if (planDialog == null) {
                viewModel.initPlan();
                initPlanCalendarDialog();
            }
            if (!planDialog.isShowing()) {
                planDialog.show();
            }
        });
    }

    //计划日历
    private void initPlanCalendarDialog() {
        planDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        BaseDataBinding calendarBinding = DataBindingUtil.
                inflate(LayoutInflater.from(getContext()), R.layout.dialog_plan_calendar_new, null, true);
        // Posting defers the scroll until the RecyclerView has been attached and laid out, so it
        // can reach todayPosition.
        calendarBinding.recyclerView.post(() -> calendarBinding.recyclerView.smoothScrollToPosition(viewModel.todayPosition.get()));
        // The peek height is 600 dp converted to pixels, and the content view gets full width and
        // exactly that height.
        planDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, planDialog.getBehavior().getPeekHeight());
        planDialog.setContentView(calendarBinding.getRoot(), layoutParams);
        calendarBinding.setTitle("预览训练日");
        calendarBinding.setBtnClick(viewModel.ready);
        calendarBinding.setBtnTitle(viewModel.confirmText);
        // isTop is bound to selectable, which the sheet callback below toggles while the sheet is
        // dragged.
        calendarBinding.setIsTop(viewModel.selectable);
        calendarBinding.setCalendarItemBinding(viewModel.itemBinding);
        calendarBinding.setCalendarItems(viewModel.items);
        calendarBinding.setOnAddPlanClickCommand(viewModel.addPlaneCommand);
        planDialog.setCanceledOnTouchOutside(true);
        planDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // selectable is false only while the sheet is being dragged.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.selectable.set(false);
                } else {
                    viewModel.selectable.set(true);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.completeEvent.observe(this, avoid -> {
            // Both adapters are refreshed before setCurrentItem so the jump targets fall inside
            // the new page counts; the jumps are not animated.
            binding.contentPager.getAdapter().notifyDataSetChanged();
            binding.tabPager.getAdapter().notifyDataSetChanged();
            binding.contentPager.setCurrentItem(viewModel.todayWeekIndex, false);
            binding.tabPager.setCurrentItem(viewModel.todayDateIndex, false);

        });
        // The loading dialog is created on the first true value and reused afterwards; a false
        // value before any true one does nothing.
        viewModel.loadingEvent.observe(this, loadingStatus -> {
            if (loadingStatus) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The calendar dialog exists only if statusText was tapped; it is dismissed here and the
        // Messenger token unregistered so neither outlives this fragment.
        if (planDialog != null) {
            planDialog.dismiss();
        }
        Messenger.getDefault().unregister(TOKEN_PLANE_DETAIL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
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
        return R.layout.fragment_plane_detail_new;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public PlaneDetailNewViewModel initViewModel() {
        // The view model is scoped to this fragment and created through the application-wide
        // factory; getActivity() must be non-null when this runs.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PlaneDetailNewViewModel.class);
    }
}

/*
 * Lets the user pick a date from three snap-scrolling year, month and day lists and keeps the
 * choice in a shared FormViewModel. initData scrolls each list back to a date already chosen or,
 * while selectedYear is zero, to the current date. Each list's scroll listener reads the text of
 * the item its PagerSnapHelper centres and stores it as the selected year, month or day. It then
 * highlights that item, clears its two neighbours and rebuilds the age string. The year and month
 * listeners also call resetDay and, when they first come to rest, scroll the day list back to the
 * day chosen on entry.
 */
package com.welvilin.fitness.ui.fragment.home.activity.form;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AgeItemViewModel;
import unnamed.FragmentFormAgeBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class AgeSettingFragment extends BaseFragment<FragmentFormAgeBinding, FormViewModel> {

    private static final String TAG = "AgeSettingFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Runs before the selectedYear checks below, so those checks and the scroll targets see
        // the state initAge leaves in the view model.
        viewModel.initAge();

        //标题栏背景透明
        binding.titleBar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        //恢复已选择的日期
        if (viewModel.selectedYear != 0) {
            // A non-zero selectedYear means a date was chosen earlier, so year 1990 scrolls to
            // 1990 - 1970 + 2 = 22 and month 5 to position 6.
            binding.yearRecyclerView.smoothScrollToPosition(viewModel.selectedYear - 1970 + 2);
            binding.monthRecyclerView.smoothScrollToPosition(viewModel.selectedMonth + 1);
        }

        // Saved before any listener is attached, because the year and month listeners call
        // resetDay while scrolling, and this value is what the day list returns to.
        final int initialDay = viewModel.selectedDay;

        // 年的滚动视图的滚动动画
        final PagerSnapHelper yearSnapHelper = new PagerSnapHelper();
        yearSnapHelper.attachToRecyclerView(binding.yearRecyclerView);
        if (viewModel.selectedYear == 0) {
            // With no date chosen, the list starts at the current year, using an offset of 3
            // rather than 2, so 2024 targets position 2024 - 1970 + 3 = 57.
            binding.yearRecyclerView.smoothScrollToPosition(viewModel.currentYear - 1970 + 3);
        }
        binding.yearRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Makes the day restore happen only the first time this list comes to rest; later
            // stops leave the day list alone.
            private boolean pending = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (pending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //重新定位到所选日期
                    binding.dayRecyclerView.smoothScrollToPosition(initialDay + 1);
                    pending = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires while the list moves, so the selection follows the centred view
                // during the scroll, not only when it stops.
                View centerChildrenView = yearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int centerChildrenPosition = recyclerView.getLayoutManager().getPosition(centerChildrenView);
                AgeItemViewModel ageItemViewModel = viewModel.ageItems.get(centerChildrenPosition);
                String age = ageItemViewModel.text.get();
                // Items with empty text are skipped and never become the selection; a centred item
                // reading 1990 sets selectedYear to 1990.
                if (!StringUtils.isEmpty(age)) {
                    viewModel.selectedYear = Integer.valueOf(age);
                    // Runs after the new year is stored and before the age string is built, so the
                    // string uses the day value resetDay leaves.
                    viewModel.resetDay();
                    ageItemViewModel.selected.set(true);
                    viewModel.ageItems.get(centerChildrenPosition + 1).selected.set(false);
                    viewModel.ageItems.get(centerChildrenPosition - 1).selected.set(false);
                    // Numbers are not zero-padded: year 1990, month 5, day 12 give "1990-5-12".
                    viewModel.age.set(String.format("%s-%s-%s", viewModel.selectedYear, viewModel.selectedMonth, viewModel.selectedDay));
                }


            }
        });

        //月的滚动视图以及滚动动画
        final PagerSnapHelper monthSnapHelper = new PagerSnapHelper();
        monthSnapHelper.attachToRecyclerView(binding.monthRecyclerView);
        if (viewModel.selectedYear == 0) {
            binding.monthRecyclerView.smoothScrollToPosition(viewModel.currentMonth + 1);
        }
        binding.monthRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Separate one-shot flag, so the year list and the month list each restore the day on
            // their own first idle state.
            private boolean pending = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (pending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //重新定位到所选日期
                    binding.dayRecyclerView.smoothScrollToPosition(initialDay + 1);
                    pending = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = monthSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int snapPosition = recyclerView.getLayoutManager().getPosition(snapView);
                AgeItemViewModel ageItemViewModel = viewModel.monthItems.get(snapPosition);
                String month = ageItemViewModel.text.get();
                if (!StringUtils.isEmpty(month)) {
                    viewModel.selectedMonth = Integer.valueOf(month);
                    viewModel.resetDay();
                    ageItemViewModel.selected.set(true);
                    viewModel.monthItems.get(snapPosition + 1).selected.set(false);
                    viewModel.monthItems.get(snapPosition - 1).selected.set(false);
                    viewModel.age.set(String.format("%s-%s-%s", viewModel.selectedYear, viewModel.selectedMonth, viewModel.selectedDay));
                }

            }
        });

        //日的滚动视图以及滚动动画
        final PagerSnapHelper daySnapHelper = new PagerSnapHelper();
        daySnapHelper.attachToRecyclerView(binding.dayRecyclerView);
        if (viewModel.selectedYear == 0) {
            // Only a fresh form starts the day list at today; otherwise the year and month
            // listeners restore it.
            binding.dayRecyclerView.smoothScrollToPosition(viewModel.currentDay + 1);
        }
        binding.dayRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = daySnapHelper.findSnapView(recyclerView.getLayoutManager());
                int snapPosition = recyclerView.getLayoutManager().getPosition(snapView);
                AgeItemViewModel ageItemViewModel = viewModel.dayItems.get(snapPosition);
                String day = ageItemViewModel.text.get();
                if (!StringUtils.isEmpty(day)) {
                    // Unlike the year and month listeners, this one does not call resetDay, so
                    // picking a day never changes the other fields.
                    viewModel.selectedDay = Integer.valueOf(day);
                    ageItemViewModel.selected.set(true);
                    viewModel.dayItems.get(snapPosition + 1).selected.set(false);
                    viewModel.dayItems.get(snapPosition - 1).selected.set(false);
                    viewModel.age.set(String.format("%s-%s-%s", viewModel.selectedYear, viewModel.selectedMonth, viewModel.selectedDay));
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume because the view model is shared, so another screen may have changed
        // the title in the meantime.
        viewModel.setTitleText("年龄");
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public FormViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Taken from the application's ViewModelStore under a fixed key, so every screen asking
        // for that key gets the same instance, and the chosen date outlives this fragment.
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory)
                .get("FORM_VIEW_MODEL_KEY", FormViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_form_age;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

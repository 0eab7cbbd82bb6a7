/*
 * Birthday picker built from three snapping wheels of year, month and day rows, all backed by one
 * InfoViewModel shared through the application's view model store. initData fills the wheels via
 * viewModel.initAge, scrolls the year and month wheels to the stored date, and scrolls the day
 * wheel once the year wheel first comes to rest. While a wheel scrolls, its listener marks the row
 * under the snap point as selected, clears its neighbours, and writes the value into birthYear,
 * birthMonth or birthDay and the combined birthday text. The confirm button only closes the page,
 * since the values are already in the view model by then.
 */
package com.welvilin.fitness.ui.fragment.mine.info;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.util.Log;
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
import unnamed.FragmentUserAgeBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class AgeSettingFragment extends BaseFragment<FragmentUserAgeBinding, InfoViewModel> {
    private static final String TAG = "AgeSettingFragment";

    @Override
    public void initData() {
        super.initData();
        Log.d(TAG, "initData: 走拉");
        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // The starting date used below is read from the view model after this call.
        viewModel.initAge();
        // The toolbar is made transparent to match the transparent status bar set above.
        binding.includedBinding.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        Log.d(TAG, "onScrolled: inityear---" + viewModel.birthYear);
        Log.d(TAG, "onScrolled: initMonth---" + viewModel.birthMonth);
        Log.d(TAG, "onScrolled: initDay---" + viewModel.birthDay);

        // Each wheel scrolls one row past its value (1990 sits at 91, month 5 at 5, day 9 at 9), so
        // the value ends in the middle of the three rows shown: 1990 scrolls to 92, month 5 to 6.
        binding.yearList.smoothScrollToPosition(viewModel.birthYear - 1900 + 2);
        binding.monthList.smoothScrollToPosition(viewModel.birthMonth + 1);

        // Copied to a local so the year listener can use it; the day wheel scrolls to the date as
        // it was here, even if birthDay changes before the year wheel settles.
        int day = viewModel.birthDay;
        int year = viewModel.birthYear;
        int month = viewModel.birthMonth;
        Log.d(TAG, "initData: ----day:" + day);


        final PagerSnapHelper yearSnapHelper = new PagerSnapHelper();
        yearSnapHelper.attachToRecyclerView(binding.yearList);
        binding.yearList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Starts true and is cleared on the first idle state, so the day wheel's initial
            // scroll happens once per listener.
            private boolean pendingScroll = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d(TAG, "onScrollStateChanged:----btnYear 执行了");
                    // Same one-row offset as the other wheels: day 9 scrolls to position 10.
                    binding.dayList.smoothScrollToPosition(day + 1);
                    pendingScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row nearest the snap point is the selected value. Its adapter position
                // indexes yearItems directly, so the wheel's rows and yearItems must stay in the
                // same order.
                View snapView = yearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                AgeItemViewModel itemViewModel = viewModel.yearItems.get(position);
                String text = itemViewModel.text.get();

                // Rows with empty text are skipped. For any other row both neighbours are read at
                // position−1 and position+1, so each row with text needs a row on each side or the
                // get throws.
                if (!StringUtils.isEmpty(text)) {
                    Log.d(TAG, "onScrolled: year---" + text);
                    itemViewModel.selected.set(true);
                    viewModel.yearItems.get(position + 1).selected.set(false);
                    viewModel.yearItems.get(position).selected.set(true);
                    viewModel.yearItems.get(position - 1).selected.set(false);
                    // The text must parse as an integer; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    viewModel.birthYear = Integer.valueOf(text);
                    // The birthday text is rebuilt from all three parts without padding; for
                    // example, 1990, 5 and 9 give "1990-5-9".
                    viewModel.birthday.set(String.format("%s-%s-%s", viewModel.birthYear, viewModel.birthMonth, viewModel.birthDay));
                }
            }
        });


        PagerSnapHelper monthSnapHelper = new PagerSnapHelper();
        monthSnapHelper.attachToRecyclerView(binding.monthList);
        binding.monthList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean pendingScroll = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The month listener only clears its flag on first idle; it starts no further
                // scroll.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d(TAG, "onScrollStateChanged:----btnMonth 执行了");

                    pendingScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = monthSnapHelper.findSnapView(recyclerView.getLayoutManager());
                // Same snapping rule as the year wheel, applied to monthItems and birthMonth.
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                AgeItemViewModel itemViewModel = viewModel.monthItems.get(position);
                String text = itemViewModel.text.get();

                if (!StringUtils.isEmpty(text)) {
                    Log.d(TAG, "onScrolled: month---" + text);
                    itemViewModel.selected.set(true);
                    viewModel.monthItems.get(position + 1).selected.set(false);
                    viewModel.monthItems.get(position).selected.set(true);
                    viewModel.monthItems.get(position - 1).selected.set(false);
                    viewModel.birthMonth = Integer.valueOf(text);
                    viewModel.birthday.set(String.format("%s-%s-%s", viewModel.birthYear, viewModel.birthMonth, viewModel.birthDay));
                }
            }
        });
        PagerSnapHelper daySnapHelper = new PagerSnapHelper();
        daySnapHelper.attachToRecyclerView(binding.dayList);
        binding.dayList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = daySnapHelper.findSnapView(recyclerView.getLayoutManager());
                // Same rule again for dayItems and birthDay; the day wheel has no first-idle step
                // of its own.
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                AgeItemViewModel itemViewModel = viewModel.dayItems.get(position);
                String text = itemViewModel.text.get();

                if (!StringUtils.isEmpty(text)) {
                    Log.d(TAG, "onScrolled: day---" + text);
                    itemViewModel.selected.set(true);
                    viewModel.dayItems.get(position + 1).selected.set(false);
                    viewModel.dayItems.get(position).selected.set(true);
                    viewModel.dayItems.get(position - 1).selected.set(false);
                    viewModel.birthDay = Integer.valueOf(text);
                    viewModel.birthday.set(String.format("%s-%s-%s", viewModel.birthYear, viewModel.birthMonth, viewModel.birthDay));
                }
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            viewModel.finish();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and right text are reset on every resume because HeightSettingFragment uses the
        // same InfoViewModel and sets its own title.
        viewModel.setTitleText("生日");
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 定义ViewModel的ID
     */
    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public InfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建InfoViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(AgeSettingFragment.this.getActivity().getApplication());

        //使用Application级别的ViewModel
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) AgeSettingFragment.this.getActivity().getApplication()).getViewModelStore(), factory);

        // Every fragment that asks with this key, HeightSettingFragment included, gets the same
        // instance for as long as the application store keeps it.
        return provider.get("USER_VIEW_MODEL_KEY", InfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_age;
    }
}

/*
 * Lets the user pick a date as year, month and day on three snapping wheels, and writes each
 * choice straight into a SettingViewModel that the other setup screens share. initData fills the
 * view model's year, month and day item lists. It then gives each RecyclerView its own
 * LinearSnapHelper, a starting scroll target and a scroll listener. On every scroll step a
 * listener reads the item the snap helper has centred, copies its number into the view model and
 * moves the selected flag onto it. The view model comes from the application's ViewModelStore, so
 * the picked values stay available after this screen is left.
 */
package com.welvilin.fitness.ui.login.setting;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AgeItemViewModel;
import unnamed.FragmentAgeBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class AgeSettingFragment extends BaseFragment<FragmentAgeBinding, SettingViewModel> {
    private final static String TAG = AgeSettingFragment.class.getSimpleName();


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // init() runs before initAge(). Both must run before the listeners below fire, because the
        // listeners index straight into yearItems, monthItems and dayItems.
        viewModel.init();
        viewModel.initAge();
        binding.titleBar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        {
            // Each wheel gets its own LinearSnapHelper, and its listener keeps a reference to that
            // helper to find the centred view, so each helper must stay paired with its own list.
            final LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.yearList);
            // smoothScrollToPosition only starts an animation that runs on later frames, so the
            // listener added just below still gets its onScrolled calls and stores the preset
            // value. Position 22 is only a scroll target: the stored year is whichever item the
            // snap helper centres once scrolling stops.
            binding.yearList.smoothScrollToPosition(22);
            binding.yearList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // findSnapView returns the child nearest the list's centre, and getPosition
                    // turns it into the adapter index used to look up yearItems. The adapter and
                    // yearItems must therefore hold the same items in the same order.
                    View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    int position = recyclerView.getLayoutManager().getPosition(center);
                    AgeItemViewModel item = viewModel.yearItems.get(position);
                    String text = item.text.get();
                    // Items with empty text are skipped, so they never change year or the
                    // selection flags.
                    if (!StringUtils.isEmpty(text)) {
                        // year is assigned before resetDay() runs, so resetDay sees the newly
                        // picked year.
                        viewModel.year = Integer.valueOf(text);
                        viewModel.resetDay();
                        item.selected.set(true);
                        // Only the two adjacent items are cleared, which moves the highlight one
                        // step as the centre changes. Example: the centre moves from index 22 to
                        // 23, so 23 is set and 22 (position − 1) is cleared.
                        viewModel.yearItems.get(position + 1).selected.set(false);
                        viewModel.yearItems.get(position - 1).selected.set(false);
                    }
                }
            });
        }
        {
            final LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.monthList);
            // The month and day wheels both start at position 1. As with the year wheel, the
            // stored value is the one centred after snapping.
            binding.monthList.smoothScrollToPosition(1);
            binding.monthList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    int position = recyclerView.getLayoutManager().getPosition(center);
                    AgeItemViewModel item = viewModel.monthItems.get(position);
                    String text = item.text.get();
                    if (!StringUtils.isEmpty(text)) {
                        // Same steps as the year wheel: month is stored first, so resetDay() sees
                        // the new month.
                        viewModel.month = Integer.valueOf(text);
                        viewModel.resetDay();
                        item.selected.set(true);
                        viewModel.monthItems.get(position + 1).selected.set(false);
                        viewModel.monthItems.get(position - 1).selected.set(false);
                    }
                }
            });
        }
        {
            final LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.dayList);
            binding.dayList.smoothScrollToPosition(1);
            binding.dayList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    int position = recyclerView.getLayoutManager().getPosition(center);
                    AgeItemViewModel item = viewModel.dayItems.get(position);
                    String text = item.text.get();
                    if (!StringUtils.isEmpty(text)) {
                        // The day wheel only stores day and moves the highlight; unlike year and
                        // month, it does not call resetDay().
                        viewModel.day = Integer.valueOf(text);
                        item.selected.set(true);
                        viewModel.dayItems.get(position + 1).selected.set(false);
                        viewModel.dayItems.get(position - 1).selected.set(false);
                    }
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right toolbar text is hidden on every resume, because the view model is shared and
        // SDSettingFragment and STSettingFragment make it visible.
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The application's ViewModelStore with the fixed key "VIEW_MODEL_KEY" hands the same
        // SettingViewModel to every setup fragment that asks with that key. Values picked here are
        // therefore read by the other screens, and the instance outlives this fragment and its
        // activity.
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        SettingViewModel viewModel = this.viewModel;
        return provider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_age;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

}

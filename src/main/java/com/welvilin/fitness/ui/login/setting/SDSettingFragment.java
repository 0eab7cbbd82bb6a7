/*
 * Lets the user pick a value from sportDaysItems on a snapping wheel and stores it in the shared
 * SettingViewModel's sportDays as a whole-number string. initData fills the items through initSD,
 * shows the right toolbar text and points rightTextCommand at STSettingFragment. Tapping that text
 * therefore opens that screen without touching the wheel's value. The scroll listener copies the
 * centred item's value into sportDays and moves the selected flag onto it.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.SportDaysBinding;
import unnamed.SportItemViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class SDSettingFragment extends BaseFragment<SportDaysBinding, SettingViewModel> {
    private final static String TAG = SDSettingFragment.class.getSimpleName();


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        viewModel.initSD();
        // The right text and its visibility live on the shared view model, so they are set again
        // on each initData. This class has no onResume override, so the text stays visible here.
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("跳过");
        binding.includedBar.rightText.setTextColor(getContext().getColor(R.color.text_gary));
        // rightTextCommand is a single field on the shared view model, so this assignment replaces
        // whatever command an earlier screen set. The last fragment to run initData owns it.
        viewModel.rightTextCommand = new BindingCommand<>(() -> {
            viewModel.startContainerActivity(STSettingFragment.class.getCanonicalName());
        });
        binding.includedBar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.dayList);
        // Position 2 is only a scroll target; the stored value is whichever item the snap helper
        // centres once scrolling stops.
        binding.dayList.smoothScrollToPosition(2);
        binding.dayList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                // getPosition gives the adapter index of the centred child, which must match the
                // index of the same item in sportDaysItems.
                int position = recyclerView.getLayoutManager().getPosition(center);
                SportItemViewModel item = viewModel.sportDaysItems.get(position);
                String text = item.text.get();
                if (!StringUtils.isEmpty(text)) {
                    // %.0f formats the parsed number with no decimals: text "3" becomes "3" and
                    // "3.6" becomes "4". Non-empty text that is not a number throws
                    // NumberFormatException.
                    viewModel.sportDays.set(String.format("%.0f", Double.valueOf(text)));
                    item.selected.set(true);
                    // Clears the two neighbours of the centred item, so a single highlight follows
                    // the centre as it moves one index at a time.
                    viewModel.sportDaysItems.get(position + 1).selected.set(false);
                    viewModel.sportDaysItems.get(position - 1).selected.set(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public SettingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        // The application's ViewModelStore with the key "VIEW_MODEL_KEY" yields the same
        // SettingViewModel the other setup fragments use.
        SettingViewModel viewModel = this.viewModel;
        return provider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sport_days;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

}

/*
 * Lets the user pick a value from sportTimeItems on a snapping wheel and stores it in the shared
 * SettingViewModel's sportTime as a whole-number string. initData fills the items through initST
 * and shows the right toolbar text. It makes that text's command call initialUserData directly
 * rather than open another screen. The scroll listener copies the centred item's value into
 * sportTime and moves the selected flag onto it.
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
import unnamed.FragmentSportTimeBinding;
import unnamed.SportItemViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class STSettingFragment extends BaseFragment<FragmentSportTimeBinding, SettingViewModel> {
    private final static String TAG = STSettingFragment.class.getSimpleName();


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        viewModel.initST();
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("跳过");
        binding.toolbarLayout.rightText.setTextColor(getContext().getColor(R.color.text_gary));
        // Replaces the command SDSettingFragment put on the shared view model. From this screen
        // on, the right text calls initialUserData instead of opening STSettingFragment again.
        viewModel.rightTextCommand = new BindingCommand<>(() -> {
            viewModel.initialUserData();
        });

        binding.toolbarLayout.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.rv);
        // Position 7 is only a scroll target; the stored value is whichever item the snap helper
        // centres once scrolling stops.
        binding.rv.smoothScrollToPosition(7);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                // getPosition gives the adapter index of the centred child, which must match the
                // index of the same item in sportTimeItems.
                int position = recyclerView.getLayoutManager().getPosition(center);
                SportItemViewModel item = viewModel.sportTimeItems.get(position);
                String text = item.text.get();
                // Entries with empty text are skipped, so they never change sportTime or the
                // selection flags.
                if (!StringUtils.isEmpty(item.text.get())) {
                    // %.0f formats the parsed number with no decimals: "45" stays "45" and "44.6"
                    // becomes "45". Non-empty text that is not a number throws
                    // NumberFormatException.
                    viewModel.sportTime.set(String.format("%.0f", Double.valueOf(text)));
                    item.selected.set(true);
                    // Clears the two neighbours of the centred item, so a single highlight follows
                    // the centre as it moves one index at a time.
                    viewModel.sportTimeItems.get(position + 1).selected.set(false);
                    viewModel.sportTimeItems.get(position - 1).selected.set(false);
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
        // Gets the same shared instance as the other setup fragments, through the application's
        // ViewModelStore and the key "VIEW_MODEL_KEY".
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        SettingViewModel viewModel = this.viewModel;
        return provider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sport_time;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

}

/*
 * Lets the user pick a height on one snapping wheel and stores the centred value, formatted with
 * one decimal, in the shared SettingViewModel. initData fills heightItems through initHeight and
 * chooses a starting scroll target from the gender already held in the view model. It then
 * attaches a scroll listener that updates height and the selection flags on every scroll step.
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

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.NumberItemViewModel;
import unnamed.SettingFragmentBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class HeightSettingFragment extends BaseFragment<SettingFragmentBinding, SettingViewModel> {
    private final static String TAG = HeightSettingFragment.class.getSimpleName();


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.init();
        viewModel.initHeight();
        binding.toolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        // gender is read from the shared view model, so an earlier screen must already have set
        // it. Gender 1 starts at position 160 and any other value at 130; these are only scroll
        // targets, and the snap helper decides the final centred item.
        if (viewModel.gender.get() == 1) {
            binding.recyclerView.smoothScrollToPosition(160);
        } else {
            binding.recyclerView.smoothScrollToPosition(130);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View center = snapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(center);
                // The cast assumes every entry of heightItems is a NumberItemViewModel; an entry
                // of any other type throws ClassCastException.
                NumberItemViewModel item = (NumberItemViewModel) viewModel.heightItems.get(position);
                String text = item.text.get();
                if (!StringUtils.isEmpty(text)) {
                    item.selected.set(true);
                    // Locale.US keeps '.' as the decimal separator whatever the device language.
                    // For example, text "170" parses to 170.0 and is stored as "170.0", while
                    // "172.5" stays "172.5". Non-empty text that is not a number throws
                    // NumberFormatException.
                    viewModel.height.set(String.format(Locale.US, "%.1f", Double.valueOf(text)));
                    ((NumberItemViewModel) viewModel.heightItems.get(position + 1)).selected.set(false);
                    ((NumberItemViewModel) viewModel.heightItems.get(position - 1)).selected.set(false);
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
        // Hides the right toolbar text that SDSettingFragment and STSettingFragment switch on in
        // the shared view model.
        viewModel.setRightTextVisible(View.GONE);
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
        return R.layout.fragment_height;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }


}

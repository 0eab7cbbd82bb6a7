/*
 * Runs a weight picker as a snapping RecyclerView whose centred item becomes the chosen weight in
 * the shared SettingViewModel. initData first prepares the view model and its weight items. It
 * then attaches a LinearSnapHelper and scrolls to a start position chosen by the gender field. On
 * each scroll callback it reads the snapped item, marks it selected, clears its two neighbours and
 * writes its text, formatted to one decimal, into viewModel.weight.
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

import unnamed.DriveItemViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;
import unnamed.WeightFragmentBinding;

public class WeightSettingFragment extends BaseFragment<WeightFragmentBinding, SettingViewModel> {
    private static final String TAG = "WeightSettingFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // These calls must come before the scroll code, because the listener indexes
        // viewModel.weightItems by adapter position and needs them populated.
        viewModel.init();
        viewModel.initWeight();
        binding.includedToolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));

        // The snap helper makes scrolling settle with one item centred; findSnapView in the
        // listener depends on it being attached to this RecyclerView.
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // The start position depends only on whether gender equals 1; every other value takes the
        // second position.
        if (viewModel.gender.get() == 1) {
            binding.recyclerView.smoothScrollToPosition(106);
        } else {
            binding.recyclerView.smoothScrollToPosition(66);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires on every scroll step, not only when scrolling stops, so the
                // selection and weight follow the centred item continuously.
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());

                int position = recyclerView.getLayoutManager().getPosition(view);

                DriveItemViewModel driveItemViewModel = viewModel.weightItems.get(position);
                String text = driveItemViewModel.text.get();
                // An item with empty text leaves the selection and the weight unchanged.
                if (!StringUtils.isEmpty(text)) {
                    driveItemViewModel.selected.set(true);
                    // Locale.US forces a dot as the decimal separator; for example, text "60" is
                    // stored as "60.0".
                    viewModel.weight.set(String.format(Locale.US, "%.1f", Double.valueOf(text)));
                    // Only the immediate neighbours are cleared; items further away keep whatever
                    // selected state they already had.
                    viewModel.weightItems.get(position + 1).selected.set(false);
                    viewModel.weightItems.get(position - 1).selected.set(false);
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
        // The view model comes from an application-wide store, so its toolbar state is shared; it
        // is reset here on every resume.
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_weight;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public SettingViewModel initViewModel() {
        // The provider uses the application's ViewModelStore and a fixed key, so this
        // SettingViewModel outlives the fragment and is shared with any other caller using that
        // store and key.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        return viewModelProvider.get("VIEW_MODEL_KEY", SettingViewModel.class);
    }

}

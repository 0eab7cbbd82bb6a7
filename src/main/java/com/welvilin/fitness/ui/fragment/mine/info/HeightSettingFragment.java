/*
 * Height picker: one snapping wheel whose rows hold height values, backed by the same
 * application-scoped InfoViewModel as the birthday page. initData has the view model fill its rows
 * and height through initHeight, then scrolls the wheel to the current height. It then listens for
 * scrolls; each scroll marks the snapped row selected, clears its neighbours, and writes the value
 * both to the height text and to user.
 */
package com.welvilin.fitness.ui.fragment.mine.info;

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

import java.math.BigDecimal;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.InfoBaseBinding;
import unnamed.NumberItemViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class HeightSettingFragment extends BaseFragment<InfoBaseBinding, InfoViewModel> {

    private static final String TAG = "HeightSettingFragment";

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.initHeight();
        binding.toolbarInclude.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        // Position is (height − 100) × 2 + 10, computed in BigDecimal from the text; for example,
        // "170.0" gives 70 × 2 = 140, plus 10 = 150. intValue truncates, so "170.3" also gives
        // 150. The height text must hold a plain decimal number or the BigDecimal constructor
        // throws.
        BigDecimal subtract = new BigDecimal(viewModel.height.get()).subtract(BigDecimal.valueOf(100));
        BigDecimal multiply = subtract.multiply(BigDecimal.valueOf(2));
        int position = multiply.intValue();
        position = position + 10;
        binding.recyclerView.smoothScrollToPosition(position);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                // The adapter position indexes heightItems directly, and rows with text need a row
                // on each side for the neighbour reads below.
                NumberItemViewModel itemViewModel = (NumberItemViewModel) viewModel.heightItems.get(position);
                String text =itemViewModel.text.get();
                if (!StringUtils.isEmpty(text)){
                    itemViewModel.selected.set(true);
                    // Locale.US keeps the decimal separator a dot whatever the device locale, for
                    // example "175.5" rather than "175,5".
                    viewModel.height.set(String.format(Locale.US, "%.1f", Double.valueOf(text)));
                    ((NumberItemViewModel) viewModel.heightItems.get(position + 1)).selected.set(false);
                    ((NumberItemViewModel) viewModel.heightItems.get(position - 1)).selected.set(false);
                    // Both the displayed height and user change on every scroll step, so the
                    // shared view model holds the last snapped value without a confirm step.
                    viewModel.user.setHeight(Float.valueOf(text));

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
        // Reset on each resume because the birthday page also sets the title of the shared
        // InfoViewModel.
        viewModel.setTitleText("身高");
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
        ViewModelFactory factory = ViewModelFactory.getInstance(HeightSettingFragment.this.getActivity().getApplication());

        //使用Application级别的ViewModel
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) HeightSettingFragment.this.getActivity().getApplication()).getViewModelStore(), factory);

        // Same key as AgeSettingFragment, so both pages edit one InfoViewModel instance.
        return provider.get("USER_VIEW_MODEL_KEY", InfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_height;
    }
}

/*
 * Weight picker over the shared InfoViewModel, fetched from the application's ViewModelStore under
 * USER_VIEW_MODEL_KEY. It fills the weight wheel, scrolls near the current weight and snaps one
 * item into place at a time. On each scroll it reads the snapped item's text and writes it to both
 * viewModel.weight and the shared user, so the info screen sees the pick without any save here.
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

import java.math.BigDecimal;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DriveItemViewModel;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;
import unnamed.WeightSettingBinding;

public class WeightSettingFragment extends BaseFragment<WeightSettingBinding, InfoViewModel> {
    private static final String TAG = "WeightSettingFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_weight;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public InfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Same store and key as the other info screens, so this is the instance whose user init()
        // loaded.
        InfoViewModel viewModel = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get(InfoViewModel.USER_VIEW_MODEL_KEY,InfoViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        viewModel.initWeight();
        binding.layoutToolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        // Needs weight to hold a decimal string, as init() writes it. For example, "60.0" gives
        // (60 - 25) * 2 + 6 = 76, three past index 73 where the 60.0 item sits.
        int position = new BigDecimal(viewModel.weight.get()).subtract(BigDecimal.valueOf(25)).multiply(BigDecimal.valueOf(2)).intValue() + 6;
        Log.d(TAG, "initData---position"+position);
        binding.recyclerView.smoothScrollToPosition(position);
        // Settles the item nearest the center after a fling, so findSnapView below returns the
        // picked item.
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
                // Runs on every scroll frame; the snapped view's layout position is used directly
                // as an index into weightItems.
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = recyclerView.getLayoutManager().getPosition(view);
                DriveItemViewModel driveItemViewModel = (DriveItemViewModel) viewModel.weightItems.get(position);
                String weightStr = driveItemViewModel.text.get();
                // Items with empty text are skipped. Value items lie at indices 3 to 203, with
                // three more items on each side, so position - 1 and position + 1 stay in range
                // for them.
                if (!StringUtils.isEmpty(weightStr)) {
                    driveItemViewModel.selected.set(true);
                    // Locale.US keeps a dot as the decimal sign, so the next open can parse the
                    // value with BigDecimal; "72.5" stays "72.5".
                    viewModel.weight.set(String.format(Locale.US, "%.1f",Double.valueOf(weightStr)));

                    ((DriveItemViewModel) viewModel.weightItems.get(position+1)).selected.set(false);

                    ((DriveItemViewModel) viewModel.weightItems.get(position)).selected.set(true);
                    ((DriveItemViewModel) viewModel.weightItems.get(position-1)).selected.set(false);
                    // Writes straight into the shared user, the object both save paths in
                    // InfoViewModel send.
                    viewModel.user.setWeight(Float.valueOf(weightStr));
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
        // The shared view model holds one title, so it is set again each time this screen comes
        // back into view.
        viewModel.setTitleText("体重");
        viewModel.setRightTextVisible(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Shows history entries for one month. `initData` gives the screen a white status bar with dark
 * icons, asks the view model to load the current month, and adds a 12 dp gap above each row.
 * Tapping the month selector opens a date picker dialog. The dialog is built on the first tap and
 * reused after that. Confirming a choice passes the chosen value to `viewModel.getData`, which
 * reloads the list for that month. The dialog is dismissed in `onDestroy` if it was ever built.
 */
package com.welvilin.fitness.ui.fragment.mine.history;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ViewBindingBase;
import unnamed.ViewModelFactory;

public class MyHistoryFragment extends BaseFragment<ViewBindingBase, MyHistoryViewModel> {

    private static final String TAG = "MyHistoryFragment";

    /**
     * This stays null until the month selector is first tapped.
     */
    private CardDatePickerDialog datePickerDialog;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // Sets the title and starts loading the current month's history.
        viewModel.init();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
            }
        });


        binding.monthSelectView.setOnClickListener((v) -> {

            // The dialog is built only once, and later taps show the same instance.
            if (datePickerDialog == null) {
                datePickerDialog = new CardDatePickerDialog.Builder(getContext())
                        .setTitle("选择月份")
                        .setDisplayType(0, 1)
                        .setThemeColor(getResources().getColor(R.color.textBlack, null))
                        .setAssistColor(getResources().getColor(R.color.textBlack, null))
                        .showBackNow(false)
                        .showFocusDateInfo(false)
                        .setWrapSelectorWheel(false)
                        .setOnChoose("确定", (l) -> {
                            // `l` arrives as the millisecond value that `getData` formats into a
                            // yyyy-MM month string. The dialog is dismissed after the reload has
                            // been requested.
                            viewModel.getData(l);
                            datePickerDialog.dismiss();
                            // The callback type expects a return value, so `null` is returned
                            // because nothing is needed.
                            return null;
                        })
                        .build();
            }
            datePickerDialog.show();

            // Reports the tap to Sensors analytics after the dialog is shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check is needed because the dialog only exists if the user opened the month picker
        // at least once.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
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
    public MyHistoryViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MyHistoryViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_history;
    }


    @Override
    public int initVariableId() {
        return 48;
    }
}

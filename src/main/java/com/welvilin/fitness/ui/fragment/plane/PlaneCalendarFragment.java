package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailFragment;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailNewViewModel;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.PlaneCalendarBinding;
import unnamed.ViewModelFactory;

/**
 * One week of the plan calendar. The date list and the shared selection field come through the
 * constructor; the dates and the mode are kept in the arguments, so that the fragment manager can
 * re-create the page, and a re-created page takes the selection field from its parent's view model.
 */
public class PlaneCalendarFragment extends BaseFragment<PlaneCalendarBinding, PlaneCalendarViewModel> {
    private boolean isHome;
    private ObservableField<String> choseDate;
    private List<Dates> dates;
    public PlaneCalendarFragment() {
    }
    /**
     * Defaults to home mode, where any date can be chosen whether or not it has a plan.
     */
    public PlaneCalendarFragment(ObservableField<String> chose, List<Dates> dates) {
        this(chose,dates,true);
    }
    public PlaneCalendarFragment(ObservableField<String> chose, List<Dates> dates,boolean isHome) {
        this.choseDate = chose;
        this.dates = dates;
        this.isHome = isHome;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dates", new ArrayList<>(dates));
        bundle.putBoolean("isHome", isHome);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        dates = getArguments().getParcelableArrayList("dates");
        isHome = getArguments().getBoolean("isHome");
    }

    @Override
    public void initData() {
        super.initData();
        if (choseDate == null) {
            // re-created by the fragment manager: the field is that of the parent page's view model
            Fragment parent = requireParentFragment();
            if (parent instanceof PlaneFragment) {
                choseDate = new ViewModelProvider(parent).get(PlaneViewModel.class).selectedDate;
            } else if (parent instanceof PlaneDetailFragment) {
                choseDate = new ViewModelProvider(parent).get(PlaneDetailViewModel.class).today;
            } else {
                choseDate = new ViewModelProvider(parent).get(PlaneDetailNewViewModel.class).today;
            }
        }
        // Appends to the view model's list; the page's dates are whatever has been added here.
        viewModel.dates.addAll(dates);
        // The parent's field is reused, so a choice made in this week shows as selected in every
        // week page that holds the same field.
        viewModel.choseDateField = choseDate;
        viewModel.homeMode = isHome;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane_calendar;
    }

    @Override
    public int initVariableId() {
        // BR id of the view model variable
        return 48;
    }

    @Override
    public PlaneCalendarViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PlaneCalendarViewModel.class);
    }
}

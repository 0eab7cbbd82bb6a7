/*
 * Shows the ranking of one group activity. The activity number comes in through the constructor,
 * is saved in the arguments, and is read back from them in initParam. It is then handed to the
 * view model's init when data set-up runs. The view model comes from the shared factory and is
 * scoped to this fragment.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentGroupActionTopBinding;
import unnamed.ViewModelFactory;

/**
 * Ranking tab of one group activity.
 */
public class ActionTopFragment extends BaseFragment<FragmentGroupActionTopBinding, ActionTopViewModel> {
    private String activityNo;

    /**
     * The fragment manager uses this empty constructor when it re-creates the page, so activityNo
     * then comes only from the saved arguments.
     */
    public ActionTopFragment() {
    }

    public ActionTopFragment(String activityNo) {
        this.activityNo = activityNo;
        // kept in the arguments, so that the fragment manager can re-create the page
        Bundle bundle = new Bundle();
        bundle.putString("activityNo", activityNo);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        activityNo = getArguments().getString("activityNo");
    }

    @Override
    public void initData() {
        super.initData();
        // activityNo must already be read from the arguments here, because init is the only place
        // the view model gets it.
        viewModel.init(activityNo);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_action_top;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public ActionTopViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // With the fragment as owner, each activity's ranking page keeps its own view model.
        return new ViewModelProvider(this, factory).get(ActionTopViewModel.class);
    }
}

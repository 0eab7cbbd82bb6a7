/*
 * Shows one group's ranking page. The group number comes in through the constructor, is saved in
 * the arguments, and is read back from them in initParam. The view model's init then receives that
 * number together with the ranking type the view model already holds. The view model comes from
 * the shared factory and is scoped to this fragment.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.GroupTopBinding;
import unnamed.ViewModelFactory;

/**
 * Ranking tab of a group. It opens on ranking type 1; the type commands switch it.
 */
public class GroupTopFragment extends BaseFragment<GroupTopBinding, GroupTopViewModel> {
    private String groupNo;

    /**
     * The fragment manager uses this empty constructor when it re-creates the page, so groupNo
     * then comes only from the saved arguments.
     */
    public GroupTopFragment() {
    }

    public GroupTopFragment(String groupNo) {
        this.groupNo = groupNo;
        // kept in the arguments, so that the fragment manager can re-create the page
        Bundle bundle = new Bundle();
        bundle.putString("groupNo", groupNo);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        groupNo = getArguments().getString("groupNo");
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the view model's current type rather than a fixed one, so the first load follows
        // whatever type the view model starts with.
        viewModel.init(groupNo, viewModel.rankType.get());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_top;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupTopViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // With the fragment as owner, each ranking page keeps its own view model.
        return new ViewModelProvider(this, factory).get(GroupTopViewModel.class);
    }
}

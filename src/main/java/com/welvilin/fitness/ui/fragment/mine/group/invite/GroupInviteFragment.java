/*
 * Hosts the group invite screen. It reads the group number from its arguments, styles the status
 * bar, and hands that number to GroupInviteViewModel, which loads the members who can be invited
 * and sends invites. It relies on the base fragment calling initParam before initData, so that
 * groupNo is set when the view model's init runs.
 */
package com.welvilin.fitness.ui.fragment.mine.group.invite;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.GroupInviteBinding;
import unnamed.ViewModelFactory;

public class GroupInviteFragment extends BaseFragment<GroupInviteBinding, GroupInviteViewModel> {
    private String groupNo;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Starts the member load; a missing group_no argument passes null.
        viewModel.init(groupNo);
        // With the item animator removed, row changes appear without animation.
        binding.memberList.setItemAnimator(null);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This key must match the one GroupInviteViewModel's addFriendCommand writes.
            groupNo = arguments.getString("group_no");
        }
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
        return R.layout.fragment_group_invite;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupInviteViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The factory supplies the view model's constructor arguments, and scoping it to this
        // fragment ties the view model to the fragment.
        return new ViewModelProvider(this, factory).get(GroupInviteViewModel.class);
    }

}

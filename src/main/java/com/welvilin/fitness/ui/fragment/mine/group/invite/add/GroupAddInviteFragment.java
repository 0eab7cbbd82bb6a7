/*
 * Runs a search screen for adding members to a group. The group number read from the fragment
 * arguments goes to GroupAddInviteViewModel, the keyboard opens on the search box, and the
 * keyboard's search action calls viewModel.search(). Results land in the view model's
 * searchResults list, which the layout's recycler view shows. The clear icon and the cancel view
 * act only on searchResults, searchText and the keyboard. initData depends on initParam having set
 * groupNo first.
 */
package com.welvilin.fitness.ui.fragment.mine.group.invite.add;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentGroupAddInviteBinding;
import unnamed.ViewModelFactory;

public class GroupAddInviteFragment extends BaseFragment<FragmentGroupAddInviteBinding, GroupAddInviteViewModel> {

    /**
     * Stays null when there are no arguments or no "group_no" key, and is passed on to the view
     * model as is.
     */
    private String groupNo;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init(groupNo);

        // With no animator, clearing and refilling searchResults redraws items at once, with no
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        // 获取输入法
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Focusing the input, together with the always-visible soft input mode set just above,
        // opens the keyboard as soon as the screen shows.
        binding.searchInput.requestFocus();
        // The manager may be null, so each use below checks it. The listeners capture it as an
        // effectively final local.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query. A search with empty text returns inside the
                // view model without sending a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.search();
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });

        binding.inputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the results list and the text box without sending a request.
                viewModel.searchResults.clear();
                viewModel.searchText.set("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the keyboard. It leaves the text and the results as they are.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupNo = bundle.getString("group_no");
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
    public GroupAddInviteViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        GroupAddInviteViewModel viewModel = new ViewModelProvider(this, factory).get(GroupAddInviteViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_add_invite;
    }

    @Override
    public int initVariableId() {
        // Returns the same fixed id that GroupAddInviteViewModel passes to ItemBinding.of.
        return 48;
    }
}

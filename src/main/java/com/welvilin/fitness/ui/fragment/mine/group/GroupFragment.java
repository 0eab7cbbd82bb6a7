/*
 * Hosts the groups screen. initData paints the status bar and toolbar gray, sets the title through
 * viewModel.init, turns off row animations, and spaces groupList rows with a decoration. The
 * decoration reads each row's item type from viewModel.items by position, which ties it to
 * GroupViewModel's list layout of title rows (type 0) and group rows (type 1). The view model
 * comes from ViewModelFactory scoped to this fragment. The lifecycle overrides only call through
 * to the base class.
 */
package com.welvilin.fitness.ui.fragment.mine.group;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.GroupFragmentBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.ViewModelFactory;

public class GroupFragment extends BaseFragment<GroupFragmentBinding, GroupViewModel> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_gary)
                .statusBarDarkFont(true)
                .init();
        // Only sets the title; the list itself is fetched by the view model on each onResume.
        viewModel.init();
        binding.toolbarBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.bg_gary, null));
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The position from getChildAdapterPosition is used directly as an index into
                // viewModel.items.
                MultiItemViewModel multiItemViewModel = viewModel.items.get(position);
                // Worked case: for items [title, group, group, title, group], position 0 gets 8dp
                // on top and position 3 gets 12dp. Positions 1, 2 and 4 get no top offset, and
                // every row gets 12dp below.
                if (position == 0) {
                    outRect.top = (int) AutoSizeUtils.dp2px(getContext(), 8);
                }else {
                    if ((int) multiItemViewModel.getItemType() == 0) {
                        outRect.top = (int) AutoSizeUtils.dp2px(getContext(), 12);
                    }
                }
                outRect.bottom = (int) AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        // GroupViewModel clears and refills items on every resume, so with no animator the rows
        // swap in without change animations.
        binding.groupList.setItemAnimator(null);
        binding.groupList.addItemDecoration(itemDecoration);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupViewModel initViewModel() {
        // getActivity() is dereferenced here, so the fragment must be attached when the view model
        // is created.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(GroupViewModel.class);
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
}

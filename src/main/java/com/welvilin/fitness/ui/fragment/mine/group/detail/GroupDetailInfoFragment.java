package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentGroupDetailInfoBinding;
import unnamed.ViewModelFactory;

/**
 * Activity tab. It reads lists owned by GroupDetailViewModel and rebuilds its rows whenever
 * TOKEN_ACTIVITY_UPDATE arrives.
 */
public class GroupDetailInfoFragment extends BaseFragment<FragmentGroupDetailInfoBinding, GroupDetailInfoViewModel> {
    private static final String TAG = "GroupDetailInfoFragment";

    /**
     * GroupDetailViewModel sends this token after it has refilled both lists.
     */
    public static final String TOKEN_ACTIVITY_UPDATE = "token_activity_update";

    private boolean isOwner;
    private String groupNo;
    private ObservableArrayList<GroupActivityDetail> completeList;
    private ObservableArrayList<GroupActivityDetail> continueList;

    public GroupDetailInfoFragment() {
    }

    /**
     * The lists are held by reference, not copied, so their contents change whenever the parent
     * reloads. groupNo and isOwner are kept in the arguments, so that the fragment manager can
     * re-create the page.
     */
    public GroupDetailInfoFragment(String groupNo, boolean isOwner, ObservableArrayList<GroupActivityDetail> completeList, ObservableArrayList<GroupActivityDetail> continueList) {
        this.groupNo = groupNo;
        this.isOwner = isOwner;
        this.continueList = continueList;
        this.completeList = completeList;
        Bundle bundle = new Bundle();
        bundle.putString("groupNo", groupNo);
        bundle.putBoolean("isOwner", isOwner);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        groupNo = getArguments().getString("groupNo");
        isOwner = getArguments().getBoolean("isOwner");
    }

    /**
     * The rows are built from the lists as they stand (the parent's load may have filled them
     * before this page was made) and again whenever the parent's load sends
     * TOKEN_ACTIVITY_UPDATE. viewModel.init must come first so that initItems finds the lists.
     */
    @Override
    public void initData() {
        super.initData();
        // 使用 ImmersionBar 库来设置状态栏的透明，并设置状态栏字体为深色。
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        if (completeList == null) {
            // re-created by the fragment manager: the lists are those of the parent page's view model
            GroupDetailViewModel parent = new ViewModelProvider(requireParentFragment()).get(GroupDetailViewModel.class);
            completeList = parent.completeList;
            continueList = parent.continueList;
        }

        // 调用 ViewModel 的 init 方法，传递是否为所有者、groupNo 以及活动列表。
        viewModel.init(isOwner, groupNo, completeList, continueList);
        // 设置 Recycler View 的 Item 动画为 null，以禁用默认的 Item 动画效果。
        binding.recyclerView.setItemAnimator(null);

        // 向 Recycler View 添加自定义的 Item 装饰器。
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the last, gets a 20dp gap below it.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 20);
            }
        });

        // 注册一个 Token 为 "token_activity_update" 的消息接收器，用于监听活动更新事件，并在事件发生时调用 viewModel 的 initItems 方法。
        Messenger.getDefault().register(viewModel, TOKEN_ACTIVITY_UPDATE, () -> viewModel.initItems());
        viewModel.initItems();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_detail_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public GroupDetailInfoViewModel initViewModel() {
        // 获取 ViewModel 的工厂实例。
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // 使用 ViewModelProvider 来获取 GroupDetailInfoViewModel 实例。
        return new ViewModelProvider(this, factory).get(GroupDetailInfoViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

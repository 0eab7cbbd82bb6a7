/*
 * Shows one group's detail page: a collapsing header whose back button fades and icons change tint
 * as the app bar scrolls, a two-page pager of activities and ranking, an avatar row, a notice
 * subtitle, and, for the owner only, a bottom sheet of actions. initParam reads the group number
 * and owner flag from the arguments. initData passes the group number to the view model and sets
 * up the pager and listeners. initViewObservable then fills fragmentList and subscribes to
 * noticeEvent, so initData must run before it. Each sheet option opens a container page that
 * carries the group number.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.ArgbEvaluator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionFragment;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateFragment;
import com.welvilin.fitness.ui.fragment.mine.group.invite.GroupInviteFragment;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.BaseBindingImpl;
import unnamed.CenteredImageSpan;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogAddGroupActionBinding;
import unnamed.ViewModelFactory;

public class GroupDetailFragment extends BaseFragment<BaseBindingImpl, GroupDetailViewModel> {
    public static final String GROUP_NO = "group_no";
    public static final String GROUP_OWNER = "group_owner";
    private static final String TAG = "GroupDetailFragment";

    /**
     * Last tint computed by the app bar offset listener. The listener stores it here and applies
     * it to the add button, so that icon and the back icon share one tint.
     */
    private int evaluate;

    private String groupNo;
    private boolean isOwner;
    private List<Fragment> fragmentList;
    private BottomSheetDialog addDialog;

    @Override
    public void initData() {
        super.initData();
        // 使用 ImmersionBar 库来设置状态栏的透明，并设置状态栏字体为深色。
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // 调用 ViewModel 的 init 方法，传递 groupNo 参数。
        viewModel.init(groupNo);

        // One evaluator is reused by every offset callback. It blends two ARGB ints channel by
        // channel.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // 设置应用栏的滚动监听器，应用栏和垂直偏移作为参数。
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 计算某些元素的透明度。
            float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();

            // 设置返回按钮的透明度。
            binding.backButton.setAlpha(1.0f - alpha);

            // 根据滚动比例计算图标颜色。
            int color = (int) evaluator.evaluate(alpha, verticalOffset <= 0 ? -0x1 : -0x1000000, verticalOffset < 0 ? -0x1000000 : -0x1);
            // The tint just computed depends on the sign of the offset. At 0, both ends are -0x1,
            // so the icons stay opaque white. At any negative offset, it blends from -0x1 (opaque
            // white) toward -0x1000000 (opaque black) by the collapse fraction, so 0.5 gives a mid
            // grey.
            evaluate = color; // 存储计算得到的颜色值。

            binding.backIcon.setColorFilter(color); // 设置返回图标的颜色。
            binding.addButton.setColorFilter(evaluate); // 设置添加按钮图标的颜色。
        });

        // 创建一个空的 Fragment 列表。
        fragmentList = new ArrayList<>();

        // 设置 View Pager 的缓存页数为1。
        binding.viewPager.setOffscreenPageLimit(1);

        // 创建一个适配器，使用 FragmentStateAdapter 来管理 Fragment。
        FragmentStateAdapter mAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            // 根据位置返回对应的 Fragment。
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions map straight onto fragmentList, which is still empty here.
                // initViewObservable fills it with the info page at 0 and the ranking page at 1.
                // It must hold one entry per tab title before the pager first asks for a page, or
                // get throws.
                return fragmentList.get(position);
            }

            // 返回 Fragment 的总数。
            @Override
            public int getItemCount() {
                // The page count comes from the tab titles, not from fragmentList, so the two must
                // stay the same length.
                return viewModel.tabTitles.length;
            }
        };

        // 将适配器设置给 View Pager。
        binding.viewPager.setAdapter(mAdapter);

        // 禁用 View Pager 的用户输入。
        binding.viewPager.setUserInputEnabled(false);

        // 创建一个 TabLayoutMediator 来将 Tab Layout 与 View Pager 绑定。
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> {
            // Titles are read by position from the same array that sets the page count, so tab 0
            // shows the first title.
            tab.setText(viewModel.tabTitles[position]); // 设置选项卡标题。
        });

        // 将选项卡媒介器附加到 View Pager 和 Tab Layout 上。
        tabLayoutMediator.attach();

        // 向 Recycler View 添加自定义的 Item 装饰器。
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every item except the first is pulled 6 dp to the left, so neighbouring items in
                // the row overlap. dp2px converts the value for the screen density.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(binding.getRoot().getContext(), -6);
                }
            }
        });

        // isOwner comes from initParam. When the fragment has no arguments, it stays false and the
        // add button is hidden.
        if (isOwner) {
            // 如果是所有者，设置添加按钮点击监听器显示添加操作的对话框。
            binding.addButton.setOnClickListener(view -> {
                // The sheet is built on the first tap and reused for every later tap.
                if (addDialog == null) addDialog();
                addDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // 如果不是所有者，隐藏添加按钮。
            binding.addButton.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the group number and the owner flag. When there are no arguments, they stay null and
     * false, and initData then passes that null group number to the view model.
     */
    @Override
    public void initParam() {
        super.initParam();

        // 获取传递给 Fragment 的 Arguments 中的参数数据。
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 从 Arguments 中取出 groupNo 和 isOwner 参数，分别表示组号和是否为所有者。
            groupNo = arguments.getString(GROUP_NO); // 使用常量 GROUP_NO 获取组号
            isOwner = arguments.getBoolean(GROUP_OWNER); // 使用常量 GROUP_OWNER 获取是否为所有者
        }
    }

    /**
     * Builds the owner's bottom sheet once. Each option dismisses the sheet and opens a container
     * page with the group number under group_no, the same string as GROUP_NO.
     */
    private void addDialog() {
        // 创建一个 BottomSheetDialog，并使用自定义的样式 R.style.BottomSheetDialog
        addDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);

        // 使用 DataBindingUtil 来绑定并填充底部 Sheet 的布局文件
        DialogAddGroupActionBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_group_action, null, true);

        // 设置底部 Sheet 的显示高度
        addDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 189));

        // 设置底部 Sheet 的布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, addDialog.getBehavior().getPeekHeight());
        // The content view gets the same height as the 189 dp peek height, so the whole sheet is
        // visible once it peeks.
        addDialog.setContentView(dialogBinding.getRoot(), layoutParams);

        // 设置底部 Sheet 可以点击外部区域取消显示
        addDialog.setCanceledOnTouchOutside(true);

        // 设置标题点击事件监听器，关闭底部 Sheet
        dialogBinding.titleView.setOnClickListener(view -> {
            // Tapping the title only closes the sheet.
            addDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置取消操作布局点击事件监听器，启动公告页面并关闭底部 Sheet
        dialogBinding.cancelLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            // cancelLayout opens the notice page for this group.
            startContainerActivity(GroupNoticeFragment.class.getCanonicalName(), bundle);
            addDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置动作操作布局点击事件监听器，启动 GroupActionFragment 并关闭底部 Sheet
        dialogBinding.actionLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            startContainerActivity(GroupActionFragment.class.getCanonicalName(), bundle);
            addDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置确认操作布局点击事件监听器，启动 GroupInviteFragment 并关闭底部 Sheet
        dialogBinding.confirmLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            startContainerActivity(GroupInviteFragment.class.getCanonicalName(), bundle);
            addDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 设置内容布局点击事件监听器，启动 GroupCreateFragment 并传递群组相关信息到下一个页面
        dialogBinding.contentLayout.setOnClickListener(view -> {
            // Until the view model's load fills groupName, it is the empty string, so the tap is
            // only tracked and the sheet stays open.
            if (TextUtils.isEmpty(viewModel.groupName.get())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            addDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            // The next page gets the name and image under the keys GROUP_NAME and GROUP_IMAGE,
            // alongside group_no.
            bundle.putString("GROUP_NAME", viewModel.groupName.get());
            bundle.putString("GROUP_IMAGE", viewModel.groupImage.get());
            startContainerActivity(GroupCreateFragment.class.getCanonicalName(), bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * fragmentList is created in initData, so this must run after it.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 注册公告状态事件的观察者，以便在公告状态变化时更新 UI。
        viewModel.noticeEvent.observe(this, this::initSubTitle);

        // 创建 GroupDetailInfoFragment 并将其添加到 fragmentList 中。
        GroupDetailInfoFragment groupDetailInfoFragment = new GroupDetailInfoFragment(groupNo, isOwner, viewModel.completeList, viewModel.continueList);
        // The info page gets the view model's two lists by reference, so later reloads change what
        // it shows.
        fragmentList.add(groupDetailInfoFragment);

        // 创建 GroupTopFragment 并将其添加到 fragmentList 中。
        GroupTopFragment groupTopFragment = new GroupTopFragment(groupNo);
        fragmentList.add(groupTopFragment);
    }

    /**
     * Puts the icon in front of the notice text by adding a leading space and drawing the image
     * span over that one character. Example: the text hi becomes " hi", and the span over 0 to 1
     * draws the icon where the space would be. The notice flag then shows or hides the notice
     * icon.
     */
    private void initSubTitle(boolean notice) {
        // 创建一个 SpannableStringBuilder 对象，用于构建要显示的文本。
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 创建一个 CenteredImageSpan 对象，用于在文本中插入图标。
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(getContext(), R.mipmap.g_sub_title);

        // 将一个空格添加到 spannableStringBuilder 中，然后添加 viewModel 中的公告文本。
        spannableStringBuilder.append(" " + viewModel.noticeText.get());

        // 将其设置为从 0 到 1 的范围内，以确保一个字符位置插入图标。
        spannableStringBuilder.setSpan(centeredImageSpan, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        // 将构建的文本设置为 binding.subTitle 的文本内容。
        binding.subTitle.setText(spannableStringBuilder);

        // 根据 notice 变量控制公告视图的可见性，如果为true则显示，否则隐藏。
        viewModel.noticeVisibility.set(notice ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_detail;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    /**
     * The view model is scoped to this fragment. A re-created GroupDetailInfoFragment uses
     * requireParentFragment to reach this same instance and its shared lists.
     */
    @Override
    public GroupDetailViewModel initViewModel() {
        // 获取 ViewModel 的工厂实例。
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());

        // 使用 ViewModelProvider 来获取 GroupDetailViewModel 实例。
        return new ViewModelProvider(this, factory).get(GroupDetailViewModel.class);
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

/*
 * Shows the current user's training-diary list. initData styles the status bar, gives the view
 * model an image viewer, adds a 16dp gap above the first row and wires pull-to-refresh and
 * load-more to the view model's initData and loadMore. initViewObservable turns the view model's
 * one-shot events into refresh-layout state and into a two-step delete flow. A DelDiaryDialog
 * action opens a ConfirmDialog, whose action calls delDiary, and deleteSuccessEvent then closes
 * the confirm dialog. Both dialogs are built on first use and reused afterwards.
 */
package com.welvilin.fitness.ui.fragment.mine.diary;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ConfirmDialog;
import unnamed.DelDiaryDialog;
import unnamed.FragmentMyDiaryBinding;
import unnamed.ViewModelFactory;

public class MyDiaryFragment extends BaseFragment<FragmentMyDiaryBinding,MyDiaryViewModel>{
    private static final String TAG = "MyDiaryFragment";
    private DelDiaryDialog delDialog;
    private ConfirmDialog confirmDialog;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Set before init so the view model owns it from the start; the view model destroys it in
        // its own onDestroy.
        viewModel.imageTransfer = Transferee.getDefault(getContext());
        viewModel.init();
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the row at adapter position 0 gets the top gap; every other row keeps the
                // zero offsets left by super.
                if(parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(),16);
                }
            }
        };
        // With no item animator, rows the view model adds to or removes from items change at once,
        // without animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(itemDecoration);
        //设置智能刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听刷新和加载完成的事件
        viewModel.refreshFinishedEvent.observe(this, aBoolean -> binding.refreshLayout.finishRefresh(aBoolean));
        viewModel.loadMoreFinishedEvent.observe(this, aBoolean -> binding.refreshLayout.finishLoadMore(aBoolean));
        //监听没有更多数据
        viewModel.noMoreDataEvent.observe(this, aBoolean -> binding.refreshLayout.setNoMoreData(aBoolean));
        ///显示删除对话框
        viewModel.showDeleteDialogEvent.observe(this,o->{
            // Built once and reused for every row: delDiary reads viewModel.selectedDiary when the
            // user confirms, and delete sets it before this event fires, so the reused callbacks
            // always act on the latest row.
            if (null == delDialog){
                delDialog = new DelDiaryDialog(getContext(),v->{
                    // The first dialog is closed before the confirm dialog opens, so only one
                    // dialog is on screen.
                    delDialog.dismiss();
                    if (null == confirmDialog){
                        confirmDialog = new ConfirmDialog(getContext(), "是否确认删除该日记",view->{
                            viewModel.delDiary();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                    confirmDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },v -> SensorsDataAutoTrackHelper.trackViewOnClick(v),new ObservableBoolean(false),new ObservableBoolean(true));
            }
            delDialog.show();
        });
        //删除成功
        viewModel.deleteSuccessEvent.observe(this,o->{
            // The confirm dialog stays open when the delete fails, because this event only fires
            // on success.
            if (null!=confirmDialog){
                confirmDialog.dismiss();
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
    }
    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public MyDiaryViewModel initViewModel() {
        // Needs the fragment to be attached, since getActivity() is dereferenced here.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's store lives, including across configuration changes.
        return new ViewModelProvider(this,factory).get(MyDiaryViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_diary;
    }

    @Override
    public int initVariableId() {
        // The same id the view model passes to its ItemBinding calls.
        return 48;
    }
}

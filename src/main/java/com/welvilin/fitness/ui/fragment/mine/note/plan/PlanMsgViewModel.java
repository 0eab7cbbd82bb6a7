/*
 * Fetches pages of NoteComment records through DataRepository.getPlanMsg, wraps each record in a
 * PlaneCommentItemViewModel in items, and reports each outcome through three SingleLiveEvents that
 * the fragment observes. pageIndex always holds the next page to request. initData resets it to 1,
 * replaces items and advances it, while loadMore requests the current value, appends to items and
 * advances it. Both request chains bind to the lifecycle provider, apply schedulersTransformer and
 * hand their subscription to this view model through doOnSubscribe(this).
 */
package com.welvilin.fitness.ui.fragment.mine.note.plan;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.PlaneCommentItemViewModel;
import io.reactivex.Observer;

/**
 * 训练笔记 - 推荐计划消息
 * */
public class PlanMsgViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The next page number to request. It starts at 0, and initData sets it to 1 before its
     * request, so loadMore expects initData to have run first.
     */
    private int pageIndex;
    // 刷新结果
    public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
    // 加载数据结果
    public SingleLiveEvent<Boolean> loadMoreFinished = new SingleLiveEvent<>();
    // 是否还有更多数据
    public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();

    // 训练笔记评论集合
    public ObservableList<PlaneCommentItemViewModel> items = new ObservableArrayList<>();
    // 通过itemBinding将条目ViewModel和条目布局绑定
    public ItemBinding<PlaneCommentItemViewModel> itemBinding = ItemBinding.of(48, R.layout.note_plan_msg_item_view);


    public PlanMsgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Called once by the fragment. It sets the title, then loads the first page.
     */
    public void init() {
        setTitleText("推荐计划");
        initData();
    }

    /**
     * Example: pageIndex is set to 1 and page 1 is requested. If that page returns 10 records,
     * items is replaced by those 10 and pageIndex becomes 2, so the next loadMore asks for page 2.
     */
    public void initData() {
        pageIndex = 1;
        model.getPlanMsg(pageIndex)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> noteCommentEResponse) {

                        // Only an OK response changes items. A null records list leaves the
                        // current rows in place and just ends the refresh.
                        if (noteCommentEResponse.isOk()) {
                            List<NoteComment> noteCommentList  =noteCommentEResponse.getData().getRecords();
                            // 无数据
                            if (noteCommentList == null) {
                                refreshFinished.setValue(true);
                            } else {
                                // Clearing first makes a refresh replace the list rather than
                                // append to it.
                                items.clear();
                                PlaneCommentItemViewModel itemViewModel;
                                for (NoteComment noteComment : noteCommentList) {
                                    itemViewModel = new PlaneCommentItemViewModel(PlanMsgViewModel.this, noteComment);
                                    items.add(itemViewModel);
                                }
                                // The page counter advances only after records have been placed
                                // into items.
                                pageIndex++;
                                refreshFinished.setValue(true);
                            }

                        } else {
                            // For a non-OK response, the server's message is shown and items and
                            // pageIndex are left unchanged.
                            ToastUtils.showShortSafe(noteCommentEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        // A network or parsing error ends the refresh spinner as failed.
                        refreshFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshFinished.setValue(false);
                    }
                });
    }

    /**
     * Appends the page at pageIndex to items. Unlike initData, this chain also applies
     * exceptionTransformer.
     */
    public void loadMore() {
        model.getPlanMsg(pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> noteCommentEResponse) {

                        if (noteCommentEResponse.isOk()) {

                            // 数据获取成功
                            if (noteCommentEResponse.isOk()) {
                                List<NoteComment> mDatas = noteCommentEResponse.getData().getRecords();
                                // A null or empty page sets noMoreData and returns early, skipping
                                // pageIndex++ and the loadMoreFinished call below. Example: if
                                // page 3 comes back empty, pageIndex stays 3.
                                if(mDatas==null||mDatas.size()==0) {
                                    noMoreData.setValue(true);
                                    return;
                                } else {
                                    PlaneCommentItemViewModel itemViewModel;
                                    for (NoteComment noteComment : mDatas) {
                                        itemViewModel = new PlaneCommentItemViewModel(PlanMsgViewModel.this,noteComment);
                                        items.add(itemViewModel);
                                    }
                                }
                            } else {
                                ToastUtils.showShortSafe(noteCommentEResponse.getMsg());
                            }
                            // Example: after page 2 is appended, pageIndex goes from 2 to 3.
                            pageIndex++;
                            loadMoreFinished.setValue(true);
                        } else {
                            // A non-OK response shows the server message and ends loading as
                            // failed, leaving pageIndex unchanged.
                            ToastUtils.showShortSafe(noteCommentEResponse.getMsg());
                            loadMoreFinished.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error toasts a generic message and ends loading as failed, leaving
                        // pageIndex unchanged.
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreFinished.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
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

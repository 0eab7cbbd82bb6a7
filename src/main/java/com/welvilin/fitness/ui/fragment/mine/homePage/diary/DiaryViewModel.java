/*
 * Loads a user's diary pages from the repository and flattens each page into one bindable list.
 * Each page is a map from a key to a list of DiaryInfo, and every key becomes a header row of type
 * 0 followed by one type 1 row per entry. init stores the user number, checks whether it matches
 * the user held by AppApplication, and calls initData for page 1; loadMore appends later pages
 * using the shared pageIndex. Deletion takes two steps: delete stores the chosen row and fires
 * showDeleteDialogEvent, and once the fragment confirms, delDiary sends the request and removes
 * that row when the server accepts it.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.diary;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.hitomi.tilibrary.transfer.Transferee;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CommentImageItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DiaryInfoViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;
import unnamed.SpacedItemBindingAdapter;

public class DiaryViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Observed by the fragment to end a refresh; no method in this class sets it.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * Set to true when a load-more page is appended or the stream completes, and false on a
     * rejected response or an error.
     */
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set to true only when a load-more response is OK but its map is null or empty.
     */
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    /**
     * Carries no value; it only tells the fragment to show the delete confirmation.
     */
    public SingleLiveEvent showDeleteDialogEvent = new SingleLiveEvent<>();

    //itemBind
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // item type 0 is a date header, 1 is a diary entry
        int viewType = (int) item.getItemType();
        if (viewType == 0) {
            itemBinding.set(48, R.layout.diary_item_head_view);
        } else if (1 == viewType) {
            itemBinding.set(48, R.layout.diary_item_body_view);
        }
    });

    /**
     * Passed to every entry row so each one can bind its own image list with this single layout.
     */
    public ItemBinding<CommentImageItemViewModel> imageItemBinding = ItemBinding.of(48, R.layout.lesson_comment_image_item_view);

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Created in onCreate, so it is null until the view model has been created.
     */
    public SpacedItemBindingAdapter diaryAdapter;

    /**
     * Assigned by the fragment before init and destroyed in onDestroy.
     */
    public Transferee transferManager;

    private String userNo;

    /**
     * Computed once in init and passed to every entry row built afterwards.
     */
    private boolean ownDiary;

    /**
     * Set by delete and read by delDiary; a later delete call replaces it before the earlier one
     * is confirmed.
     */
    private DiaryInfoViewModel pendingDiary;

    /**
     * Next page to request; initData resets it to 1 and each accepted page advances it by one.
     */
    private int pageIndex = 1;

    /**
     * Must follow delete, because it reads pendingDiary to get the entry number to send.
     */
    public void delDiary() {

        model.delDiary(pendingDiary.info.getNo())
               .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
               .compose(RxUtils.schedulersTransformer())
               .doOnSubscribe(this)
               .subscribe(new Observer<EResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // Removes only that entry row; the header above it stays in place.
                            items.remove(pendingDiary);
                            ToastUtils.showShortSafe("删除成功！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
               });
    }



    public void delete(DiaryInfoViewModel diaryInfoViewModel) {
        // Stored before the event fires so the dialog's confirm action can find the entry.
        pendingDiary = diaryInfoViewModel;
        showDeleteDialogEvent.call();
    }


    public void init(String userNo) {
        this.userNo = userNo;
        // TextUtils.equals also treats two nulls as equal, so a null user number on both sides
        // counts as the user's own diary.
        this.ownDiary = TextUtils.equals(((AppApplication) getApplication()).getUserData().getNo(), userNo);
        initData();
    }

    public void initData() {
        // Reset first, so a reload always restarts from page 1 whatever loadMore had reached.
        pageIndex = 1;

        model.getUserDiary(userNo, pageIndex)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Map<String, List<DiaryInfo>>>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(EResponse<Map<String, List<DiaryInfo>>> response) {
                            if (response.isOk()) {
                                Map<String, List<DiaryInfo>> records = response.getData();
                                // A null map leaves the current rows and pageIndex unchanged.
                                if (records == null) {
                                    return;
                                }
                                // Clearing first makes initData a full reload rather than an
                                // append.
                                items.clear();

                                // Rows follow the returned map's iteration order: a map {A:[x, y],
                                // B:[z]} becomes A, x, y, B, z, which is five rows.
                                for (Map.Entry<String, List<DiaryInfo>> diaryInfoEntry : records.entrySet()) {
                                    MultiItemViewModel diaryInfoViewModel = new DiaryInfoViewModel(DiaryViewModel.this, diaryInfoEntry.getKey());
                                    diaryInfoViewModel.multiItemType(0);
                                    items.add(diaryInfoViewModel);


                                    List<DiaryInfo> diaryInfos = diaryInfoEntry.getValue();
                                    for (int i = 0; i < diaryInfos.size(); i++) {
                                        // Each entry row gets the shared image binding and the
                                        // ownership flag computed in init.
                                        MultiItemViewModel imageEntityViewModel = new DiaryInfoViewModel(DiaryViewModel.this, imageItemBinding, diaryInfos.get(i), ownDiary);
                                        imageEntityViewModel.multiItemType(1);
                                        items.add(imageEntityViewModel);
                                    }
                                }

                                // After page 1 this becomes 2, the page loadMore asks for first.
                                pageIndex++;
                            }else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                });

    }

    public void loadMore() {
        // Appends the page at pageIndex without clearing; errors also pass through
        // exceptionTransformer before reaching onError.
        model.getUserDiary(userNo, pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Map<String, List<DiaryInfo>>>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Reports success when the stream ends, even after onNext has already
                        // reported the outcome.
                        loadMoreEvent.setValue(true);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(EResponse<Map<String, List<DiaryInfo>>> response) {
                        if (response.isOk()) {
                            Map<String, List<DiaryInfo>> records = response.getData();

                            // An empty map does not advance pageIndex, so a later load-more asks
                            // for the same page again.
                            if (records == null || records.size() == 0) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }

                            for (Map.Entry<String, List<DiaryInfo>> diaryInfoEntry : records.entrySet()) {
                                // Same flattening as initData, appended after the rows already
                                // shown.
                                MultiItemViewModel diaryInfoViewModel = new DiaryInfoViewModel(DiaryViewModel.this, diaryInfoEntry.getKey());
                                diaryInfoViewModel.multiItemType(0);
                                items.add(diaryInfoViewModel);

                                List<DiaryInfo> diaryInfos = diaryInfoEntry.getValue();
                                for (int i = 0; i < diaryInfos.size(); i++) {
                                    MultiItemViewModel imageEntityViewModel = new DiaryInfoViewModel(DiaryViewModel.this, imageItemBinding, diaryInfos.get(i), ownDiary);
                                    imageEntityViewModel.multiItemType(1);
                                    items.add(imageEntityViewModel);
                                }
                            }

                            // Advanced only after the rows were added, so a rejected page is
                            // requested again on the next gesture.
                            pageIndex++;
                            loadMoreEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            loadMoreEvent.setValue(false);
                        }
                    }

                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built after the base onCreate has run.
        diaryAdapter = new SpacedItemBindingAdapter<>();
    }

    public DiaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Transferee the fragment assigned; the null check covers a fragment that
        // never set it.
        if (transferManager != null) transferManager.destroy();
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

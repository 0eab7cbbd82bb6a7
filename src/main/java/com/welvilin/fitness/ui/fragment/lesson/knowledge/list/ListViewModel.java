/*
 * Loads a category's articles page by page from DataRepository and exposes them as item view
 * models bound to knowledge_item_view. initData resets paging to page one and replaces the list.
 * loadMore appends the page held in pageNumber. Both methods advance pageNumber only when a
 * non-empty page arrives, and ListFragment hears the results through the refreshFinished,
 * loadMoreFinished and noMoreData events.
 */
package com.welvilin.fitness.ui.fragment.lesson.knowledge.list;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ArticleItemViewModel2;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ListViewModel extends BaseViewModel<DataRepository> {
    private String categoryNo;
    /**
     * SingleLiveEvent delivers each value once, so a finished refresh is not replayed to an
     * observer that attaches later.
     */
    public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();

    /**
     * Holds the next page loadMore will request; it stays zero until initData first sets it to 1.
     */
    private int pageNumber;

    public ObservableList<ArticleItemViewModel2> articleItems = new ObservableArrayList<>();
    public ItemBinding<ArticleItemViewModel2> itemBinding = ItemBinding.of(48,R.layout.knowledge_item_view);

    public void init(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    /**
     * Post-increment returns the old value and then adds one; callers ignore the returned value
     * and use only the increment.
     */
    private int incrementPage() {
        return pageNumber++;
    }

    public ListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initData() {
        // For example, initData sets this to 1 and fetches page 1; a non-empty reply moves it to
        // 2, so the next loadMore fetches page 2 and then 3.
        pageNumber = 1;
        model.getArticles(categoryNo, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ListViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<ArticleRecord>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<ArticleRecord>> response) {
                        if(response.isOk()) {
                            List<ArticleRecord> list = response.getData().getRecords();
                            // A null or empty page only raises noMoreData, keeps the current items
                            // and leaves pageNumber unchanged.
                            if(list == null || list.size() == 0) {
                                noMoreData.setValue(true);
                            }else {
                                // The list is cleared only after a non-empty page has arrived, so
                                // a failed or empty refresh leaves the previous items on screen.
                                articleItems.clear();

                                for (ArticleRecord a: list) {
                                    ArticleItemViewModel2 item = new ArticleItemViewModel2(ListViewModel.this, a);
                                    articleItems.add(item);
                                }

                                ListViewModel.this.incrementPage(); //成功获取到数据才增加页码

                                refreshFinished.setValue(true);

                            }
                        }else {
                            // A reply that is not OK still ends the refresh as successful and
                            // shows the message returned with the response.
                            refreshFinished.setValue(true);
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshFinished.setValue(false);
                    }
                });
    }

    public void loadMore() {
        // Requests the page held in pageNumber, and unlike initData it also applies the exception
        // transform.
        model.getArticles(categoryNo, pageNumber).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(ListViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<ArticleRecord>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }
                    @Override
                    public void onNext(EResponse<ResponseRecords<ArticleRecord>> response) {
                        if(response.isOk()) {
                            List<ArticleRecord> list = response.getData().getRecords();
                            if(list == null || list.size() == 0) {
                                // The end of data leaves pageNumber where it was, so a later
                                // loadMore asks for the same page again.
                                noMoreData.setValue(true);
                            }else {
                                // New items are appended after the existing ones without clearing,
                                // and pageNumber then moves on to the following page.
                                for (ArticleRecord a: list) {
                                    ArticleItemViewModel2 item = new ArticleItemViewModel2(ListViewModel.this, a);
                                    articleItems.add(item);
                                }

                                ListViewModel.this.incrementPage(); //成功获取到数据才增加页码

                                loadMoreFinished.setValue(true);

                            }
                        }else {
                            ToastUtils.showShortSafe("数据获取失败！");
                            // Unlike initData, a reply that is not OK here shows a fixed message
                            // instead of the response's and reports the load as failed.
                            loadMoreFinished.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreFinished.setValue(true);
                    }
                });
    }

}

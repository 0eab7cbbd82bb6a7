/*
 * Backs the help search screen: it pages through question articles from DataRepository.getQAs by
 * keyword, wrapping each ArticleRecord in an ArticleItemViewModel inside the observable items list
 * that the result list binds through itemBinding. initData replaces the list starting from page 1,
 * and loadMore appends the next page; both advance page only on a response that carries records.
 * Outcomes go out through the three SingleLiveEvents, which SearchFragment turns into
 * refresh-layout calls, and errors or non-ok responses appear as toasts.
 */
package com.welvilin.fitness.ui.fragment.mine.help.search;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ArticleItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.Observer;

public class SearchViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Next page to request: initData resets it to 1 and each successful batch adds one, so after a
     * first refresh it is 2 and loadMore asks for page 2.
     */
    private int page;
    /**
     * Starts empty; search does nothing while it is empty, and the fragment's clear icon resets it
     * to empty.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();//刷新
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();//加载更多
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();//没有更多数据

    public ObservableList<ArticleItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ArticleItemViewModel> itemBinding = ItemBinding.of(48, R.layout.help_item_view);

    public SearchViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("搜索");
    }

    /**
     * This guard covers only the IME search action; pull-to-refresh calls initData directly, even
     * with an empty keyword.
     */
    public void search() {
        if (!TextUtils.isEmpty(keyword.get())) {
            initData();
        }
    }

    public void initData() { // 刷新
        page = 1;
        // The keyword is passed as both the first and third argument, with an empty string between
        // them.
        model.getQAs(keyword.get(), "", keyword.get(), page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<ArticleRecord>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion reports false after onNext's report, so a successful refresh
                        // sends true and then false.
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        // On failure, items and page are left unchanged.
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<ArticleRecord>> response) {
                        if (response.isOk()) {
                            List<ArticleRecord> records = response.getData().getRecords();
                            // Null records end the refresh without clearing the list or advancing
                            // page.
                            if (records == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Old results are cleared only once new ones have arrived, so a failed
                            // request leaves them on screen.
                            items.clear();
                            for (ArticleRecord record : records) {
                                ArticleItemViewModel itemViewModel = new ArticleItemViewModel(SearchViewModel.this, record);
                                items.add(itemViewModel);
                            }
                            page++;
                            refreshEvent.setValue(true);
                        } else {
                            // A non-ok response shows the server's message, and onNext sends no
                            // refresh event in that case.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    public void loadMore() { // 加载更多
        // Uses page as the last successful load left it, without resetting it; unlike initData,
        // this chain also applies exceptionTransformer.
        model.getQAs(keyword.get(), "", keyword.get(), page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<ArticleRecord>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<ArticleRecord>> response) {
                        if (response.isOk()) {
                            List<ArticleRecord> records = response.getData().getRecords();
                            // An empty or null batch marks the end of data and leaves page
                            // unchanged, so a later load-more asks for the same page again.
                            if (records == null || records.size() == 0) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }
                            for (ArticleRecord record : records) {
                                ArticleItemViewModel itemViewModel = new ArticleItemViewModel(SearchViewModel.this, record);
                                items.add(itemViewModel);
                            }
                            page++;
                            loadMoreEvent.setValue(true);
                        } else {
                            // The load is reported as failed, and items and page stay as they
                            // were.
                            ToastUtils.showShortSafe("数据获取失败！");
                            loadMoreEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Completion reports true whatever onNext reported before it.
                        loadMoreEvent.setValue(true);
                    }
                });
    }

}

/*
 * Loads received-like messages page by page from the repository and wraps each record in a
 * LikeMsgItemViewModel that also receives the current user's nickname. init must run first: it
 * sets the title, caches the nickname and triggers initData, which resets pageIndex and replaces
 * the list. loadMore then appends the page that pageIndex points at. Results reach the fragment
 * through three single-shot events, and getUserData checks a user's homepage before opening it.
 */
package com.welvilin.fitness.ui.fragment.mine.note.like;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import unnamed.LikeMsgItemViewModel;
import io.reactivex.Observer;

public class LikeMsgViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The current user's nickname, read once in init and given to every item. It stays null until
     * init has run.
     */
    private String nickname;
    /**
     * The page loadMore requests next. initData sets it to 1 and raises it to 2 once page 1 is
     * shown.
     */
    private int pageIndex;

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Rows shown by the list; each item keeps a reference to this view model.
     */
    public ObservableList<LikeMsgItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LikeMsgItemViewModel> itemBinding = ItemBinding.of(48, R.layout.note_like_msg_item_view);

    public LikeMsgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Opens a user's homepage only after a successful lookup. The fetched data is discarded, and
     * only userNo goes into the bundle, under the USER_NO key.
     */
    public void getUserData(String userNo) {
        model.getPersonalHomepage(userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO", userNo);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void init() {
        setTitleText("收到的赞");
        // The cast requires the application to be an AppApplication. The nickname is cached here,
        // so rows built later keep using this value until init runs again.
        nickname = ((AppApplication) getApplication()).getUserData().getNickname();
        initData();
    }

    public void initData() {
        // Reset before the request so that a refresh always starts from page 1, whatever page
        // earlier loads had reached.
        pageIndex = 1;
        model.getLikeMsg(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> response) {
                        if (response.isOk()) {
                            List<NoteComment> records = response.getData().getRecords();
                            // A null record list keeps both the current rows and the counter as
                            // they are.
                            if (records == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // The list is cleared only after a successful response, so a failed
                            // refresh leaves the old rows on screen.
                            items.clear();
                            for (NoteComment record : records) {
                                // Every row receives the same cached nickname together with its
                                // own record.
                                LikeMsgItemViewModel itemViewModel = new LikeMsgItemViewModel(LikeMsgViewModel.this, nickname, record);
                                items.add(itemViewModel);
                            }
                            // Page 1 is now in, so the next loadMore asks for page 2. This happens
                            // even when the list came back empty.
                            pageIndex++;
                            refreshEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        // A transport failure ends the refresh as unsuccessful, and the list keeps
                        // its previous contents.
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }
                });
    }

    /**
     * Appends the page held in pageIndex without touching existing rows. For example, with
     * pageIndex at 2, a page of records is added and pageIndex becomes 3.
     */
    public void loadMore() {
        model.getLikeMsg(pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> response) {

                        if (response.isOk()) {
                            if (response.isOk()) {

                                List<NoteComment> records = response.getData().getRecords();

                                // A null or empty page sets the no-more-data state and returns
                                // before the counter moves.
                                if (records == null || records.size() == 0) {
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }

                                for (NoteComment record : records) {
                                    LikeMsgItemViewModel itemViewModel = new LikeMsgItemViewModel(LikeMsgViewModel.this, nickname, record);
                                    items.add(itemViewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }

                            // Reached only after new rows were appended, so the counter advances
                            // once per non-empty page.
                            pageIndex++;

                            loadMoreEvent.setValue(true);

                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            // When the server rejects the request, load-more ends as failed and
                            // pageIndex stays put.
                            loadMoreEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        // After an error the counter is unchanged, so the next attempt asks for
                        // the same page.
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreEvent.setValue(true);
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

/*
 * Loads follow messages into a paged, bound list. init() sets the title and loads page 1 through
 * initData(). loadMore() then requests the page held in the page counter and appends its rows.
 * Both build one FollowMsgItemViewModel per record and report their outcome to FollowMsgFragment
 * through refreshEvent, loadMoreEvent and noMoreEvent.
 */
package com.welvilin.fitness.ui.fragment.mine.note.follow;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.FollowMsgItemViewModel;
import io.reactivex.Observer;

/**
 * 关注消息
 */
public class FollowMsgViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    /**
     * Rows: replaced by initData and appended to by loadMore.
     */
    public ObservableList<FollowMsgItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<FollowMsgItemViewModel> itemBinding = ItemBinding.of(48, R.layout.note_follow_item_view);

    /**
     * Next page to fetch. initData requests page 1 and then raises this to 2; each loadMore that
     * returns records raises it by one.
     */
    private int page;
    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableField<String> placeholder = new ObservableField<>("");
    public ScheduleInfo scheduleInfo = new ScheduleInfo();

    public FollowMsgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setTitleText("关注消息");

        initData();
    }

    /**
     * A refresh always starts over from page 1, whatever page had been reached.
     */
    public void initData() {
        page = 1;
        model.getFollowMsg(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> response) {
                        if (response.isOk()) {
                            List<NoteComment> list = response.getData().getRecords();
                            // Null records keep the current rows and page and still report a
                            // successful refresh.
                            if (list == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Old rows are cleared only after a usable record list arrives.
                            items.clear();
                            for (NoteComment comment : list) {
                                FollowMsgItemViewModel viewModel = new FollowMsgItemViewModel(FollowMsgViewModel.this, comment);
                                items.add(viewModel);
                            }

                            page++;
                            refreshEvent.setValue(true);
                        } else {
                            // A non-ok response only shows the server message; the refresh layout
                            // is finished by onComplete.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    public void loadMore() {
        // Unlike the comment-message loadMore, no exceptionTransformer is applied here.
        model.getFollowMsg(page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                        loadMoreEvent.setValue(true);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> response) {
                        if (response.isOk()) {
                            if (response.isOk()) {
                                List<NoteComment> list = response.getData().getRecords();
                                // On an empty page noMoreEvent fires and page is not raised, so a
                                // later load retries the same page number.
                                if (list == null || list.size() == 0) {
                                    noMoreEvent.setValue(true);
                                    return;
                                }
                                for (NoteComment comment : list) {
                                    FollowMsgItemViewModel viewModel = new FollowMsgItemViewModel(FollowMsgViewModel.this, comment);
                                    items.add(viewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                            // The page is counted only after rows are added; loading page 2 moves
                            // page to 3.
                            page++;
                            loadMoreEvent.setValue(true);
                        } else {
                            // A non-ok response shows a fixed failure toast instead of the server
                            // message and marks the load as failed.
                            ToastUtils.showShortSafe("数据获取失败！");
                            loadMoreEvent.setValue(false);
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

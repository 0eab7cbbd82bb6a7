/*
 * Loads group-invitation messages page by page from the repository, wraps each record in an
 * InviteMsgItemViewModel kept in the bound items list, and lets a row accept or decline its
 * invitation. Paging state lives in pageIndex: initData resets it and replaces the list, and
 * loadMore appends the next page. initData advances the counter after any non-null page, and
 * loadMore only after a non-empty one. Outcomes reach the fragment through three single-shot
 * events that it turns into refresh-layout calls, and getUserData checks a user's homepage before
 * opening it in a container activity.
 */
package com.welvilin.fitness.ui.fragment.mine.note.invite;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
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
import unnamed.InviteMsgItemViewModel;
import io.reactivex.Observer;

public class InviteMsgViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Number of the page loadMore will request next. initData sets it to 1 and raises it to 2 once
     * page 1 arrives.
     */
    private int pageIndex;

    /**
     * Ends pull-to-refresh in the fragment; the value is the success flag.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * Ends load-more in the fragment; the value is the success flag.
     */
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * A true value tells the fragment's refresh layout that no further pages exist.
     */
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Rows shown by the list; each item is built with a reference back to this view model.
     */
    public ObservableList<InviteMsgItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item is inflated from the invite item layout and set on it as a binding variable.
     */
    public ItemBinding<InviteMsgItemViewModel> itemBinding = ItemBinding.of(48, R.layout.note_invite_msg_item_view);

    public InviteMsgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Fetches the user's homepage data only to confirm that the request succeeds. The response
     * body is not used, and only userNo is passed on, under the USER_NO key of the bundle.
     */
    public void getUserData(String userNo) {
        // bindToLifecycle ties the request to the lifecycle provider, and the schedulers
        // transformer delivers results on the main thread so that navigation and toasts can run.
        // doOnSubscribe(this) hands the Disposable to the view model, which acts as the Consumer.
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
                        // A network or parsing failure only shows a toast; no screen is opened.
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs once from the fragment before any load: it sets the toolbar title, then requests page 1
     * through initData.
     */
    public void init() {
        setTitleText("入群邀请");
        initData();
    }

    public void initData() {
        // Reset before the request so that a refresh always starts from the first page, even if
        // earlier loads had moved the counter to, say, 4.
        pageIndex = 1;
        model.getInviteMsg(1)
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
                            // A null record list leaves both the current rows and pageIndex
                            // unchanged.
                            if (records == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // The list is cleared only after a successful response, so a failed
                            // refresh keeps the rows already shown.
                            items.clear();
                            for (NoteComment record : records) {
                                InviteMsgItemViewModel itemViewModel = new InviteMsgItemViewModel(InviteMsgViewModel.this, record);
                                items.add(itemViewModel);
                            }
                            // Page 1 is now shown, so the next loadMore asks for page 2. This
                            // happens even when records is an empty list.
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
                        // A failed refresh is reported to the layout while the previous rows stay
                        // in place.
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }
                });
    }

    //1-同意 其他-拒绝
    public void invite(NoteComment noteComment, int handle, ObservableField<String> btnText, ObservableBoolean ifButtonGroup) {
        // Sends the choice for the record's number. btnText and ifButtonGroup are the calling
        // row's own observable fields, so setting them redraws only that row through data binding,
        // without reloading the list.
        model.inviteHandle(noteComment.getNo(), handle)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            if (response.isOk()) {
                                if (handle == 1) {
                                    btnText.set("已同意");
                                } else {
                                    btnText.set("已拒绝");
                                }
                                // The flag is cleared only after the server accepts the answer, so
                                // a failed request leaves the row's choice open.
                                ifButtonGroup.set(false);
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the row's text and flag keep their previous values.
                        ToastUtils.showShortSafe("数据获取异常！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the page held in pageIndex and appends its records to the existing rows. For
     * example, after initData has loaded page 1, pageIndex is 2, so this asks for page 2. If page
     * 2 returns records, pageIndex moves to 3.
     */
    public void loadMore() {
        model.getInviteMsg(pageIndex)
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
                                // before pageIndex is advanced.
                                if (records == null || records.size() == 0) {
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }

                                for (NoteComment record : records) {
                                    InviteMsgItemViewModel itemViewModel = new InviteMsgItemViewModel(InviteMsgViewModel.this, record);
                                    items.add(itemViewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }

                            // Reached only after records were appended, so each non-empty page
                            // advances the counter by one.
                            pageIndex++;

                            loadMoreEvent.setValue(true);

                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            // When the server rejects the request, load-more ends as failed and
                            // pageIndex keeps its value.
                            loadMoreEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        // Transport errors also leave pageIndex unchanged, so the next load-more
                        // retries the same page.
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

/*
 * Backs the group notice screen by loading a group's notices into the notices list and posting new
 * ones written in the bottom sheet. init(groupNo) stores the group and starts the first load. It
 * must run before clickCommand is used, because posting sends groupNo. clickCommand chains two
 * requests, create and then reload. On success it raises dismissEvent, which the fragment observes
 * to close the sheet, and it clears noticeContent. noticeContent and isTop are shared with the
 * sheet's binding, while notices and itemBinding feed the fragment's recycler view.
 */
package com.welvilin.fitness.ui.fragment.mine.group.notice;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.data.entity.group.GroupNotice;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import unnamed.GroupNoticeItemViewModel;
import unnamed.DataRepository;
import io.reactivex.Observer;

public class GroupNoticeViewModel extends ToolbarViewModel<DataRepository> {

    private String groupNo;
    /**
     * Starts true. The fragment sets it to false only while the sheet is being dragged.
     */
    public ObservableBoolean isTop = new ObservableBoolean(true);
    public ObservableField<String> noticeContent = new ObservableField<>("");
    public ScheduleInfo schedule = new ScheduleInfo();

    public SingleLiveEvent<Boolean> sendEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updateEvent = new SingleLiveEvent<>();
    /**
     * Raised once for each successful post. The fragment observes it to close the sheet.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    public ObservableList<GroupNoticeItemViewModel> notices = new ObservableArrayList<>();
    /**
     * Uses the same fixed id that the fragments return from initVariableId.
     */
    public ItemBinding<GroupNoticeItemViewModel> itemBinding = ItemBinding.of(48, R.layout.group_notice_item_view);

    public BindingCommand clickCommand;

    public GroupNoticeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        // Runs on each send tap in the sheet and reads groupNo at tap time, so init() must have
        // stored it.
        clickCommand = new BindingCommand<>(() -> {

            String content = noticeContent.get();
            // Empty or null content returns before any request, so tapping send with nothing typed
            // does nothing.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            GroupNotice notice = new GroupNotice();
            notice.setGroupNo(groupNo);
            notice.setContent(content);

            model.createGroupNotice(notice)
                    .compose(RxUtils.bindToLifecycle(GroupNoticeViewModel.this.getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .flatMap(response -> {
                        // This flatMap sits after the scheduler transformer, so
                        // dismissEvent.setValue and noticeContent.set run on the thread that
                        // transformer delivers to. A success switches to a fresh getGroupNotice
                        // request. A failure becomes an error, so the server's message reaches
                        // only onError's printStackTrace, while the toast shows the generic
                        // network text.
                        if (response.isOk()) {
                            dismissEvent.setValue(true);
                            noticeContent.set("");
                            return model.getGroupNotice(groupNo)
                                    .compose(RxUtils.schedulersTransformer());
                        } else {
                            return Observable.error(new Throwable(response.getMsg()));
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(GroupNoticeViewModel.this.getLifecycleProvider()))
                    .subscribe(new Observer<EResponse<List<GroupNotice>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<List<GroupNotice>> response) {
                            if (response.isOk()) {
                                List<GroupNotice> notices = response.getData();
                                // A null list on success leaves the current items shown.
                                if (notices == null) {
                                    return;
                                }

                                // The reload replaces the list: it is cleared and then refilled in
                                // server order. For example, three notices already shown plus one
                                // new post give four items, not seven.
                                GroupNoticeViewModel.this.notices.clear();
                                for (GroupNotice notice : notices) {
                                    GroupNoticeItemViewModel item = new GroupNoticeItemViewModel(GroupNoticeViewModel.this, notice);
                                    GroupNoticeViewModel.this.notices.add(item);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    public void init(String groupNo) {
        setTitleText("群组公告");
        this.groupNo = groupNo;

        // The first load starts as soon as the group is known.
        initData();
    }

    public void initData() {
        // Appends each returned notice to notices without clearing the list first, unlike the
        // reload that follows a post.
        model.getGroupNotice(groupNo)
                .compose(RxUtils.bindToLifecycle(GroupNoticeViewModel.this.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(GroupNoticeViewModel.this)
                .subscribe(new Observer<EResponse<List<GroupNotice>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<List<GroupNotice>> response) {
                        if (response.isOk()) {
                            List<GroupNotice> notices = response.getData();
                            if (notices == null) {
                                return;
                            }

                            for (GroupNotice notice : notices) {
                                GroupNoticeItemViewModel item = new GroupNoticeItemViewModel(GroupNoticeViewModel.this, notice);
                                GroupNoticeViewModel.this.notices.add(item);
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A failure leaves notices unchanged.
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
}

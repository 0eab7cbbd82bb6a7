/*
 * Backs a lesson detail screen. It loads one course's detail, pages its comments, posts replies
 * with uploaded images, toggles like and collect, adds the course to a plan on chosen dates from a
 * 60-day calendar, and sends a start command to a paired device over BLE. init must run first: it
 * stores the course, plan and type ids, reads the signed-in user, builds the shared
 * CommentRequest, loads the detail and builds the calendar. onResume then reloads the first
 * comment page. The showReply overloads and addReply set the shared reply state (commentRequest,
 * replyCommentNo, replyTarget, page), which submitReplyCommand and delReply later consume.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.Actions;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.Comment;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.data.entity.CommentRequest;
import com.welvilin.fitness.data.entity.CourseInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.data.entity.Segment;
import com.welvilin.fitness.data.entity.Step;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;
import com.welvilin.fitness.ui.fragment.mine.vip.VipFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.welvilin.fitness.utils.DataDict;
import com.welvilin.fitness.utils.RetryWithDelay;
import com.hitomi.tilibrary.transfer.Transferee;

import io.reactivex.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ActionDetailViewModel2;
import unnamed.BleManager;
import unnamed.CalendarDayItemViewModel;
import unnamed.CharacteristicItemViewModel;
import unnamed.CommentImageItemViewModel;
import unnamed.CommentItemViewModel;
import unnamed.ContextHolder2;
import unnamed.DataRepository;
import unnamed.ReplyImageItemViewModel;
import io.reactivex.Observer;
import unnamed.SendNgToastBinding;
import unnamed.SpacedItemBindingAdapter;
import io.reactivex.disposables.Disposable;
import androidx.databinding.DataBindingUtil;
import unnamed.PlaneDurationItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Layouts read state through Observable fields and ItemBindings. One-shot UI signals go to the
 * fragment through SingleLiveEvents. Most requests pass doOnSubscribe(LessonDetailViewModel.this),
 * which hands each subscription to this ViewModel as its Consumer.
 */
public class LessonDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Log tag used by every BLE log call in this class.
     */
    private static final String TAG = "AEKE_BLE";
    public ObservableField<CourseInfo> course = new ObservableField<>();
    /**
     * True when the loaded course is VIP-only and the user read in init is not VIP; set by each
     * branch of getDetail.
     */
    public ObservableBoolean isVipLocked = new ObservableBoolean();
    public ObservableBoolean isLike = new ObservableBoolean(false);
    public ObservableBoolean isCollect = new ObservableBoolean(false);
    public ObservableBoolean canReply = new ObservableBoolean(true);

    /**
     * Set by the private showReply: true only when the tapped comment's author number equals the
     * current user's number.
     */
    public ObservableBoolean isOwnComment = new ObservableBoolean(true);
    /**
     * Kept as a decimal string because delReply parses it with Integer.valueOf to decrement it; it
     * must stay numeric.
     */
    public ObservableField<String> commentCount = new ObservableField<>("0");
    public ObservableField<String> shareText = new ObservableField<>("");

    public ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * Carries the tab id the fragment should show: 1, 3, 4 or 5, posted by the show-tab commands.
     */
    public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Actions> actionSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> replySuccessEvent = new SingleLiveEvent<>();
    public Transferee imageTransfer;
    public SingleLiveEvent<String> shareEvent = new SingleLiveEvent<>();
    /**
     * Raw type: fired with call(), so observers get no value.
     */
    public SingleLiveEvent previewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showReplyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    /**
     * Dates for addToPlanCommand, passed unchanged to addCourse; an empty list blocks the request.
     */
    public ObservableArrayList<String> selectedDates = new ObservableArrayList<>();
    public ObservableInt selectedPosition = new ObservableInt();
    //检测到已绑定设备事件
    public SingleLiveEvent<String> deviceFoundEvent = new SingleLiveEvent<>();
    /**
     * Set by getDeviceList to the first online device bound to the current user, just before
     * deviceFoundEvent fires.
     */
    public BindDeviceInfo boundDevice;
    /**
     * The live notification subscription from initBLENotify. A non-disposed value stops a second
     * subscription from starting; onDestroy disposes it.
     */
    public io.reactivex.rxjava3.disposables.Disposable notifyDisposable;
    public SpacedItemBindingAdapter spacedItemAdapter;
    /**
     * Comment page that is fetched again after a reply, like or delete. Item offsets are computed
     * as (page - 1) * 10, so each page is taken to hold 10 items. addReply sets it to 1.
     */
    public int page;
    private String courseNo;
    private String planNo;
    private String courseType;
    /**
     * Next comment page to request. refresh resets it to 1 and leaves it at 2 after a successful
     * load; each loadMore that returns records advances it by one.
     */
    private int commentPage = 1;
    /**
     * Created in init. submitReplyCommand, addReply and showReply all dereference it, so they need
     * init to have run.
     */
    private CommentRequest commentRequest;
    /**
     * Local image files to upload with the next reply; cleared only after the reply is accepted.
     */
    public List<String> imagePaths = new ArrayList<>();
    public ObservableBoolean isCommentVisible = new ObservableBoolean(true);
    // True while no bottom sheet is being dragged.
    public ObservableBoolean isTop = new ObservableBoolean(true);
    public ObservableField<String> replyHint = new ObservableField<>("");
    public ObservableField<String> replyContent = new ObservableField<>("");
    public SingleLiveEvent<String> replyFloorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> deleteSuccessEvent = new SingleLiveEvent<>();
    private boolean isVip;
    /**
     * Comment number that delReply deletes; set by every showReply overload.
     */
    private String replyCommentNo;
    /**
     * When non-null, delReply removes this item locally instead of fetching the page again. Only
     * the overload taking a CommentItemViewModel sets it; the five-string overload clears it.
     */
    private CommentItemViewModel replyTarget;
    private String currentUserNo;
    public ObservableList<ReplyImageItemViewModel> replyImages = new ObservableArrayList<>();
    public ItemBinding<ReplyImageItemViewModel> replyImageBinding = ItemBinding.of(48, R.layout.lesson_reply_image_item_view);

    public ObservableList<CommentItemViewModel> comments = new ObservableArrayList<>();
    public ItemBinding<CommentItemViewModel> commentBinding = ItemBinding.of(48, R.layout.lesson_comment_item_view);

    public ObservableList<CharacteristicItemViewModel> characteristics = new ObservableArrayList<>();
    public ItemBinding<CharacteristicItemViewModel> characteristicBinding = ItemBinding.of(48, R.layout.course_tip_item_view);

    public ObservableList<PlaneDurationItemViewModel> steps = new ObservableArrayList<>();
    public ItemBinding<PlaneDurationItemViewModel> stepBinding = ItemBinding.of(48, R.layout.lesson_more_step_item_view);

    /**
     * One list shown through two bindings, moreActionBinding and actionBinding, which differ only
     * in item layout.
     */
    public ObservableList<ActionDetailViewModel2> actions = new ObservableArrayList<>();

    public ItemBinding<ActionDetailViewModel2> moreActionBinding = ItemBinding.of(48, R.layout.lesson_more_action_item_view);

    public ItemBinding<ActionDetailViewModel2> actionBinding = ItemBinding.of(48, R.layout.lesson_action_item_view);

    public ItemBinding<CommentImageItemViewModel> commentImageBinding = ItemBinding.of(48, R.layout.lesson_comment_image_item_view);
    public ObservableList<CalendarDayItemViewModel> calendarDays = new ObservableArrayList<>();
    public ItemBinding<CalendarDayItemViewModel> calendarDayBinding = ItemBinding.of(48, R.layout.lesson_plan_calendar_item_view);

    /**
     * Collect request with type 1 for the course. On success it flips isCollect from its current
     * local value rather than reading the server's state, and toasts the new state.
     */
    public BindingCommand collectCommand = new BindingCommand<>(() -> model.collect(courseNo,1)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(LessonDetailViewModel.this)
            .subscribe(new Observer<EResponse>() {
                           @Override
                           public void onSubscribe(Disposable d) {

                           }

                           @Override
                           public void onNext(EResponse eResponse) {
                               if (eResponse.isOk()) {
                                   // The flip happens before the toast, so the toast text reflects
                                   // the new state.
                                   isCollect.set(!isCollect.get());
                                   ToastUtils.showShortSafe(isCollect.get() ? "已收藏" : "已取消");
                               } else {
                                   ToastUtils.showShortSafe(eResponse.getMsg());
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               e.printStackTrace();
                               ToastUtils.showShortSafe("网络异常，请重试");
                           }

                           @Override
                           public void onComplete() {

                           }
                       }));


    /**
     * Passes the isLike field itself, so support flips it on success. Type 1 makes support skip
     * the comment re-fetch.
     */
    public BindingCommand likeCommand = new BindingCommand<>(() -> support(courseNo, 1, isLike));

    /**
     * Tab ids 4 and 5 are the only values these two commands post.
     */
    public BindingCommand showIntroTabCommand = new BindingCommand<>(() -> tabEvent.setValue(4));

    public BindingCommand showCommentTabCommand = new BindingCommand<>(() -> tabEvent.setValue(5));

    /**
     * Adds the loaded course to the plan on every selected date. The spinner runs until the
     * request ends.
     */
    public BindingCommand addToPlanCommand = new BindingCommand<>(() -> {
        if (selectedDates.isEmpty()) {
            ToastUtils.showShortSafe("请选择时间");
            return;
        }
        loadingEvent.setValue(true);
        // Needs the course detail loaded, since course.get() is dereferenced for its number.
        model.addCourse(new String[]{course.get().getNo()}, selectedDates.toArray(new String[0]))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(LessonDetailViewModel.this)
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse eResponse) {
                        if (eResponse.isOk()) {
                            // The custom toast layout is set, shown, then reset. The default
                            // gravity is restored: bottom-centred, 64 dp up. At density 3.0, 64 *
                            // 3.0 + 0.5 = 192.5, which truncates to 192 px.
                            ToastUtils.setView(R.layout.start_sport_toast);
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showCustomShort();
                            ToastUtils.setView(null);
                            ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5f));
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });

    public BindingCommand showTabOneCommand = new BindingCommand<>(() -> tabEvent.setValue(1));
    public BindingCommand showTabThreeCommand = new BindingCommand<>(() -> tabEvent.setValue(3));

    /**
     * Bound where a click must be consumed without any action.
     */
    public BindingCommand noopCommand = new BindingCommand<>(() -> {
    });

    // The header opens the preview (its images and preview video), which the fragment shows on previewEvent.
    public BindingCommand headerClickCommand = new BindingCommand<>(() -> previewEvent.call());


    /**
     * Sends the reply that showReply or addReply prepared in commentRequest, then refreshes the
     * list.
     */
    public BindingCommand submitReplyCommand = new BindingCommand<>(() -> {
        // Text is required even when images are selected.
        if (TextUtils.isEmpty(replyContent.get())) {
            ToastUtils.showShortSafe("请输入回复内容");
            return;
        }
        loadingEvent.postValue(true);
        // Uploads every selected image, collects the returned file keys, then posts the reply. Each
        // request has its own 6 second timeout; the lifecycle binding below covers the whole chain.
        // Any failed upload fails the reply. With no images, toList emits an empty list and images
        // is set to an empty string. flatMap may finish uploads in any order, so keys are joined
        // in completion order.
        Observable.fromIterable(imagePaths).flatMap(path -> {
            File file = new File(path);
            // Uploads compressed bytes of the image rather than the file on disk, keeping the
            // original file name in the multipart part.
            RequestBody fileBody = RequestBody.create(CommonUtils.compressedImage(path, 50), MediaType.parse("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            return model.upload(part)
                    .timeout(6, TimeUnit.SECONDS)
                    .compose(RxUtils.schedulersTransformer())
                    .map(eresponse -> ((UploadFile) eresponse.getData()).getFileKey());
        }).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .toList().toObservable()
                .flatMap(fileKeys -> {
                            commentRequest.setContent(replyContent.get());
                            // A fresh formatter per send, using the device's default time zone.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            commentRequest.setCreatedAt(formatter.format(new Date()));
                            // With no images fileKeys is empty, so images becomes an empty string.
                            commentRequest.setImages(TextUtils.join(",", fileKeys));
                            return model.reply(commentRequest)
                                    .timeout(6, TimeUnit.SECONDS)
                                    .compose(RxUtils.schedulersTransformer());
                        }
                ).flatMap(eResponse -> {
                            // The composer is cleared only on success, so a failed send keeps the
                            // typed text and chosen images.
                            if (eResponse.isOk()) {
                                imagePaths.clear();
                                replyContent.set("");
                                replyImages.clear();
                                replySuccessEvent.postValue(true);
                                // Fetches the same page that the reply or like target came from
                                // (page), not the paging cursor commentPage.
                                return model.getComments(courseNo, page)
                                        .timeout(6, TimeUnit.SECONDS)
                                        .compose(RxUtils.schedulersTransformer());
                            } else {
                                // The server message travels inside the Throwable, but onError
                                // shows only the generic network toast.
                                return Observable.error(new Throwable(eResponse.getMsg()));
                            }
                        }
                ).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(LessonDetailViewModel.this)
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse<Comment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<Comment> commentEResponse) {
                        if (commentEResponse.isOk()) {
                            // A response with no data leaves the list and count untouched.
                            if (commentEResponse.getData() == null) return;
                            commentCount.set(commentEResponse.getData().getTotal() + "");
                            // In-place update: the reply targeted an existing comment and the list
                            // has been paged at least once. Example: page 2 gives a start position
                            // of 10; if the matching comment is the third record, position reaches
                            // 12, and only comments[12] is replaced. Without a match nothing
                            // changes.
                            if (!TextUtils.equals(commentRequest.getOpCommentNo(), "-1") && commentPage != 1) {
                                int position = (page - 1) * 10;
                                for (CommentInfo commentInfo : commentEResponse.getData().getRecords()) {
                                    if (TextUtils.equals(commentInfo.getNo(), commentRequest.getOpCommentNo())) {
                                        //找到原来的数据
                                        CommentItemViewModel itemViewModel = new CommentItemViewModel(LessonDetailViewModel.this, commentImageBinding, commentInfo, page);
                                        comments.set(position, itemViewModel);
                                        break;
                                    }
                                    position++;
                                }
                            } else {
                                // Otherwise, for a new top-level comment ("-1") or when
                                // commentPage is still 1, the list is rebuilt from page page
                                // alone.
                                comments.clear();
                                for (CommentInfo commentInfo : commentEResponse.getData().getRecords()) {
                                    CommentItemViewModel itemViewModel = new CommentItemViewModel(LessonDetailViewModel.this, commentImageBinding, commentInfo, page);
                                    comments.add(itemViewModel);
                                }
                            }
                        } else {
                            ToastUtils.showShortSafe(commentEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });


    /**
     * Start flow. A VIP course opens the VIP screen for non-VIP users, using isVip from init.
     * Without a BLE connection it looks up the bound device instead. Otherwise it starts the
     * notification listener and writes order 1000; the device's answer arrives through
     * initBLENotify, which then sends the course.
     */
    public BindingCommand startSendCommand = new BindingCommand<>(() -> {
        if (course.get().isVip() && !isVip) {
            startContainerActivity(VipFragment.class.getCanonicalName());
            return;
        }

        // Nothing is written in this branch; getDeviceList only reports or signals the bound
        // device.
        if (!BleManager.isConnect()) {
            getDeviceList();
            return;
        }
        // The listener must be subscribed before the write, because the reply to order 1000
        // arrives only as a notification. The 500 ms timer leaves room for that setup.
        initBLENotify();
        //延时500毫秒
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            BleManager.getConnectionObservable()
                    .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                            .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                            .setBytes("{\"order\":1000}\\r\\n".getBytes(StandardCharsets.UTF_8))
                            .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                            .build())
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d(TAG, "开始发送蓝牙数据"))
                    .subscribe(bytes -> {
                        ToastUtils.setView(R.layout.send_ok_toast);
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showCustomShort();
                        ToastUtils.setView(null);
                        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5f));
                    }, throwable -> {
                        ToastUtils.showShortSafe("数据发送失败");
                        Log.e(TAG, "数据发送失败, " + throwable.getLocalizedMessage());
                    }, () -> {
                        Log.d(TAG, "发送蓝牙数据结束");
                    });
        });
    });

    /**
     * Same write as startSendCommand, but it skips the VIP check and the connection check.
     */
    public BindingCommand retrySendCommand = new BindingCommand<>(() -> {
        initBLENotify();
        //延时500毫秒
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            BleManager.getConnectionObservable()
                    .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                            .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                            .setBytes("{\"order\":1000}\\r\\n".getBytes(StandardCharsets.UTF_8))
                            .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                            .build())
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d(TAG, "开始发送蓝牙数据"))
                    .subscribe(bytes -> {
                        ToastUtils.setView(R.layout.send_ok_toast);
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showCustomShort();
                        ToastUtils.setView(null);
                        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5f));
                    }, throwable -> {
                        ToastUtils.showShortSafe("数据发送失败！");
                        Log.e(TAG, "数据发送失败, " + throwable.getLocalizedMessage());
                    }, () -> {
                        Log.d(TAG, "发送蓝牙数据结束");
                    });
        });
    });

    public LessonDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so it is null until the lifecycle starts.
        spacedItemAdapter = new SpacedItemBindingAdapter<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the BLE notification subscription, which is not bound to the lifecycle provider.
        if (imageTransfer != null) imageTransfer.destroy();
        if (notifyDisposable != null) notifyDisposable.dispose();
    }

    /**
     * Chooses the detail request by courseType. "1" fills steps from getSteps, "2" fills actions
     * from segments, and any other value uses the follow request and turns segments into step
     * rows. courseType must be non-null, as a switch on a null String throws NullPointerException.
     */
    private void getDetail() {
        switch (courseType) {
            case "1":
                model.aiDetail(courseNo)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(LessonDetailViewModel.this)
                        .subscribe(new Observer<EResponse<CourseInfo>>() {
                                       @Override
                                       public void onSubscribe(Disposable d) {

                                       }

                                       @Override
                                       public void onNext(EResponse<CourseInfo> eResponse) {
                                           if (eResponse.isOk()) {
                                               CourseInfo courseInfo = eResponse.getData();
                                               isLike.set(courseInfo.isLike());
                                               isCollect.set(courseInfo.isCollect());
                                               course.set(courseInfo);
                                               contentEvent.setValue(courseInfo.getContent());
                                               // Uses the isVip flag read in init, not a value from
                                               // the response.
                                               isVipLocked.set(courseInfo.isVip() && !isVipUser(LessonDetailViewModel.this));
                                               // Rebuilds steps through initStep, which clears the
                                               // list first.
                                               setSteps(LessonDetailViewModel.this,
                                                       courseInfo.getSteps());
                                               setCharacteristics(LessonDetailViewModel.this,
                                                       courseInfo.getCharacteristics());
                                           } else {
                                               ToastUtils.showShortSafe(eResponse.getMsg());
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           e.printStackTrace();
                                           ToastUtils.showShortSafe("网络异常，请重试");
                                       }

                                       @Override
                                       public void onComplete() {

                                       }
                                   }
                        );
                break;
            case "2":
                model.powerDetail(courseNo)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(LessonDetailViewModel.this)
                        .subscribe(new Observer<EResponse<CourseInfo>>() {
                                       @Override
                                       public void onSubscribe(Disposable d) {

                                       }

                                       @Override
                                       public void onNext(EResponse<CourseInfo> eResponse) {
                                           if (eResponse.isOk()) {
                                               CourseInfo courseInfo = eResponse.getData();
                                               isLike.set(courseInfo.isLike());
                                               isCollect.set(courseInfo.isCollect());
                                               course.set(courseInfo);
                                               contentEvent.setValue(courseInfo.getContent());
                                               isVipLocked.set(courseInfo.isVip() && !isVipUser(LessonDetailViewModel.this));
                                               // Flattens every segment's actions into actions; see
                                               // initActions.
                                               setActions(LessonDetailViewModel.this,
                                                       courseInfo.getSegments());
                                               setCharacteristics(LessonDetailViewModel.this,
                                                       courseInfo.getCharacteristics());

                                           } else {
                                               ToastUtils.showShortSafe(eResponse.getMsg());
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           e.printStackTrace();
                                           ToastUtils.showShortSafe("网络异常，请重试");
                                       }

                                       @Override
                                       public void onComplete() {

                                       }
                                   }
                        );
                break;
            default:
                model.followDetail(courseNo)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(LessonDetailViewModel.this)
                        .subscribe(new Observer<EResponse<CourseInfo>>() {
                                       @Override
                                       public void onSubscribe(Disposable d) {

                                       }

                                       @Override
                                       public void onNext(EResponse<CourseInfo> eResponse) {
                                           if (eResponse.isOk()) {
                                               CourseInfo courseInfo = eResponse.getData();
                                               isLike.set(courseInfo.isLike());
                                               isCollect.set(courseInfo.isCollect());
                                               course.set(courseInfo);
                                               contentEvent.setValue(courseInfo.getContent());
                                               isVipLocked.set(courseInfo.isVip() && !isVipUser(LessonDetailViewModel.this));
                                               // In this branch segments feed the steps list as
                                               // name and duration rows. Rows are appended to
                                               // whatever steps already holds, with no clear
                                               // beforehand.
                                               List<Segment> segments = courseInfo.getSegments();
                                               if (segments != null) {
                                                   for (Segment step : segments) {
                                                       PlaneDurationItemViewModel itemViewModel = new PlaneDurationItemViewModel(LessonDetailViewModel.this, step.getName(), step.getDuration());
                                                       steps.add(itemViewModel);
                                                   }
                                               }
                                               setCharacteristics(LessonDetailViewModel.this,
                                                       courseInfo.getCharacteristics());

                                           } else {
                                               ToastUtils.showShortSafe(eResponse.getMsg());
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           e.printStackTrace();
                                           ToastUtils.showShortSafe("网络异常，请重试");
                                       }

                                       @Override
                                       public void onComplete() {


                                       }
                                   }
                        );
        }
    }

    /**
     * Runs when no BLE connection exists. If a device bound to the current user is online, it sets
     * boundDevice and fires deviceFoundEvent; otherwise it shows a not-connected toast.
     */
    private void getDeviceList() {
        // The user number is read once, before the request, and compared in the callback.
        String userNo = ((AppApplication) getApplication()).getUserData().getNo();
        model.getBindDevice().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LessonDetailViewModel.this)
                .subscribe(new Observer<EResponse<BindDeviceList>>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(EResponse<BindDeviceList> bindDeviceListEResponse) {
                                   if (bindDeviceListEResponse.isOk()) {
                                       for (BindDeviceInfo deviceInfo : bindDeviceListEResponse.getData().getDrives()) {
                                           // All three conditions are needed: online, has a user,
                                           // and that user's number equals the current user's.
                                           if (deviceInfo.isOnline() && deviceInfo.getUser() != null && TextUtils.equals(deviceInfo.getUser().getNo(), userNo)) {
                                               //已绑定的设备在线
                                               boundDevice = deviceInfo;
                                               deviceFoundEvent.call();
                                               // Returns on the first match, so later matching
                                               // devices are ignored and the toast below is
                                               // skipped.
                                               return;
                                           }
                                       }
                                       // The toast view is inflated with the application context,
                                       // because a ViewModel holds no activity.
                                       SendNgToastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getApplication()), R.layout.send_ng_toast, null, false);
                                       binding.setSubTitle("当前运动镜未连接");
                                       ToastUtils.setView(binding.getRoot());
                                       ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                       ToastUtils.showCustomShort();
                                       ToastUtils.setView(null);
                                       ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5f));
                                   } else {
                                       ToastUtils.showShortSafe(bindDeviceListEResponse.getMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Network errors are only logged here; the user sees no toast.
                                   e.printStackTrace();
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }

    /**
     * Holds notification text until a full frame has arrived; a fresh buffer is created each time
     * a new subscription starts.
     */
    private StringBuilder bleBuffer;

    /**
     * Listens on the notification characteristic and parses JSON frames. Frames end with the same
     * four-character backslash-r-backslash-n text that the writes use. A good Wi-Fi status reply
     * to order 1000 triggers order 1005 with the course data.
     */
    private void initBLENotify() {
        // Keeps at most one live subscription. A new one starts only after the previous one has
        // ended or been disposed.
        if (notifyDisposable != null && !notifyDisposable.isDisposed()) {
            return;
        }

        bleBuffer = new StringBuilder();
        notifyDisposable = BleManager.getConnectionObservable()
                .flatMap(conn -> conn.setupNotification(UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb")))
                .flatMap(notificationObservable -> notificationObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> Log.d(TAG, "开启通知"))
                .doFinally(() -> Log.d(TAG, "通知开启已关闭"))
                .subscribe(
                        bytes -> {
                            String rawData = new String(bytes, StandardCharsets.UTF_8);
                            bleBuffer.append(rawData);
                            Log.d(TAG, "通知数据::" + bleBuffer);
                            // Finds the literal four-character terminator. Without it, nothing is
                            // parsed and the bytes wait for the next notification.
                            int end = bleBuffer.indexOf("\\r\\n");
                            if (end != -1) {
                                String str = bleBuffer.substring(0, end);
                                // A malformed frame or a missing key throws here. RxJava 3 routes
                                // an onNext exception to onError and disposes, so the error toast
                                // shows and the next start subscribes again.
                                JSONObject json = new JSONObject(str);
                                int order = json.getInt("order");
                                int status = json.getInt("status");
                                // Frames for other orders are parsed and then dropped by the
                                // delete below.
                                if (order == 1000) {
                                    //查询WI-FI状态
                                    if (status == 200) {
                                        // content holds a second JSON document as a string, so it
                                        // is parsed again.
                                        String content = json.getString("content");
                                        JSONObject json2 = new JSONObject(content);
                                        boolean isWiFiConnected = json2.getBoolean("isWifiConnected");
                                        if (isWiFiConnected) {
                                            // An empty or null planNo sends only courseNo and
                                            // courseType. Example: courseNo "C1" and courseType
                                            // "2" give
                                            // {"content":"{\"courseNo\":\"C1\",\"courseType\":2}","order":1005}
                                            // followed by the terminator. A non-numeric courseType
                                            // throws in parseInt.
                                            if (TextUtils.isEmpty(planNo)) {
                                                sendBLEMsg(String.format("{\"content\":\"{\\\"courseNo\\\":\\\"%s\\\",\\\"courseType\\\":%d}\",\"order\":1005}\\r\\n", courseNo, Integer.parseInt(courseType)).getBytes(StandardCharsets.UTF_8));
                                            } else {
                                                sendBLEMsg(String.format("{\"content\":\"{\\\"courseNo\\\":\\\"%s\\\",\\\"planNo\\\":\\\"%s\\\",\\\"courseType\\\":%d}\",\"order\":1005}\\r\\n", courseNo, planNo, Integer.parseInt(courseType)).getBytes(StandardCharsets.UTF_8));
                                            }
                                        } else {
                                            ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                        }
                                    } else {
                                        ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                    }
                                }
                                // Removes the frame plus its four-character terminator. Example: a
                                // frame ending at index 20 deletes characters 0 to 23. Only one
                                // frame is handled per notification; any later frame stays
                                // buffered.
                                bleBuffer.delete(0, end + 4);
                                Log.d(TAG, "通知数据：" + str + "::" + bleBuffer.toString());
                            }
                        },
                        throwable -> {
                            // After an error the subscription has ended, so the guard above lets
                            // the next send start it again.
                            ToastUtils.showShortSafe("设备连接异常，请重试");
                        },
                        () -> {
                        }
                );
    }

    /**
     * Deletes replyCommentNo. With replyTarget set, it removes that item and decrements
     * commentCount locally; otherwise it fetches page page again and overwrites its slots. The 6
     * second timeout covers the delete and the follow-up fetch together.
     */
    public void delReply() {
        loadingEvent.postValue(true);
        model.delReply(replyCommentNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .flatMap(eResponse -> {
                    if (eResponse.isOk()) {
                        deleteSuccessEvent.call();
                        ToastUtils.showShortSafe("评论已删除！");
                        if (replyTarget != null) {//如果删除的是评论
                            comments.remove(replyTarget);
                            commentCount.set("" + (Integer.valueOf(commentCount.get()) - 1));
                            // empty() emits nothing, so onNext does not run and only the spinner
                            // is cleared.
                            return Observable.empty();
                        } else {
                            return model.getComments(courseNo, page)
                                    .compose(RxUtils.schedulersTransformer());
                        }
                    } else {
                        // The server message is wrapped, but onError shows only the generic
                        // network toast.
                        return Observable.error(new Throwable(eResponse.getMsg()));
                    }
                }).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(LessonDetailViewModel.this)
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse<Comment>>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<Comment> eResponse) {
                        if (eResponse.isOk()) {
                            if (eResponse.getData() == null) return;
                            commentCount.set("" + eResponse.getData().getTotal());
                            // An empty page clears the whole list, not just this page's slots.
                            if (eResponse.getData().getRecords().size() == 0) {
                                comments.clear();
                            }
                            // Overwrites from this page's first slot. Example: page 2 with 10
                            // records writes indices 10 to 19. set does not grow the list, so
                            // those positions must already exist.
                            int position = (page - 1) * 10;
                            for (CommentInfo commentInfo : eResponse.getData().getRecords()) {
                                CommentItemViewModel itemViewModel = new CommentItemViewModel(LessonDetailViewModel.this, commentImageBinding, commentInfo, page);
                                comments.set(position, itemViewModel);
                                position++;
                            }
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Reports a share of the course and ignores the response. retry(3) resubscribes up to three
     * times after an error, so the request is attempted at most four times.
     */
    public void courseShare() {
        model.courseShare(courseNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LessonDetailViewModel.this)
                .retry(3)
                .subscribe(s -> {

                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Resets paging and replaces the list with page 1. On success commentPage is left at 2.
     * refreshDoneEvent(true) can fire twice: once in onNext and once in onComplete.
     */
    public void refresh() {
        commentPage = 1;
        model.getComments(courseNo, 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(LessonDetailViewModel.this)
                .subscribe(new Observer<EResponse<Comment>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        refreshDoneEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshDoneEvent.setValue(true);
                    }

                    @Override
                    public void onNext(EResponse<Comment> commentEResponse) {
                        if (commentEResponse.isOk()) {
                            if (commentEResponse.getData() == null) {
                                // No data counts as done, but commentPage is not advanced.
                                refreshDoneEvent.setValue(true);
                                return;
                            }
                            commentCount.set(commentEResponse.getData().getTotal() + "");
                            comments.clear();
                            for (CommentInfo commentInfo : commentEResponse.getData().getRecords()) {
                                // Items built here record commentPage, which is 1 at this point.
                                CommentItemViewModel itemViewModel = new CommentItemViewModel(LessonDetailViewModel.this, commentImageBinding, commentInfo, commentPage);
                                comments.add(itemViewModel);
                            }
                            commentPage++;
                            refreshDoneEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(commentEResponse.getMsg());
                            refreshDoneEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    /**
     * Every return to the screen reloads page 1, dropping any pages that loadMore added.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Must be called before the commands and reply methods. It stores the ids, reads avatar,
     * nickname, number and VIP status from the application's user data, and builds commentRequest.
     * It then loads the detail and builds the calendar. planNo is used only in the BLE course
     * message.
     */
    public void init(String courseNo, String planNo, String courseType) {
        this.courseNo = courseNo;
        this.planNo = planNo;
        this.courseType = courseType;
        String avatar = ((AppApplication) getApplication()).getUserData().getAvatar();
        String name = ((AppApplication) getApplication()).getUserData().getNickname();
        currentUserNo = ((AppApplication) getApplication()).getUserData().getNo();
        isVip = ((AppApplication) getApplication()).getUserData().isVip();
        commentRequest = new CommentRequest();
        commentRequest.setAvatar(avatar);
        commentRequest.setName(name);
        commentRequest.setCourseNo(courseNo);
        getDetail();
        // initPlan appends to calendarDays without clearing it, so a second init adds another 60
        // days.
        initPlan();
    }

    /**
     * Splits the comma list and maps each code through DataDict. Example: "1,3" gives two items.
     * Null or empty input leaves the list empty, and split drops trailing empty parts, so "1,3,"
     * also gives two.
     */
    private void initCharacteristics(String characteristics) {
        this.characteristics.clear();
        if (TextUtils.isEmpty(characteristics)) return;
        String[] cItems = characteristics.split(",");
        for (String cItem : cItems) {
            CharacteristicItemViewModel cViewModel = new CharacteristicItemViewModel(LessonDetailViewModel.this, DataDict.getCharacteristic(cItem));
            this.characteristics.add(cViewModel);
        }
    }

    /**
     * Appends page commentPage and advances the cursor. Null data or no records sends
     * noMoreDataEvent without advancing. onComplete still sends loadMoreDoneEvent(true) after
     * that, as it does after a normal page.
     */
    public void loadMore() {
        model.getComments(courseNo, commentPage)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(LessonDetailViewModel.this)
                .subscribe(new Observer<EResponse<Comment>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreDoneEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreDoneEvent.setValue(true);
                    }

                    @Override
                    public void onNext(EResponse<Comment> commentEResponse) {
                        if (commentEResponse.isOk()) {
                            if (commentEResponse.getData() == null) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }
                            commentCount.set(commentEResponse.getData().getTotal() + "");
                            if (commentEResponse.getData().getRecords() == null || commentEResponse.getData().getRecords().size() == 0) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }
                            for (CommentInfo commentInfo : commentEResponse.getData().getRecords()) {
                                CommentItemViewModel itemViewModel = new CommentItemViewModel(LessonDetailViewModel.this, commentImageBinding, commentInfo, commentPage);
                                comments.add(itemViewModel);
                            }
                            commentPage++;
                            loadMoreDoneEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(commentEResponse.getMsg());
                            loadMoreDoneEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    /**
     * Flattens actions in segment order. Example: segments holding 2 and 3 actions give 5 items. A
     * null list leaves it empty.
     */
    private void initActions(List<Segment> segments) {
        actions.clear();
        if (segments == null) return;
        for (Segment segment : segments) {
            for (Actions action : segment.getActions()) {
                ActionDetailViewModel2 actionDetailViewModel2 = new ActionDetailViewModel2(this, action);
                actions.add(actionDetailViewModel2);
            }
        }
    }

    /**
     * Clears steps and adds one name and duration row per step; null input leaves it empty.
     */
    private void initStep(List<Step> steps) {
        this.steps.clear();
        if (steps == null) return;
        for (Step step : steps) {
            PlaneDurationItemViewModel itemViewModel = new PlaneDurationItemViewModel(LessonDetailViewModel.this, step.getName(), step.getDuration());
            this.steps.add(itemViewModel);
        }
    }

    /**
     * Prepares a new top-level comment.
     */
    public void addReply() {
        replyHint.set("分享你的训练感受");
        // "-1" is the marker tested in submitReplyCommand to rebuild the comment list after
        // sending, from the first page, where the new comment shows.
        commentRequest.setOpCommentNo("-1");
        // Page 1 is the page that submitReplyCommand rebuilds from after sending.
        page = 1;
    }

    /**
     * Sets replyTarget after delegating, so a later delReply removes this item locally.
     */
    public void showReply(String authorNo, String name, String replyCommentNo, String replyUserNo, CommentItemViewModel viewModel) {
        showReply(authorNo, name, replyCommentNo, replyUserNo);
        replyTarget = viewModel;
    }

    /**
     * commentNo becomes the reply target in commentRequest, while the fifth argument is what
     * delReply deletes. replyTarget is cleared, so a delete fetches the page again.
     */
    public void showReply(String authorNo, String name, String commentNo, String replyUserNo, String replyCommentNo) {
        showReply(authorNo, name, commentNo, replyUserNo);
        this.replyCommentNo = replyCommentNo;
        replyTarget = null;
    }

    /**
     * Reply to the original poster. Both replyCommentNo and opCommentNo take authorNo, and
     * replyUserNo takes name. It fires replyFloorEvent and leaves isOwnComment unchanged.
     */
    public void showReply(String authorNo, String name) {
        replyCommentNo = authorNo;
        replyHint.set("回复楼主");
        commentRequest.setOpCommentNo(authorNo);
        commentRequest.setReplyUserNo(name);
        replyFloorEvent.call();
    }

    /**
     * Shared by the public overloads. The hint shows the name, isOwnComment compares authorNo with
     * the user read in init, and showReplyEvent opens the reply input.
     */
    private void showReply(String authorNo, String name, String replyCommentNo, String replyUserNo) {
        this.replyCommentNo = replyCommentNo;
        replyHint.set("回复@" + name);
        if (TextUtils.equals(authorNo, currentUserNo)) {
            isOwnComment.set(true);
        } else {
            isOwnComment.set(false);
        }
        commentRequest.setOpCommentNo(replyCommentNo);
        commentRequest.setReplyUserNo(replyUserNo);
        showReplyEvent.call();
    }

    /**
     * Likes or unlikes no. On success it flips the given flag. Type 1 stops there. Other types
     * fetch page page again and copy the new like count of the matching item. Example: page 3 with
     * a match at the second record updates comments[21].
     */
    public void support(String no, int type, ObservableBoolean isLike) {
        model.givenUp(no, type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .flatMap(eResponse -> {
                    if (eResponse.isOk()) {
                        isLike.set(!isLike.get());
                        if (type == 1) {
                            return Observable.empty();
                        } else {
                            return model.getComments(courseNo, page)
                                    .compose(RxUtils.schedulersTransformer());
                        }
                    } else {
                        // The server message is wrapped, but onError shows only the generic toast.
                        return Observable.error(new Throwable(eResponse.getMsg()));
                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(LessonDetailViewModel.this)
                .subscribe(new Observer<EResponse<Comment>>() {
                               @Override
                               public void onError(Throwable e) {
                                   e.printStackTrace();
                                   ToastUtils.showShortSafe("网络异常，请重试");
                               }

                               @Override
                               public void onNext(EResponse<Comment> commentEResponse) {
                                   if (commentEResponse.isOk()) {
                                       // Counting starts at the page's first slot, so the comments
                                       // list must hold that page at the same offsets.
                                       int position = (page - 1) * 10;
                                       commentCount.set(commentEResponse.getData().getTotal() + "");
                                       for (CommentInfo commentInfo : commentEResponse.getData().getRecords()) {
                                           if (TextUtils.equals(commentInfo.getNo(), no)) {
                                               //找到原来的数据
                                               comments.get(position).likes.set(commentInfo.getLikes());
                                               break;
                                           }
                                           position++;
                                       }
                                   } else {
                                       ToastUtils.showShortSafe(commentEResponse.getMsg());
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }

                               @Override
                               public void onSubscribe(Disposable d) {

                               }
                           }
                );
    }

    /**
     * Opens the user's home page only after their profile request succeeds, passing the number
     * under USER_NO.
     */
    public void getUserData(String userNo) {
        model.getPersonalHomepage(userNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(LessonDetailViewModel.this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<UserData> eResponse) {
                        if (eResponse.isOk()) {
                            Bundle args = new Bundle();
                            args.putString("USER_NO", userNo);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(), args);
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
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

    /**
     * Writes the bytes to the write characteristic. Callers must add the four-character terminator
     * themselves, as initBLENotify does. take(1) ends the write after its first result.
     */
    public void sendBLEMsg(byte[] bytes) {
        BleManager.getConnectionObservable()
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                        .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                        .setBytes(bytes)
                        .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                        .build())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> Log.d(TAG, "开始发送蓝牙数据"))
                .subscribe(b -> {
                    ToastUtils.setView(R.layout.send_ok_toast);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showCustomShort();
                    ToastUtils.setView(null);
                    ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5f));
                }, throwable -> {
                    ToastUtils.showShortSafe("数据发送失败");
                    Log.e(TAG, "数据发送失败, " + throwable.getLocalizedMessage());
                }, () -> {
                    Log.d(TAG, "发送蓝牙数据结束");
                });
    }

    //初始化日历
    private void initPlan() {
        // Builds the plan calendar grid: 60 days from the application's current time, with
        // placeholders so that each month starts on a new row in a seven-column grid.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The start time comes from the application's getNow, not the device clock.
        long nowTimestamp = ((AppApplication) getApplication()).getNow();
        calendar.setTimeInMillis(nowTimestamp);
        int index = 0;
        int totalDaysOfMonth = 0;
        // Day 0 is today, so the range covers today plus the next 59 days.
        for (int i = 0; i < 60; i++) {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7. For example,
            // Sunday 1 becomes 7 and Wednesday 4 becomes 3.
            int w = calendar.get(Calendar.DAY_OF_WEEK);
            if (w == 1) {
                w = 7;
            } else {
                w--;
            }
            boolean showDate = false;
            PlanCalendar planCalendar = new PlanCalendar();
            planCalendar.setToday(i == 0);
            // Every day is marked as able to take a plan.
            planCalendar.setExistPlan(true);
            planCalendar.setDate(sdf.format(calendar.getTime()));
            planCalendar.setTime(calendar.getTimeInMillis());
            planCalendar.setWeek(w);
            if (i == 0) {
                showDate = true;
                index = month;
                totalDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The grid is Sunday-first, so a start day with week w gets w leading
                // placeholders. A Wednesday (3) gets 3, and a Sunday (7) gets none.
                if (planCalendar.getWeek() != 7) {
                    //如果当天不是周日，填充占位元素
                    for (int j = 0; j < planCalendar.getWeek(); j++) {
                        CalendarDayItemViewModel fillingVM = new CalendarDayItemViewModel(this);
                        calendarDays.add(fillingVM);
                    }
                }
            } else {
                // The first day seen in a new month shows its date and gets leading placeholders,
                // like the first day of the range.
                if (index != month) {
                    //如果当前月份不等于前一个月份 处理日期逻辑
                    showDate = true;
                    //置换当前月份
                    index = month;
                    //重置当前月份总天数
                    totalDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (planCalendar.getWeek() != 7) {
                        //在已经做过占位元素基础上，再次为新月处理占位元素
                        for (int j = 0; j < planCalendar.getWeek(); j++) {
                            CalendarDayItemViewModel fillingVM = new CalendarDayItemViewModel(this);
                            calendarDays.add(fillingVM);
                        }
                    }
                }
            }

            CalendarDayItemViewModel itemViewModel = new CalendarDayItemViewModel(this, showDate, planCalendar);
            calendarDays.add(itemViewModel);

            // Fills the rest of the month's last row: 6 - week % 7 placeholders. Saturday (6) gets
            // 0, Wednesday (3) gets 3, Sunday (7) gets 6. If the 60 days end mid-month, no
            // trailing fill is added.
            if (totalDaysOfMonth == day) {
                //如果这个月结束，为这个月补齐占位元素
                int cwd = 6 - planCalendar.getWeek() % 7;
                for (int j = 0; j < cwd; j++) {
                    CalendarDayItemViewModel fillingVM = new CalendarDayItemViewModel(this);
                    calendarDays.add(fillingVM);
                }
            }
            //加一天继续循环
            calendar.add(Calendar.DATE, 1);

        }
    }

    /**
     * Static accessors give item view models and other callers access to private state.
     */
    public static boolean isVipUser(LessonDetailViewModel viewModel) {
        return viewModel.isVip;
    }

    public static void setSteps(LessonDetailViewModel viewModel, List<Step> step) {
        viewModel.initStep(step);
    }

    public static void setActions(LessonDetailViewModel viewModel, List<Segment> segments) {
        viewModel.initActions(segments);
    }

    public static void setCharacteristics(LessonDetailViewModel viewModel, String characteristics) {
        viewModel.initCharacteristics(characteristics);
    }

    public static int getCommentPage(LessonDetailViewModel viewModel) {
        return viewModel.commentPage;
    }

    /**
     * Post-increment: returns the current page and then advances it. For example, 3 is returned
     * and commentPage becomes 4.
     */
    public static int nextCommentPage(LessonDetailViewModel viewModel) {
        return viewModel.commentPage++;
    }

    public static CommentRequest getCommentRequest(LessonDetailViewModel viewModel) {
        return viewModel.commentRequest;
    }
}

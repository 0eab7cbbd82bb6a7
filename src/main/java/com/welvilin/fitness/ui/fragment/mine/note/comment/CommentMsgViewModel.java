/*
 * Backs the comment-message screen by paging the current user's comment messages into a bound list
 * and sending a reply with optional images. init() reads the signed-in user's avatar, nickname and
 * number from the application, then initData() loads page 1, and loadMore() appends later pages
 * using the shared page counter. The submit command uploads the selected images one after another,
 * gathers the returned file keys and posts one reply built from the input text, the user fields
 * and the reply-target fields. getUserData() checks a user's homepage before opening it. Results
 * reach the screen through the single-live events and observable fields.
 */
package com.welvilin.fitness.ui.fragment.mine.note.comment;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.data.entity.CommentRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.UploadFile;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;
import com.welvilin.fitness.utils.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CommentMsgItemViewModel;
import unnamed.CommentReplyItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * 评论消息
 */
public class CommentMsgViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Reply-target values are not assigned in this class; they are copied into the request as they
     * stand at the moment submit runs.
     */
    public String courseNo, opCommentNo, replyUserNo;
    public ObservableField<String> placeholder = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");// 输入框内容
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * Posted true before the submit chain starts and false in doFinally, so the loading state
     * clears whether the reply succeeds or fails.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Outcome flag for a page-1 refresh, observed by the screen to end its refresh spinner.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set true when a later page comes back empty or null, telling the list there is nothing more
     * to load.
     */
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    /**
     * Reply rows: replaced wholesale by initData and appended to by loadMore.
     */
    public ObservableList<CommentReplyItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CommentReplyItemViewModel> itemBinding = ItemBinding.of(48, R.layout.note_comment_item_view);
    /**
     * Picked-image rows, cleared together with imagePaths after a successful reply.
     */
    public ObservableList<CommentMsgItemViewModel> imageItems = new ObservableArrayList<>();
    public ItemBinding<CommentMsgItemViewModel> imageItemBinding = ItemBinding.of(48, R.layout.commed_reply_image_item_view);
    /**
     * Local file paths that submit uploads in list order; the keys in the request keep this same
     * order.
     */
    public List<String> imagePaths = new ArrayList<>();

    public BindingCommand submitCommand;
    public BindingCommand clickCommand = new BindingCommand(() -> {
    });

    /**
     * Filled by init() from the application's user data and null until then, so a submit before
     * init sends null user fields.
     */
    private String avatar;
    private String nickname;
    private String userNo;
    /**
     * Next page to request. initData resets it to 1 and it rises only after a page's records are
     * added; after a refresh it is 2, so the first loadMore asks for page 2.
     */
    private int page;
    public ObservableBoolean visible = new ObservableBoolean(true);

    public CommentMsgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        // 先逐张上传图片，再携带图片 key 提交回复
        submitCommand = new BindingCommand(() -> {
            // Empty or null input stops here with a toast and no request; selected images alone
            // are not enough to submit.
            if (TextUtils.isEmpty(content.get())) {
                ToastUtils.showShortSafe("请输入训练感受");
                return;
            }

            loadingEvent.postValue(true);

            // concatMap uploads one file at a time and keeps the keys in path order. Any failed or
            // timed-out upload (6 seconds each) errors the whole chain, so no reply is sent.
            io.reactivex.Observable.fromIterable(imagePaths)
                    .concatMap((Function<String, ObservableSource<String>>) s -> {
                        File file = new File(s);
                        // The image passes through CommonUtils.compressedImage with argument 50
                        // and is sent as the multipart part named file, keeping the original file
                        // name.
                        RequestBody fileBody = RequestBody.create(
                                CommonUtils.compressedImage(s, 50), MediaType.parse("multipart/form-data"));
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                        return repository.upload(body)
                                .timeout(6, TimeUnit.SECONDS)
                                .compose(RxUtils.schedulersTransformer())
                                .map((Function<EResponse<UploadFile>, String>) response -> response.getData().getFileKey());
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .toList()
                    .toObservable()
                    .flatMap((Function<List<String>, ObservableSource<EResponse<CommentChild>>>) list -> {

                        CommentRequest request = new CommentRequest();
                        request.setAvatar(avatar);
                        request.setContent(content.get());
                        request.setCourseNo(courseNo);
                        request.setUserNo(userNo);
                        request.setName(nickname);
                        // The timestamp comes from the device clock in the default time zone,
                        // formatted as yyyy-MM-dd HH:mm:ss.
                        request.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        request.setOpCommentNo(opCommentNo);
                        request.setReplyUserNo(replyUserNo);
                        // Keys are comma-joined, so two uploads returning key1 and key2 give
                        // key1,key2.
                        request.setImages(TextUtils.join(",", list));

                        return repository.reply(request)
                                .timeout(6, TimeUnit.SECONDS)
                                .compose(RxUtils.schedulersTransformer());
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(this)
                    .doFinally(() -> {
                        // doFinally runs after an error, after completion or on disposal, so the
                        // loading indicator is never left on.
                        loadingEvent.postValue(false);
                    })
                    .subscribe(new Observer<EResponse<CommentChild>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // One toast covers upload errors, timeouts and reply errors alike.
                            ToastUtils.showShortSafe("网络异常，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(EResponse<CommentChild> response) {
                            if (response.isOk()) {
                                if (response.isOk()) {

                                    // The draft is reset only on success, so a failed reply keeps
                                    // the text and images for a retry.
                                    imagePaths.clear();
                                    content.set("");
                                    imageItems.clear();
                                    ToastUtils.showShortSafe("回复成功！");
                                }
                            } else {
                                // A server-side rejection shows the server's message and leaves
                                // the draft in place.
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }
                    });
        });
    }

    /**
     * Fetches the user's homepage data and opens HomePageFragment with USER_NO set to the same
     * number only when the response is ok; otherwise the server message is shown.
     */
    public void getUserData(String no) {
        model.getPersonalHomepage(no)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EResponse<UserData> response) {
                        if (response.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO", no);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    /**
     * User fields are read before initData because each row built there receives the nickname.
     */
    public void init() {
        setTitleText("消息通知");

        avatar = ((AppApplication) getApplication()).getUserData().getAvatar();
        nickname = ((AppApplication) getApplication()).getUserData().getNickname();
        userNo = ((AppApplication) getApplication()).getUserData().getNo();

        initData();
    }

    /**
     * A refresh always requests page 1 and sets page to 1 before the call goes out.
     */
    public void initData() {
        page = 1;
        model.getCommMsg(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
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
                            // A null record list ends the refresh as successful but leaves the
                            // existing rows and page unchanged.
                            if (list == null) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Old rows are dropped only once the new records are in hand.
                            items.clear();
                            for (NoteComment comment : list) {
                                CommentReplyItemViewModel viewModel = new CommentReplyItemViewModel(CommentMsgViewModel.this, nickname, comment);
                                items.add(viewModel);
                            }

                            // Moves page from 1 to 2, so the next loadMore continues after the
                            // refreshed page.
                            page++;
                            refreshEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    public void loadMore() {
        // Also applies exceptionTransformer, which initData does not; failures still arrive in
        // onError.
        model.getCommMsg(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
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
                                // An empty or null page returns before page++, so the next load
                                // asks for the same page number again; onComplete still reports
                                // the load as finished.
                                if (list == null || list.size() == 0) {
                                    noMoreEvent.setValue(true);
                                    return;
                                }
                                for (NoteComment comment : list) {
                                    CommentReplyItemViewModel viewModel = new CommentReplyItemViewModel(CommentMsgViewModel.this, nickname, comment);
                                    items.add(viewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                            page++;
                            loadMoreEvent.setValue(true);
                        } else {
                            // A non-ok response leaves page unchanged and marks the load as failed
                            // with a fixed toast instead of the server message.
                            ToastUtils.showShortSafe("数据获取失败！");
                            loadMoreEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * These lifecycle hooks only delegate to the base class.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * View model for a screen showing one course comment with its nested replies, where the user can
 * like the comment, reply with optional images, open the author's home page and delete their own
 * reply. init must run first: it wraps transferHelper in the preview adapters, fills the title,
 * counters and item lists from the CommentInfo, and caches the current user's avatar, nickname and
 * number. showReply and replyOwnerCommand then choose the reply target (replyNo, replyUserNo,
 * selectedReply), which sendReplyCommand and delReply read later. Each network call runs through
 * the repository with lifecycle binding and the shared scheduler transformer, and reports failures
 * as toasts.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply;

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
import com.welvilin.fitness.data.entity.Comment;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.data.entity.CommentRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.hitomi.tilibrary.transfer.Transferee;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;
import unnamed.CommentImageItemViewModel;
import unnamed.ReplyItemViewModel;
import io.reactivex.Observer;
import unnamed.ReplyItemViewModel2;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ReplyDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 是否点赞
     */
    public ObservableBoolean givenUp = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * 回复内容提示语
     */
    public ObservableField<String> replyHint = new ObservableField<>("");
    /**
     * 回复内容
     */
    public ObservableField<String> replyContent = new ObservableField<>("");
    /**
     * 点赞数
     */
    public ObservableField<String> likesCount = new ObservableField<>("0");
    /**
     * 是否是自己的回复
     */
    public ObservableBoolean isOwnReply = new ObservableBoolean(true);
    /**
     * 回复楼主事件
     */
    public SingleLiveEvent<String> replyToOwnerEvent = new SingleLiveEvent<>();
    /**
     * 数据加载
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * 显示至评论框事件
     */
    public SingleLiveEvent<String> showReplyEvent = new SingleLiveEvent<>();
    /**
     * 删除评论事件
     */
    public SingleLiveEvent<Boolean> deletedEvent = new SingleLiveEvent<>();
    /**
     * 发送回复
     */
    public BindingCommand sendReplyCommand;
    /**
     * 点赞
     */
    public BindingCommand supportCommand;
    /**
     * 回复楼主
     */
    public BindingCommand replyOwnerCommand;
    /**
     * 查看个人主页
     */
    public BindingCommand userPageCommand;

    /**
     * 评论回复item
     */
    public ObservableList<ReplyItemViewModel2> replyItems = new ObservableArrayList<>();
    public ItemBinding<ReplyItemViewModel2> replyItemBinding = ItemBinding.of(48, R.layout.lesson_reply_item_view);
    /**
     * The reply row last passed to showReply; delReply removes exactly this row from replyItems
     * after a successful delete, and nothing is removed while it is null.
     */
    private ReplyItemViewModel2 selectedReply;
    /**
     * 评论图片item
     */
    public ObservableList<CommentImageItemViewModel> imageItems = new ObservableArrayList<>();
    public ItemBinding<CommentImageItemViewModel> imageItemBinding = ItemBinding.of(48, R.layout.lesson_comment_image_item_view);
    /**
     * Rows for images picked for the reply being drafted; cleared together with imagePaths and
     * replyContent once a reply is accepted.
     */
    public ObservableList<ReplyItemViewModel> replyImageItems = new ObservableArrayList<>();
    public ItemBinding<ReplyItemViewModel> replyImageItemBinding = ItemBinding.of(48, R.layout.reply_image_item_view);
    /**
     * Local file paths of the images to attach; sendReplyCommand uploads one file per entry, and
     * an empty list sends the reply with no images.
     */
    public List<String> imagePaths = new ArrayList<>();
    //打开图片对象
    public Transferee transferHelper;
    public ImagePreviewAdapter commentImageTransfer;
    public ImagePreviewAdapter replyImageTransfer;
    /**
     * 当前评价对象数据
     */
    public CommentInfo commentInfo;
    /**
     * Number of the reply chosen in showReply, used by delReply as the reply to delete.
     */
    private String replyNo;
    /**
     * User being replied to, set by showReply or replyOwnerCommand and sent as the reply target;
     * it stays null until one of them runs.
     */
    public String replyUserNo;
    /**
     * These three fields are copied from the application's user data in init and go into every
     * reply request; showReply compares userNo with the replier to decide ownership.
     */
    private String userAvatar;
    private String userNickname;
    private String userNo;

    public ReplyDetailViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Empty content stops here, whether null or "", before any upload. Otherwise the images
        // are uploaded first, their keys are collected, and then one reply request is posted with
        // them.
        sendReplyCommand = new BindingCommand<>(() -> {
            if (TextUtils.isEmpty(replyContent.get())) {
                ToastUtils.showShortSafe("请输入回复内容");
                return;
            }
            loadingEvent.postValue(true);
            // With no image paths, fromIterable completes at once and toList emits an empty list,
            // so the reply still goes out with an empty images string.
            io.reactivex.Observable.fromIterable(imagePaths)
                    .flatMap(imagePath -> {
                        File file = new File(imagePath);
                        // Each image is compressed before it is wrapped as a multipart form field
                        // named "file" under its own file name.
                        RequestBody photoRequestBody = RequestBody.create(CommonUtils.compressedImage(imagePath, 50), MediaType.parse("multipart/form-data"));
                        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                        // Each upload has its own 6-second timeout and yields only the stored file
                        // key. flatMap merges the uploads, so keys arrive in completion order,
                        // which may differ from imagePaths order.
                        return model.upload(photo)
                                .timeout(6, TimeUnit.SECONDS)
                                .compose(RxUtils.schedulersTransformer())
                                .map(response -> response.getData().getFileKey());
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .toList()
                    .toObservable()
                    .flatMap(images -> {
                        CommentRequest request = new CommentRequest();
                        request.setAvatar(userAvatar);
                        request.setContent(replyContent.get());
                        request.setCourseNo(commentInfo.getCourseNo());
                        request.setUserNo(userNo);
                        request.setName(userNickname);
                        // The creation time is the device's local clock, formatted as text, e.g.
                        // "2000-01-02 03:04:05".
                        request.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        // The reply is attached to the opened comment through its number, while
                        // replyUserNo names the user being answered.
                        request.setOpCommentNo(commentInfo.getNo());
                        request.setReplyUserNo(replyUserNo);
                        // Keys are joined with commas, so keys a and b become "a,b".
                        request.setImages(TextUtils.join(",", images));
                        return model.reply(request)
                                .timeout(6, TimeUnit.SECONDS)
                                .compose(RxUtils.schedulersTransformer());
                    })
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(ReplyDetailViewModel.this)
                    .doFinally(() -> loadingEvent.postValue(false))
                    .subscribe(new Observer<EResponse<CommentChild>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EResponse<CommentChild> response) {
                            // The draft text, paths and image rows are cleared only when the
                            // server accepts the reply, and the returned child is appended as a
                            // new row. A rejected reply keeps the draft and shows the server
                            // message.
                            if (response.isOk()) {
                                if (response.isOk()) {
                                    imagePaths.clear();
                                    replyContent.set("");
                                    replyImageItems.clear();
                                    if (response.getData() != null) {
                                        ReplyItemViewModel2 item2 = new ReplyItemViewModel2(ReplyDetailViewModel.this, imageItemBinding, response.getData());
                                        replyItems.add(item2);
                                    }
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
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
        // Likes the opened comment itself, updating this model's own givenUp and likesCount
        // fields.
        supportCommand = new BindingCommand<>(() -> support(commentInfo.getNo(), givenUp, likesCount));

        replyOwnerCommand = new BindingCommand<>(() -> {
            // Targets the comment's author. replyNo and selectedReply are left as they were, so a
            // later delete still refers to the last reply chosen in showReply.
            replyUserNo = commentInfo.getUserNo();
            replyToOwnerEvent.setValue("回复楼主");

        });
        userPageCommand = new BindingCommand<>(() -> {
            // An empty author number means the page can't be opened, so only a toast is shown.
            if (!TextUtils.isEmpty(commentInfo.getUserNo())) {
                getUserData(commentInfo.getUserNo());
            } else {
                ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
            }
        });
    }

    /**
     * 楼中楼回复
     */
    private void initReply() {
        //如果有图片获取图片item数据
        if (commentInfo.getPreviewImageList() != null) {
            for (String imagePath : commentInfo.getPreviewImageList()) {
                CommentImageItemViewModel item = new CommentImageItemViewModel(ReplyDetailViewModel.this, imagePath);
                imageItems.add(item);
            }
        }
        if (commentInfo.getViceCourseComment() != null) {
            for (CommentChild viceCourseComment : commentInfo.getViceCourseComment()) {
                ReplyItemViewModel2 item2 = new ReplyItemViewModel2(ReplyDetailViewModel.this, imageItemBinding, viceCourseComment);
                replyItems.add(item2);
            }
        }
    }

    /**
     * 删除自己的回复
     */
    public void delReply() {
        loadingEvent.postValue(true);
        model.delReply(replyNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(ReplyDetailViewModel.this)
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // The deleted event fires on any successful delete, even when there is
                            // no selected row to remove.
                            deletedEvent.call();
                            ToastUtils.showShortSafe("评论已删除！");
                            if (selectedReply != null) {
                                // The title is recounted from the list after removal, e.g. 3 rows
                                // become "2条回复".
                                replyItems.remove(selectedReply);
                                setTitleText(String.format("%d条回复", replyItems.size()));
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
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
    }


    /**
     * 获取用户信息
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
                    public void onNext(EResponse<UserData> userData) {
                        if (userData.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_NO", userNo);
                            startContainerActivity(HomePageFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(userData.getMsg());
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
     * transferHelper must already be set, and the application's user data must be present, since
     * its getters are called without null checks.
     */
    public void init(CommentInfo commentInfo) {
        commentImageTransfer = new ImagePreviewAdapter<>(transferHelper);
        replyImageTransfer = new ImagePreviewAdapter<>(transferHelper);
        List<CommentChild> viceComments = commentInfo.getViceCourseComment();
        if (viceComments != null) {
            // The title counts the nested replies, e.g. a list of 4 gives "4条回复"; a null list
            // gives "0条回复".
            setTitleText(String.format("%d条回复", viceComments.size()));
        } else {
            setTitleText("0条回复");
        }
        // Assigned before initReply, which reads the field rather than the parameter.
        this.commentInfo = commentInfo;
        likesCount.set(commentInfo.getLikes());
        givenUp.set(commentInfo.isGivenUp());
        initReply();
        userAvatar = ((AppApplication) getApplication()).getUserData().getAvatar();
        userNickname = ((AppApplication) getApplication()).getUserData().getNickname();
        userNo = ((AppApplication) getApplication()).getUserData().getNo();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferHelper != null) {
            transferHelper.destroy();
        }
    }

    /**
     * 显示回复框
     */
    public void showReply(String replyerNo, String reply, String replyNo, ReplyItemViewModel2 replyItemViewModel2) {
        this.replyNo = replyNo;
        this.replyUserNo = replyerNo;
        replyHint.set("回复@" + reply);
        if (TextUtils.equals(replyerNo, userNo)) {
            isOwnReply.set(true);
        } else {
            isOwnReply.set(false);
        }
        selectedReply = replyItemViewModel2;
        showReplyEvent.call();
    }

    /**
     * Toggles the like only after the server accepts it, then adjusts whatever flag and count
     * fields were passed in. For example, with givenUp false and count "5", a success sets givenUp
     * true and the count to "6"; undoing from "6" gives "5".
     */
    public void support(String courseNo, ObservableBoolean givenUp, ObservableField<String> likesCount) {
        model.givenUp(courseNo, 2)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // The flag flips first, so its new value decides whether the count
                            // goes up or down.
                            givenUp.set(!givenUp.get());
                            if (!givenUp.get()) {
                                likesCount.set((Integer.valueOf(likesCount.get()) - 1) + "");
                            } else {
                                likesCount.set((Integer.valueOf(likesCount.get()) + 1) + "");
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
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
    }
}

/*
 * Shows one course's detail screen and hangs a family of dialogs off it: action list, action
 * detail, coach text, plan calendar, step list, HTML text, preview pager, share sheet, reply input
 * and a full-screen video player. LessonDetailViewModel drives most of it through LiveData events
 * observed in initViewObservable, and each handler builds its dialog on first use and reuses it
 * afterwards. One SimpleExoPlayer, built once by initializePlayer, is shared by the video dialog,
 * the action-name audio and every preview page. A deviceFoundEvent starts a chain that checks
 * Wi-Fi and location permission, then Bluetooth permissions, scans for the bound device by name,
 * connects to it and, once connected, runs the view model's retrySendCommand. Lifecycle callbacks
 * pause, resume and release the player, the web view, the BLE state listener and the reply layout
 * listener.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Muscle;
import com.welvilin.fitness.data.entity.Step;
import com.welvilin.fitness.data.entity.StepInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.preview.PreViewFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhihu.matisse.MimeType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.OkHttpClient;

import com.zhihu.matisse.Matisse;
import unnamed.DialogTextBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.SpUtils;
import unnamed.SendNgToastBinding;
import unnamed.Preparable;
import unnamed.LessonActionDialogBinding;
import unnamed.PlayerBindingBase;
import unnamed.NetworkUtils;
import unnamed.ViewModelFactory;
import unnamed.ExpandChildItemViewBinding;
import unnamed.CacheProvider;
import unnamed.FragmentLessonDetailBinding;
import unnamed.ExpandGroupItemViewBinding;
import unnamed.ReplyImageItemViewModel;
import unnamed.ConfirmDialog;
import unnamed.DialogCoachTextBinding;
import unnamed.DialogPreviewBinding;
import unnamed.OkHttpDataSourceFactory;
import unnamed.LessonPlanCalendarBinding;
import unnamed.LoadingDialog;
import unnamed.ReplyInputBindingBase;
import unnamed.DelDiaryDialog;
import unnamed.DialogActionInfoBinding;
import unnamed.GlideImageEngine;
import unnamed.ContextHolder2;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.BleManager;
import unnamed.DialogShareBinding;
import unnamed.DialogLessonStepBinding;

/**
 * Fragment bound to FragmentLessonDetailBinding and LessonDetailViewModel; as a Preparable it lets
 * outside code re-prepare the shared player through preparePlayback.
 */
public class LessonDetailFragment extends BaseFragment<FragmentLessonDetailBinding, LessonDetailViewModel> implements Preparable {

    /**
     * Preference keys for the permission flows below: SpUtils stores the current time under a key
     * when the user denies with rationale, and CommonUtils.expireWithPermissions reads the same
     * key to decide whether the request may be shown again.
     */
    private final String PER_BLE_CONNECT = "permission_ble_connect";
    private final String PER_BLE = "permission_ble";
    private final String PER_WRITE = "permission_write";
    private final String PER_WIFI = "permission_wifi";

    private static final String TAG = "LessonDetailFragment";
    /**
     * Argument keys read by initParam; whoever opens this fragment puts the course number, course
     * type and plan-user number into its arguments under these names.
     */
    public static final String COURSE_NO = "course_no";
    public static final String COURSE_TYPE = "course_type";
    public static final String PLAN_USER_NO = "plan_user_no";

    private RxPermissions rxPermissions;
    private String courseNo;
    private String courseType;
    private String planUserNo;
    /**
     * Full-screen player dialog, built eagerly in initData; its show listener starts exoPlayer and
     * its dismiss listener pauses it.
     */
    private Dialog videoDialog;
    /**
     * The single player instance shared by all media on this screen; null until initializePlayer
     * runs, and null again after onDestroy releases it.
     */
    private SimpleExoPlayer exoPlayer;
    // Activity生命周期感知
    private LifecycleProvider<Lifecycle.Event> provider;
    private LoadingDialog loading;
    /**
     * Each sheet below stays null until its init method builds it on first use; every caller tests
     * for null, calls the init method once, and reuses the instance from then on.
     */
    private BottomSheetDialog shareDialog;
    private BottomSheetDialog planDialog;
    private BottomSheetDialog actionDialog;
    private BottomSheetDialog actionInfoDialog;
    private BottomSheetDialog coachDialog;
    private BottomSheetDialog stepDialog;
    private BottomSheetDialog txtDialog;
    private Dialog previewDialog;
    private BottomSheetDialog replyDialog;
    /**
     * On-screen y of the reply input recorded by ReplyLayoutListener; 0 means no baseline yet, so
     * showReply and onResume reset it before the sheet can be measured again.
     */
    private int replyDialog_y = 0;
    private DelDiaryDialog replyOrDelDialog;
    private ConfirmDialog delDialog;
    /**
     * Kept as fields because later handlers use them after creation: actionInfoBinding gets new
     * info for every selected action, and dialogReplyBinding supplies the tree observer and the
     * edit text that regains focus.
     */
    private DialogActionInfoBinding actionInfoBinding;
    private ReplyInputBindingBase dialogReplyBinding;
    private DialogTextBinding textBinding;
    private ReplyLayoutListener globalLayoutListener;
    /**
     * Created only in initTxtDialog, so the lifecycle forwarding in onPause, onResume and
     * onDestroy checks it for null first.
     */
    private AgentWeb mAgentWeb;
    private int evaluate;

    /**
     * Closes the reply sheet when its input moves down the screen, which is how a swipe down or a
     * hidden keyboard shows up in layout. The first pass after showing records the baseline y;
     * later passes dismiss when y grows and lower the baseline when y shrinks. For example, a
     * baseline of 900 followed by 1500 dismisses, while a following 850 just becomes the new
     * baseline.
     */
    public class ReplyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Posted so the position is read after the current layout pass has placed the view
            // rather than in the middle of it.
            dialogReplyBinding.getRoot().post(() -> {
                int[] inputPositon = new int[2];
                dialogReplyBinding.getRoot().getLocationOnScreen(inputPositon);
                if (null != replyDialog && replyDialog.isShowing()) {
                    if (replyDialog_y == 0) {
                        replyDialog_y = inputPositon[1];
                    } else {
                        int tempY = inputPositon[1];
                        if (replyDialog_y < tempY) {//下滑
                            replyDialog.dismiss();
                            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {//上滑
                            replyDialog_y = tempY;
                        }
                    }
                }
            });
        }
    }

    /**
     * Snapshot of binding.commentLayout drawn on the first share or save action and reused for
     * every later one, so all targets get the same image.
     */
    private Bitmap bitmap = null;
    /**
     * Guard against overlapping scans; set by bleScan and cleared in its doFinally, which runs on
     * completion, on error and on disposal.
     */
    private boolean isScanning = false;
    private RxBleClient rxBleClient; //蓝牙服务类
    private Disposable bleStateDisposable;
    private String mac = ""; // 蓝牙设备的 mac 地址

    /**
     * Runs one scan at a time: synchronized plus isScanning makes a second call return at once
     * while a scan is live, which matters because both startBLE and the READY branch in checkBLE
     * can start one. A match stores the device's MAC and hands it to connectBLE; ending with an
     * empty mac shows a centered custom toast instead.
     */
    private synchronized void bleScan() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        // Cleared so the completion handler can tell whether this scan found a match; a MAC from
        // an earlier scan must not count. The scan is composed with bindToLifecycle from the
        // provider made in initViewModel, so it also ends with the fragment's lifecycle and still
        // clears isScanning through doFinally.
        mac = "";
        // The 6 second window applies to the raw scan stream, before the name filter. The scan
        // ends at whichever comes first: 6 seconds pass, or one advertiser whose non-empty name
        // equals viewModel.boundDevice's name is seen. take(1) then stops scanning on that first
        // match.
        rxBleClient.scanBleDevices(new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY) // change if needed
                .setCallbackType(1)// change if needed
                .build()).compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ToastUtils.showShortSafe("投送中..."))
                .take(6, TimeUnit.SECONDS)
                .filter(scanResult ->
                        !android.text.TextUtils.isEmpty(scanResult.getScanRecord().getDeviceName()) && android.text.TextUtils.equals(scanResult.getScanRecord().getDeviceName(), viewModel.boundDevice.getName())
                )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.isScanning = false)
                .subscribe(scanResult -> {
                    // Runs on the main thread because of observeOn, so connectBLE, including its
                    // 500 ms pause, runs there too.
                    mac = scanResult.getBleDevice().getMacAddress();
                    connectBLE(mac); // 连接设备
                }, throwable -> {

                }, () -> {
                    // Reached on normal completion, either when the 6-second window closes or
                    // after take(1) has passed a match. mac stays empty only in the first case, so
                    // the not-found toast shows only when nothing matched. An error goes to the
                    // empty handler above and shows nothing.
                    if (android.text.TextUtils.isEmpty(mac)) {
                        SendNgToastBinding binding = DataBindingUtil.inflate(
                                LayoutInflater.from(getContext()),
                                R.layout.send_ng_toast, null, false);
                        binding.setSubTitle("未发现运动镜");
                        // ToastUtils holds its view and gravity globally, so this toast sets both,
                        // shows, and then sets them back for other callers.
                        ToastUtils.setView(binding.getRoot());
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showCustomShort();
                        ToastUtils.setView(null);
                        // Puts back a null view and bottom gravity with a 64 dp offset; the +0.5
                        // rounds the pixel value, e.g. density 3.0 gives 192.5 and so 192 px, and
                        // density 2.75 gives 176.5 and so 176 px.
                        ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * ContextHolder2.getContext().getResources().getDisplayMetrics().density + 0.5));
                        Log.d("FITAPP_BLE", "未发现运动镜");
                    }
                });
    }

    /**
     * Creates the RxBleClient once, then wires a state listener, replacing any earlier one. When the adapter
     * reaches READY, a scan starts. Every other state emits nothing. Because of this listener,
     * startBLE only needs to switch Bluetooth on: the scan follows once the state turns READY.
     */
    private void checkBLE() {
        // The client and the permission helper are built lazily and kept for later calls.
        if (null == rxBleClient) {
            rxBleClient = RxBleClient.create(getContext());
        }
        if (null == rxPermissions) {
            rxPermissions = new RxPermissions(this);
        }
        // Disposed first so repeated calls leave exactly one state listener; two listeners would
        // each try to start a scan on READY, though isScanning would turn the second away.
        if (null != bleStateDisposable) {
            bleStateDisposable.dispose();
        }
        //注册BLE状态变化的监听器
        bleStateDisposable = rxBleClient
                .observeStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(state -> {
                    // Only READY has a side effect. Every branch returns an empty observable, so
                    // the subscriber below never receives items and exists only to keep the state
                    // listener alive.
                    switch (state) {
                        case READY:
                            Log.d(TAG, "开始扫描蓝牙");
                            bleScan(); // 开始扫描蓝牙设备
                            return Observable.empty();
                        case BLUETOOTH_NOT_AVAILABLE:
                            return Observable.empty();
                        case LOCATION_PERMISSION_NOT_GRANTED:
                            return Observable.empty();
                        case BLUETOOTH_NOT_ENABLED:
                            return Observable.empty();
                        case LOCATION_SERVICES_NOT_ENABLED:
                            return Observable.empty();
                        default:
                            return Observable.empty();
                    }
                })
                .subscribe(o -> {
                }, throwable -> {

                });

        //权限判断与请求
        if (!rxBleClient.isConnectRuntimePermissionGranted() || !rxBleClient.isScanRuntimePermissionGranted()) {
            // Asks only when expireWithPermissions allows it for PER_BLE_CONNECT, the key stamped
            // below on a denial with rationale; otherwise a toast points the user to the settings
            // screen.
            if (CommonUtils.expireWithPermissions(PER_BLE_CONNECT)) {

                // Connect and scan permissions recommended by the client are merged so a single
                // combined request covers both.
                List<String> permission = new ArrayList<>(Arrays.asList(rxBleClient.getRecommendedConnectRuntimePermissions()));
                permission.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));

                rxPermissions
                        .requestEachCombined(permission.toArray(new String[0]))
                        .subscribe(permission1 -> {
                            // requestEachCombined emits one result for the whole set: granted only
                            // when every listed permission is granted;
                            // shouldShowRequestPermissionRationale marks a denial the system may
                            // still ask about again, and the last branch is a permanent denial.
                            if (permission1.granted) {
                                // All permissions are granted !  具备条件,开启 BLE 事务
                                startBLE();
                            } else if (permission1.shouldShowRequestPermissionRationale) {
                                // Records the denial time, which the next expireWithPermissions
                                // check on this key reads.
                                SpUtils.getInstance().put(PER_BLE_CONNECT, System.currentTimeMillis());
                                // At least one denied permission without ask never again
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                // At least one denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission1.name);
                            }
                        });
            } else {
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            }
        } else {
            // All permissions are granted !  具备条件,开启 BLE 事务
            startBLE();
        }
    }

    /**
     * 执行 BLE 连接
     */
    private void connectBLE(String mac) {
        //清除之前的状态
        if (null != viewModel.notifyDisposable) {
            viewModel.notifyDisposable.dispose(); //断开
        }
        // The earlier notification subscription and BleManager state are cleared before a new
        // device is connected, so nothing from a previous device carries over into this one.
        BleManager.reset(); // 重置

        try {
            // Blocks the calling thread, the main thread when reached from bleScan, for 500 ms
            // between the reset and the new connection; an interrupt only prints the stack trace
            // and the connection goes ahead.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Builds the device handle from the MAC found by the scan; BleManager prepares the
        // connection observable used below and receives both subscriptions through addDisposable.
        RxBleDevice device = rxBleClient.getBleDevice(mac);
        BleManager.prepareConnectionObservable(device); // 构建蓝牙连接实体类
        //显示设备连接状态
        BleManager.addDisposable(device.observeConnectionStateChanges()
                .filter(rxBleConnectionState -> rxBleConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED)
                .takeUntil(connected -> connected == RxBleConnection.RxBleConnectionState.CONNECTED)
                .subscribe(state -> {
                    // filter lets only CONNECTED through and takeUntil then completes on that same
                    // item, so retrySendCommand runs once per connectBLE call, on the first
                    // connection.
                    Log.d("FITAPP_BLE", "蓝牙监听, " + state);
                    viewModel.retrySendCommand.execute();
                }, throwable -> Log.e("FITAPP_BLE", "蓝牙监听失败, " + throwable.getLocalizedMessage()), () -> Log.d("FITAPP_BLE", "蓝牙监听已关闭")));

        // 连接获取数据
        BleManager.addDisposable(BleManager.getConnectionObservable()
                .subscribeOn(Schedulers.io())
                //Check if this is the first connection using current phone or not.
                .filter(connection -> {
                    // An already bonded device is reported with a toast and dropped from the
                    // stream, so discoverServices runs only for a device not yet bonded to this
                    // phone.
                    boolean isBonded = rxBleClient.getBondedDevices().contains(device);
                    if (isBonded) ToastUtils.showShortSafe("该设备蓝牙已配对！");
                    return !isBonded;
                })
                .flatMapSingle(RxBleConnection::discoverServices)
                .subscribe(
                        rxBleDeviceServices -> {
                            //used to pair bluetooth device
                        }, error -> {
                            Log.e("FITAPP_BLE", "蓝牙连接失败, onError" + error.getLocalizedMessage());
                            // isConnect separates a drop of a live link from a failed attempt: the
                            // first releases BleManager, the second only asks the user to retry.
                            if (BleManager.isConnect()) {
                                ToastUtils.showShortSafe("蓝牙连接已断开");
                                BleManager.release();
                            } else {
                                ToastUtils.showShortSafe("蓝牙连接失败，请重试");
                            }
                        }, () -> Log.d("FITAPP_BLE", "蓝牙连接已断开")
                )
        );
    }

    /**
     * Dismisses whichever of the seven dialogs listed here have been built; a null field means
     * that dialog was never opened. Called from onDestroy.
     */
    private void dialogDismiss() {
        if (null != actionDialog) {
            actionDialog.dismiss();
        }
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        if (null != planDialog) {
            planDialog.dismiss();
        }
        if (null != actionInfoDialog) {
            actionInfoDialog.dismiss();
        }
        if (null != stepDialog) {
            stepDialog.dismiss();
        }
        if (null != txtDialog) {
            txtDialog.dismiss();
        }
        if (null != previewDialog) {
            previewDialog.dismiss();
        }
    }

    /**
     * Fits the course summary into two lines followed by the R.string.tv_more suffix and makes the
     * text open the full HTML content in txtDialog. Empty or null input hides the view instead.
     */
    private void ellipsize(String origin) {
        if (TextUtils.isEmpty(origin)) {
            binding.priceText.setVisibility(View.GONE);
        } else {
            // Posted because the width used below is known only after the view has been laid out;
            // before that it is 0.
            binding.priceText.post(() -> {
                // Measured width minus horizontal padding is the width StaticLayout wraps to,
                // matching how the TextView itself wraps its text.
                int width = binding.priceText.getWidth() - binding.priceText.getPaddingLeft() - binding.priceText.getPaddingRight();
                //默认显示两行文字 ， 进行截取
                TextPaint paint = binding.priceText.getPaint();
                StaticLayout staticLayout = new StaticLayout(origin, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                Spanned fromHtml;
                // Text that already needs more than two lines is cut at the end of the second line
                // less three characters, leaving room for the suffix. For example, if line two
                // ends at index 58, the first 55 characters go into tv_more.
                if (staticLayout.getLineCount() > 2) {
                    int lineEnd = staticLayout.getLineEnd(1);
                    String node = TextUtils.substring(origin, 0, lineEnd - 3);
                    fromHtml = Html.fromHtml(binding.getRoot().getContext().getString(R.string.tv_more, node));//把html片段转换为Spannable
                } else {
                    // Text that fits in two lines is laid out again with the suffix, because the
                    // suffix alone can push it onto a third line; in that case it is cut the same
                    // way.
                    fromHtml = Html.fromHtml(binding.getRoot().getContext().getString(R.string.tv_more, origin));
                    StaticLayout staticLayout2 = new StaticLayout(fromHtml, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    if (staticLayout2.getLineCount() > 2) {
                        int lineEnd = staticLayout2.getLineEnd(1);
                        String node = TextUtils.substring(origin, 0, lineEnd - 3);
                        fromHtml = Html.fromHtml(binding.getRoot().getContext().getString(R.string.tv_more, node));
                    }
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(fromHtml);
                binding.priceText.setText(ssb);
                // The click handler builds txtDialog on first use, which also creates mAgentWeb,
                // before any content is loaded into it.
                binding.priceText.setOnClickListener(v -> {
                    if (null == txtDialog) {
                        initTxtDialog();
                    }

                    viewModel.subtitle.set("课程简介");

                    // Loads the course's HTML content with a null base URL each time the summary
                    // is tapped, so the sheet shows the current course content.
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, viewModel.course.get().getContent(), "text/html", "utf-8", null);
                    txtDialog.show();
                });
            });
        }
    }

    /**
     * Despite its name, only starts the Bluetooth flow in checkBLE; verifyWifi calls it once
     * location permission is held.
     */
    private void getWifi() {
        checkBLE();
    }

    /**
     * 加载 动作 弹窗
     */
    private void initActionDialog() {
        actionDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        LessonActionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_action, null, true);
        // Peek height equals the window height and dragging is off, with the content given the
        // same height, so the sheet opens at full height, cannot be swiped down, and only the icon
        // closes it.
        actionDialog.getBehavior().setPeekHeight(CommonUtils.getWindowHeight(getActivity()));
        actionDialog.getBehavior().setDraggable(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionDialog.getBehavior().getPeekHeight());
        actionDialog.setContentView(dialogBinding.getRoot(), layoutParams);
        dialogBinding.setViewModel(viewModel);
        actionDialog.setCanceledOnTouchOutside(false);
        dialogBinding.icon.setOnClickListener(view -> {
            actionDialog.dismiss();
        });
    }

    /**
     * 加载 动作详情 弹窗
     */
    private void initActionInfoDialog() {
        actionInfoDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);

        actionInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_action_info, null, true);
        // 600 dp peek height, with the content view sized to the same height.
        actionInfoDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionInfoDialog.getBehavior().getPeekHeight());
        actionInfoDialog.setContentView(actionInfoBinding.getRoot(), layoutParams);

        // 播放动作名称音频
        actionInfoBinding.avatarView.setOnClickListener(v -> {
            // Plays the selected action's name audio through the shared player and the video
            // dialog, whose show listener starts playback; exoPlayer already exists because
            // initData builds the video dialog.
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(viewModel.actionSelectEvent.getValue().getAction().getNameAudio()));
            exoPlayer.setMediaItem(mediaItem);
            // If the video dialog is already showing, only the media item changes; its show
            // listener does not fire again.
            if (null != videoDialog && !videoDialog.isShowing()) {
                videoDialog.show();
            }
        });

        actionInfoBinding.setIsTop(viewModel.isTop);

        // Clipping to an outline 12 dp taller than the view pushes the rounded bottom corners
        // outside it, so only the top two corners appear rounded.
        actionInfoBinding.scrollView.setClipToOutline(true);
        actionInfoBinding.scrollView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int offset = AutoSizeUtils.dp2px(getContext(), 12);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + offset, offset);
            }
        });
        // isTop is false only while the user drags the sheet and true in every other state; the
        // same ObservableBoolean is bound into the coach, plan and text sheets as well.
        actionInfoDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        actionInfoDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 加载 老师简介 弹窗
     */
    private void initCoachDialog() {
        coachDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogCoachTextBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_coach_text, null, true);
        dialogBinding.setIsTop(viewModel.isTop);
        dialogBinding.setInfo(viewModel.course.get().getCoach());

        coachDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        // 620 dp peek height; this sheet closes on an outside tap, unlike the action sheets.
        coachDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 620));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coachDialog.getBehavior().getPeekHeight());
        coachDialog.setContentView(dialogBinding.getRoot(), layoutParams);
        coachDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 加载 课时计划 弹窗
     */
    private void initPlanCalendarDialog() {
        planDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        LessonPlanCalendarBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_plan_calendar, null, true);

        // Posted so the recycler has its adapter and layout before it scrolls to the view model's
        // selected position.
        dialogBinding.recyclerView.post(() -> dialogBinding.recyclerView.smoothScrollToPosition(viewModel.selectedPosition.get()));

        planDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, planDialog.getBehavior().getPeekHeight());

        planDialog.setContentView(dialogBinding.getRoot(), layoutParams);

        // The title is bound to viewModel.subtitle, the same field the text sheet's opener sets,
        // so the plan sheet shows whatever subtitle currently holds.
        dialogBinding.setTitle(viewModel.subtitle);
        dialogBinding.setIsTop(viewModel.isTop);
        dialogBinding.setCalendarItemBinding(viewModel.calendarDayBinding);
        dialogBinding.setCalendarItems(viewModel.calendarDays);
        dialogBinding.setOnAddPlanClickCommand(viewModel.addToPlanCommand);
        planDialog.setCanceledOnTouchOutside(true);
        planDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * 加载 课程预览
     */
    private void initPreViewDialog() {
        previewDialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);

        DialogPreviewBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_preview, null, true);

        previewDialog.setContentView(dialogBinding.getRoot());

        previewDialog.setCanceledOnTouchOutside(false);

        // Preview images arrive as an untyped object; only a List is copied in, with its elements
        // taken as strings, and any other value leaves the list empty.
        Object previewImageList = viewModel.course.get().getPreviewImageList();
        List<String> images = new ArrayList<>();
        if (null != previewImageList && previewImageList instanceof List) {
            images.addAll((List<String>) previewImageList);
        }
        // The preview video always becomes the last page, so an empty image list still gives a
        // single page.
        images.add(viewModel.course.get().getPreviewVideo());
        // Makes sure the shared player exists before the pages that receive it are created.
        initializePlayer();
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when paging past the ends.
        View ret = dialogBinding.viewPager.getChildAt(0);
        if (ret instanceof RecyclerView) {
            ret.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        dialogBinding.viewPager.setPageTransformer(new CompositePageTransformer());
        // One page on each side is kept alive off screen.
        dialogBinding.viewPager.setOffscreenPageLimit(1);
        dialogBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), this.getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every page gets the same exoPlayer instance together with its own image or video
                // URL.
                return new PreViewFragment(images.get(position), exoPlayer);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });

        // Closing pauses the shared player so a preview video stops along with the dialog.
        dialogBinding.closeButton.setOnClickListener(v -> {
            if (null != previewDialog) {
                previewDialog.dismiss();
            }
            if (null != exoPlayer && exoPlayer.isPlaying()) {
                exoPlayer.pause();
            }
        });
    }

    /**
     * 加载 回复 弹窗
     */
    private void initReplyDialog() {
        // Edit-style sheet that cannot be dragged; it binds reply images, hint, text and the
        // submit command from the view model, and its photo button opens the image picker.
        replyDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog_Edit);
        dialogReplyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_reply, null, true);

        replyDialog.getBehavior().setDraggable(false);

        dialogReplyBinding.setImgItemBinding(viewModel.replyImageBinding);
        dialogReplyBinding.setImgItems(viewModel.replyImages);
        dialogReplyBinding.setIsReply(viewModel.canReply);
        dialogReplyBinding.setHint(viewModel.replyHint);
        dialogReplyBinding.setReplyStr(viewModel.replyContent);
        dialogReplyBinding.setOnReplyClickCommand(viewModel.submitReplyCommand);
        dialogReplyBinding.editText.requestFocus();
        if (null == rxPermissions) {
            rxPermissions = new RxPermissions(this);
        }

        dialogReplyBinding.btnPhoto.setOnClickListener(v -> {
            // The picker opens straight away only when camera and both storage permissions are
            // held; otherwise the combined request below opens it after a grant.
            if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                    && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Picks up to nine images with camera capture; request code 10001 has to match the
                // check in onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(9)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            } else {
                // Same ask gate as the other permission flows, under its own key, which is stamped
                // with the time on a denial with rationale.
                if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                    rxPermissions
                            .requestEachCombined(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // All permissions are granted !
                                    Matisse.from(this)
                                            .choose(MimeType.ofImage(), false)
                                            .showSingleMediaType(true)
                                            .countable(true)
                                            .maxSelectable(9)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideImageEngine())
                                            .showPreview(false)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                            .originalEnable(true)
                                            .autoHideToolbarOnSingleTap(true)
                                            .theme(R.style.Matisse_Dracula)
                                            .forResult(10001);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                    // At least one denied permission without ask never again
                                    ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                                } else {
                                    // At least one denied permission with ask never again
                                    // Need to go to the settings
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                }
            }
        });

        replyDialog.setContentView(dialogReplyBinding.getRoot());

        replyDialog.setCanceledOnTouchOutside(true);
        // Focus is requested again each time the sheet shows, which together with the
        // always-visible soft input mode brings up the keyboard.
        replyDialog.setOnShowListener(dialog -> {
            dialogReplyBinding.editText.requestFocus();
        });
        replyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // One listener instance is reused for every registration, so the removal in onDestroy
        // refers to the same object the tree holds.
        if (null == globalLayoutListener) {
            globalLayoutListener = new ReplyLayoutListener();
        }
        dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 加载 分享 弹窗
     */
    private void initShareDialog() {
        shareDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogShareBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, true);

        // Loads the course image into the fragment's own nextImage, not into the sheet; the share
        // image itself is drawn from binding.commentLayout.
        Glide.with(getContext()).load(viewModel.course.get().getImage())
                .placeholder(R.mipmap.img_place_holder)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .into(binding.nextImage);

        //存储到相册
        dialogBinding.shareLayout2.setOnClickListener(v -> {
            if (null == rxPermissions)
                rxPermissions = new RxPermissions(this);
            //权限判断与申请
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Saving needs write access to external storage; the request is gated under
                // PER_WRITE like the other permission flows.
                if (CommonUtils.expireWithPermissions(PER_WRITE)) {
                    rxPermissions
                            .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // All permissions are granted !
                                    // 具备条件
                                    bitmap = null == bitmap ? CommonUtils.drawView(binding.commentLayout) : bitmap;
                                    //存储分享入口次数统计
                                    viewModel.courseShare(); // 存储 统计
                                    // The share is counted through courseShare before the snapshot
                                    // is saved to the gallery.
                                    CommonUtils.saveBitmap(getActivity(), bitmap);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    SpUtils.getInstance().put(PER_WRITE, System.currentTimeMillis());
                                    // At least one denied permission without ask never again
                                    ToastUtils.showShortSafe("存储权限已被拒绝,无法保存图片到本地。");
                                } else {
                                    // At least one denied permission with ask never again
                                    // Need to go to the settings
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                }
                            });
                } else {
                    ToastUtils.showShortSafe("存储权限已被拒绝,可在应用权限设置界面中开启。");
                }
            } else {
                // All permissions are granted !
                // 具备条件
                bitmap = null == bitmap ? CommonUtils.drawView(binding.commentLayout) : bitmap;
                //存储分享入口次数统计
                viewModel.courseShare(); // 存储 统计
                CommonUtils.saveBitmap(getActivity(), bitmap);
            }
        });
        //微信分享
        dialogBinding.shareLayout4.setOnClickListener(v -> {
            // Each share target draws commentLayout into the cached bitmap only when none exists
            // yet, so later shares reuse that first snapshot rather than a fresh one.
            if (null == bitmap) {
                bitmap = CommonUtils.drawView(binding.commentLayout);
            }
            UMImage thumb = new UMImage(getContext(), bitmap);  //缩略图
            // The image doubles as its own thumbnail for this platform.
            thumb.setThumb(thumb);
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(thumb).share();
            viewModel.courseShare(); // 存储 统计
            shareDialog.dismiss();
        });
        //朋友圈分享
        dialogBinding.shareLayout1.setOnClickListener(v -> {
            if (null == bitmap) {
                bitmap = CommonUtils.drawView(binding.commentLayout);
            }
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMImage(getContext(), bitmap)).share();
            viewModel.courseShare(); // 存储 统计
            shareDialog.dismiss();
        });
        //新浪微博分享
        dialogBinding.shareLayout3.setOnClickListener(v -> {
            if (null == bitmap) {
                bitmap = CommonUtils.drawView(binding.commentLayout);
            }
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(new UMImage(getContext(), bitmap)).share();
            viewModel.courseShare(); // 存储 统计
            shareDialog.dismiss();
        });
        //收起按钮
        dialogBinding.shareTitle.setOnClickListener(view -> {
            shareDialog.dismiss();
        });
        // 188 dp peek height, with the content view sized to match.
        shareDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 188));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shareDialog.getBehavior().getPeekHeight());
        shareDialog.setContentView(dialogBinding.getRoot(), layoutParams);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 加载 分步步骤 弹窗
     */
    private void initStepDialog() {
        stepDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogLessonStepBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_step, null, true);
        stepDialog.getBehavior().setPeekHeight(CommonUtils.getWindowHeight(getActivity()));
        stepDialog.getBehavior().setDraggable(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stepDialog.getBehavior().getPeekHeight());
        stepDialog.setContentView(dialogBinding.getRoot(), layoutParams);
        dialogBinding.setViewModel(viewModel);
        // The adapter reads the course's steps once, when the sheet is first built.
        StepListAdapter adapter = new StepListAdapter();
        dialogBinding.stepList.setAdapter(adapter);
        dialogBinding.stepList.post(() -> {
            // Places the group indicator between 40 dp and 8 dp from the right edge, a 32 dp band;
            // at density 3 a 1080 px list puts it at 960 to 1056 px. Posted because the list width
            // is 0 until it has been laid out.
            dialogBinding.stepList.setIndicatorBoundsRelative((dialogBinding.stepList.getWidth() - AutoSizeUtils.dp2px(getContext(), 40)), dialogBinding.stepList.getWidth() - AutoSizeUtils.dp2px(getContext(), 8));
        });
        stepDialog.setCanceledOnTouchOutside(false);
        dialogBinding.closeButton.setOnClickListener(view -> {
            stepDialog.dismiss();
        });
    }

    /**
     * 加载 网页 弹窗
     */
    private void initTxtDialog() {
        txtDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        textBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_text, null, true);
        textBinding.setTitle(viewModel.subtitle);
        textBinding.setIsTop(viewModel.isTop);

        txtDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.isTop.set(true);
                } else {
                    viewModel.isTop.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The web view starts empty through go(""), and ellipsize's click handler loads the course
        // HTML into it later. Strict security mode applies, a link to another app asks the user
        // first, and unknown URLs are intercepted.
        mAgentWeb = AgentWeb.with(this)//传入Activity或者Fragment
                .setAgentWebParent(textBinding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go("");

        // 620 dp peek height, with the content view sized to match.
        txtDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 620));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, txtDialog.getBehavior().getPeekHeight());
        txtDialog.setContentView(textBinding.getRoot(), layoutParams);
        txtDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 加载 视频 弹窗
     */
    private void initVideoDialog() {
        videoDialog = new Dialog(getContext(), android.R.style.Theme_NoTitleBar_OverlayActionModes);

        // This local binding shadows the fragment's binding field and refers only to the video
        // layout.
        PlayerBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video, null, true);

        videoDialog.setContentView(binding.getRoot());
        videoDialog.setCanceledOnTouchOutside(false);

        // Creates the shared player if needed before it is attached to the player view.
        initializePlayer();

        View close = binding.getRoot().findViewById(R.id.close);
        close.setOnClickListener(v -> {
            if (videoDialog.isShowing()) {
                exoPlayer.pause();
                videoDialog.dismiss();
            }
        });

        binding.playerView.setPlayer(exoPlayer);
        // Playback controls hide after 3000 ms without interaction.
        binding.playerView.setControllerShowTimeoutMs(3000);
        // Prepared with playWhenReady set before any media item exists; callers set an item and
        // show the dialog to start playback.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);


        // Each show checks the network, which only warns, then plays if the player is not already
        // playing.
        videoDialog.setOnShowListener(dialogInterface -> {
            if (null != exoPlayer && !exoPlayer.isPlaying()) {
                isWIFI();
                exoPlayer.play();
            }
        });

        videoDialog.setOnDismissListener(dialogInterface -> {
            if (null != exoPlayer && exoPlayer.isPlaying()) {
                exoPlayer.pause();
            }
        });
    }

    /**
     * 加载播放器
     */
    private synchronized void initializePlayer() {
        // Synchronized with an early return so at most one player exists; every later caller
        // reuses it.
        if (null != exoPlayer) {
            return;
        }
        // Media is fetched through OkHttp with a user agent built from the app context and read
        // through the shared cache; FLAG_IGNORE_CACHE_ON_ERROR makes the source bypass the cache
        // after a cache error instead of failing.
        OkHttpClient okHttpClient = new OkHttpClient();
        String userAgent = Util.getUserAgent(getContext(), "fitapp");
        OkHttpDataSourceFactory okHttpDataSourceFactory = new OkHttpDataSourceFactory(okHttpClient, userAgent);

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(CacheProvider.getInstance(getContext()))
                .setUpstreamDataSourceFactory(okHttpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext());
        exoPlayer = new SimpleExoPlayer.Builder(getContext(), new DefaultRenderersFactory(getContext()))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                .setTrackSelector(trackSelector)
                .build();
        // Passing true lets the player handle audio focus itself.
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
        //处理播放的错误
        exoPlayer.addListener(new Player.Listener() {
            // Maps the exception type to a long toast; the listener only reports, and types not
            // listed here show nothing.
            @Override
            public void onPlayerError(PlaybackException e) {
                ExoPlaybackException error = (ExoPlaybackException) e;
                switch (error.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        ToastUtils.showLongSafe("媒体数据源异常，播放失败");
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        ToastUtils.showLongSafe("播放器异常，播放失败");
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        ToastUtils.showLongSafe("未知异原因，播放失败");
                        break;
                    case ExoPlaybackException.TYPE_REMOTE:
                        ToastUtils.showLongSafe("远程链接异常，播放失败");
                        break;
                }
            }
        });
    }

    /**
     * 检测是否 有网 并且 是 wifi
     */
    private void isWIFI() {
        // Only warns: with no network one toast, with a non-Wi-Fi network another, on Wi-Fi
        // nothing; playback continues in every case.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showShortSafe("当前无网络连接");
        } else if (!NetworkUtils.isWifi(getContext())) {
            ToastUtils.showShortSafe("当前网络环境不是WIFI");
        }
    }

    /**
     * 显示 回复 弹窗
     */
    private void showReply() {
        if (null == replyDialog) {
            initReplyDialog();
        }
        // Forces the expanded state and clears the baseline before showing, so ReplyLayoutListener
        // records a fresh starting position instead of comparing against a stale one and
        // dismissing at once.
        if (null != replyDialog && !replyDialog.isShowing()) {
            replyDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            replyDialog_y = 0;
            replyDialog.show();
            if (null == globalLayoutListener) {
                globalLayoutListener = new ReplyLayoutListener();
            }
            dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * 蓝牙未开启时先开启，否则开始扫描
     */
    private void startBLE() {
        // With Bluetooth off, enable() asks the system to turn it on and no scan starts from here.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScan();
        }
    }

    /**
     * 检查 WIFI 与定位权限
     */
    private void verifyWifi() {
        // The Wi-Fi toast only warns; the flow continues to the location permission check
        // regardless.
        if (!NetworkUtils.isWifi(getContext())) {
            ToastUtils.showShortSafe("检测到未连接WIFI");
        }
        if (null == rxPermissions) {
            rxPermissions = new RxPermissions(this);
        }
        // Fine location has to be held before getWifi runs; a denial with rationale stamps
        // PER_WIFI.
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (CommonUtils.expireWithPermissions(PER_WIFI)) {
                rxPermissions
                        .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                getWifi();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                SpUtils.getInstance().put(PER_WIFI, System.currentTimeMillis());
                                ToastUtils.showShortSafe("WIFI权限已被拒绝,无法获取WIFI列表。");
                            } else {
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                        });
            } else {
                ToastUtils.showShortSafe("WIFI权限已被拒绝,可在应用权限设置界面中开启。");
            }
        } else {
            getWifi();
        }
    }

    /**
     * 数据加载完成 初始化ui 以及 updateUi 事件 注册
     */
    @Override
    public void initData() {
        super.initData();
        //使用 ImmersionBar 管理状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.footerContainer)
                .init();

        viewModel.imageTransfer = Transferee.getDefault(getContext());

        // Passes the three values initParam read from the arguments on to the view model.
        viewModel.init(courseNo, planUserNo, courseType);

        ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

        // Adds 6 dp after each tag; the comment and related lists share a single 8 dp decoration.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 6);
            }
        };
        binding.tagList.addItemDecoration(itemDecoration);

        RecyclerView.ItemDecoration itemDecoration1 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 8);
            }
        };
        binding.commentList.addItemDecoration(itemDecoration1);

        binding.relatedList.addItemDecoration(itemDecoration1);

        // With no item animator, changes in the chapter list redraw without the default change
        // animation.
        binding.chapterList.setItemAnimator(null);

        // Refresh and load more only forward to the view model; refreshDoneEvent and
        // loadMoreDoneEvent end the indicators.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });

        // Opens the reply sheet and then tells the view model a new reply is being written.
        binding.bottomBarLayout.setOnClickListener(v -> {
            showReply();
            viewModel.addReply();
        });

        // Course type "3" hides the step entry and the share image. If arguments were present but
        // lacked the type, initParam defaults it to "3"; with no arguments courseType is null and
        // both stay visible.
        binding.headerTextFour.setVisibility(TextUtils.equals(courseType, "3") ? View.GONE : View.VISIBLE);
        binding.shareImage.setVisibility(TextUtils.equals(courseType, "3") ? View.GONE : View.VISIBLE);

        binding.headerTextFour.setOnClickListener(v -> {
            if (null == stepDialog) {
                initStepDialog();
            }
            stepDialog.show();
        });

        // Built eagerly, unlike the other dialogs, so the shared player exists before any click
        // that plays media.
        initVideoDialog();

        // 播放预览视频
        binding.bottomLayout.setOnClickListener(v -> {
            // Sets the course preview video on the shared player and shows the video dialog, whose
            // show listener starts it.
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(viewModel.course.get().getPreviewVideo()));
            exoPlayer.setMediaItem(mediaItem);
            if (null != videoDialog && !videoDialog.isShowing()) {
                videoDialog.show();
            }
        });
    }

    /**
     * 接收和解析传递过来的参数
     */
    @Override
    public void initParam() {
        // Missing keys fall back to empty strings, and to "3" for the type; a null Bundle leaves
        // all three fields null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseNo = arguments.getString(COURSE_NO, "");
            planUserNo = arguments.getString(PLAN_USER_NO, "");
            courseType = arguments.getString(COURSE_TYPE, "3");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every new summary text reruns ellipsize.
        viewModel.contentEvent.observe(this, s -> ellipsize(s));
        viewModel.actionSelectEvent.observe(this, myActionsBean -> {
            if (null == actionInfoDialog) {
                initActionInfoDialog();
            }

            // Wraps the selected action in a fresh ObservableField each time, because the detail
            // sheet is built once and reused for every action.
            actionInfoBinding.setInfo(new ObservableField<>(myActionsBean.getAction()));
            actionInfoDialog.show();

            // Posted after show so both image views have measured sizes to decode against.
            actionInfoBinding.closeView.post(() -> {
                // Builds a front and a back stack: each starts with its base body image and gets
                // one layer per muscle that has an image for that side, while a null image is
                // skipped for that side only. Every bitmap is sampled down to the measured size of
                // the view it goes into.
                LayerDrawable fgLayer = new LayerDrawable(new Drawable[]{});
                LayerDrawable bgLayer = new LayerDrawable(new Drawable[]{});
                Drawable decodeSampled = CommonUtils.decodeSampledBitmapFromResource(getResources(), R.mipmap.musle_fg, actionInfoBinding.closeView.getMeasuredWidth(), actionInfoBinding.closeView.getMeasuredHeight());
                fgLayer.addLayer(decodeSampled);

                Drawable decodeSampled2 = CommonUtils.decodeSampledBitmapFromResource(getResources(), R.mipmap.musle_bg, actionInfoBinding.backView.getMeasuredWidth(), actionInfoBinding.backView.getMeasuredHeight());
                bgLayer.addLayer(decodeSampled2);
                for (Muscle muscle : myActionsBean.getAction().getMuscles()) {
                    if (muscle.getFg() != null) {
                        Drawable decodeSampled3 = CommonUtils.decodeSampledBitmapFromResource(getResources(), muscle.getFg(), actionInfoBinding.closeView.getMeasuredWidth(), actionInfoBinding.closeView.getMeasuredHeight());
                        fgLayer.addLayer(decodeSampled3);
                    }
                    if (muscle.getBg() != null) {
                        Drawable decodeSampled3 = CommonUtils.decodeSampledBitmapFromResource(getResources(), muscle.getBg(), actionInfoBinding.backView.getMeasuredWidth(), actionInfoBinding.backView.getMeasuredHeight());
                        bgLayer.addLayer(decodeSampled3);
                    }
                }
                // Glide draws the composed layer drawables into the two views.
                Glide.with(getContext()).load(fgLayer).into(actionInfoBinding.closeView);
                Glide.with(getContext()).load(bgLayer).into(actionInfoBinding.backView);
            });
        });
        // Tab events pick a sheet by number; any other value is ignored.
        viewModel.tabEvent.observe(this, tabType -> {
            switch (tabType) {
                case 1: // 老师信息
                    if (null == coachDialog) {
                        initCoachDialog();
                    }
                    coachDialog.show();
                    break;
                case 3: // 动作
                    if (null == actionDialog) {
                        initActionDialog();
                    }
                    actionDialog.show();
                    break;
                case 4: // 分享
                    if (null == shareDialog) {
                        initShareDialog();
                    }
                    shareDialog.show();
                    break;
                case 5: // 课程计划
                    if (null == planDialog) {
                        // The plan title is set only when the sheet is first built; later openings
                        // keep whatever subtitle holds then.
                        viewModel.subtitle.set(getString(R.string.tv_plan_sub_title, 60));
                        initPlanCalendarDialog();
                    }
                    planDialog.show();
                    break;
            }
        });

        // Entry to the Bluetooth chain: verifyWifi, then getWifi, checkBLE, startBLE, bleScan and
        // finally connectBLE.
        viewModel.deviceFoundEvent.observe(this, s -> {
            verifyWifi();
        });

        viewModel.refreshDoneEvent.observe(this, finish -> {
            // After a refresh the no-more-data state is cleared so loading more works again.
            binding.refreshLayout.finishRefresh(finish);
            binding.refreshLayout.setNoMoreData(false);
        });

        viewModel.loadMoreDoneEvent.observe(this, finish -> {
            binding.refreshLayout.finishLoadMore(finish);
        });

        viewModel.noMoreDataEvent.observe(this, noMore -> binding.refreshLayout.setNoMoreData(noMore));

        // A false value also closes the plan sheet if it is open.
        viewModel.loadingEvent.observe(this, show -> {
            if (show) {
                if (null == loading) {
                    loading = new LoadingDialog(getContext());
                }
                if (!loading.isShowing()) {
                    loading.show();
                }
            } else {
                if (null != loading) {
                    loading.dismiss();
                }

                if (null != planDialog && planDialog.isShowing()) {
                    planDialog.dismiss();
                }
            }
        });

        viewModel.replySuccessEvent.observe(this, finish -> {
            if (null != replyDialog) {
                replyDialog.dismiss();
            }
        });

        // The preview dialog is built on the first preview event and reused afterwards.
        viewModel.previewEvent.observe(this, v -> {
            if (null == previewDialog) {
                initPreViewDialog();
            }
            previewDialog.show();
        });

        //回复或删除 弹出底部窗口
        viewModel.showReplyEvent.observe(this, v -> {
            // The reply-or-delete sheet is built once. Its delete action closes it and opens a
            // confirm dialog, also built once, whose confirm calls delReply; its reply action
            // opens the reply sheet and then closes this one.
            if (null == replyOrDelDialog) {
                replyOrDelDialog = new DelDiaryDialog(getContext(), view -> {
                    replyOrDelDialog.dismiss();
                    if (null == delDialog) {
                        delDialog = new ConfirmDialog(getContext(), "删除评论后，评论下所有的回复都会被删除。", view2 -> {
                            viewModel.delReply();
                        });
                    }
                    delDialog.show();
                }, view -> {
                    showReply();
                    replyOrDelDialog.dismiss();
                }, new ObservableBoolean(true), viewModel.isOwnComment);
            }
            replyOrDelDialog.show();
        });

        viewModel.replyFloorEvent.observe(this, v -> {
            showReply();
        });

        // A successful delete closes the confirm dialog.
        viewModel.deleteSuccessEvent.observe(this, finish -> {
            if (null != delDialog) {
                delDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code the image picker was started with in initReplyDialog.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            // New picks replace earlier ones rather than being added to them, and imagePaths is
            // set to the same list.
            viewModel.replyImages.clear();
            for (int i = 0; i < result.size(); i++) {
                viewModel.replyImages.add(new ReplyImageItemViewModel(viewModel, result.get(i)));
            }
            viewModel.imagePaths = result;
            // The picker starts only from the reply sheet, so replyDialog and dialogReplyBinding
            // exist here; a hidden sheet is shown again, a visible one just gets focus back.
            if (null != replyDialog && !replyDialog.isShowing()) {
                replyDialog.show();
            } else {
                dialogReplyBinding.editText.requestFocus();
            }
        }
    }

    @Override
    public void preparePlayback() {
        // Re-prepares the shared player for callers holding this fragment as a Preparable; does
        // nothing before the player is built or after onDestroy clears it.
        if (null != exoPlayer) {
            exoPlayer.prepare();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: dialogs, the share API, the player (stopped, released and set to null),
        // the web view, the BLE state listener and finally the reply layout listener.
        dialogDismiss();
        UMShareAPI.get(getContext()).release();
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (null != bleStateDisposable) {
            bleStateDisposable.dispose();
            bleStateDisposable = null;
        }
        if (null != globalLayoutListener && null != dialogReplyBinding) {
            dialogReplyBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player pauses whenever the screen is left; onResume restarts it only if the video
        // dialog is still showing.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.pause();
        }

        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != videoDialog && videoDialog.isShowing() && null != exoPlayer && !exoPlayer.isPlaying()) {
            exoPlayer.play();
        }
        // When the reply sheet exists its binding exists too, since initReplyDialog sets both; the
        // baseline is reset and the listener added again.
        if (null != replyDialog) {
            replyDialog_y = 0;
            if (null == globalLayoutListener) {
                globalLayoutListener = new ReplyLayoutListener();
            }
            dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public LessonDetailViewModel initViewModel() {
        // The lifecycle provider is created here because bleScan binds its scan to it.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built through the shared ViewModelFactory.
        return new ViewModelProvider(this, viewModelFactory).get(LessonDetailViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_detail;
    }

    @Override
    public int initVariableId() {
        // Gives BaseFragment the data-binding variable id under which it sets the view model on
        // the layout.
        return 48;
    }

    /**
     * Two-level adapter for the step sheet: groups are the course's steps and children are each
     * step's StepInfo entries; the list is read from the view model once, at construction.
     */
    public class StepListAdapter extends BaseExpandableListAdapter {
        private List<Step> steps;

        public StepListAdapter() {
            steps = viewModel.course.get().getSteps();
        }

        @Override
        public int getGroupCount() {
            return steps.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return steps.get(groupPosition).getStepInfo().size();
        }

        @Override
        public Step getGroup(int groupPosition) {
            return steps.get(groupPosition);
        }

        @Override
        public StepInfo getChild(int groupPosition, int childPosition) {
            return steps.get(groupPosition).getStepInfo().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids come from hashCode and hasStableIds returns false, so the list does not rely on
            // them staying the same across data changes.
            return steps.get(groupPosition).hashCode();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return steps.get(groupPosition).getStepInfo().get(childPosition).hashCode();
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ExpandGroupItemViewBinding dialogBinding;
            // Recycled rows keep their binding in the view tag; executePendingBindings applies the
            // new title and duration at once so a reused row does not show the previous step.
            if (null == convertView) {
                dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.expand_group_item_view, parent, false);
                convertView = dialogBinding.getRoot();
                convertView.setTag(dialogBinding);  //存入控件集合（为了复用）
            } else {
                dialogBinding = (ExpandGroupItemViewBinding) convertView.getTag();
            }
            Step group = getGroup(groupPosition);
            dialogBinding.setTitle(group.getName());
            dialogBinding.setDuration(group.getDuration());
            dialogBinding.executePendingBindings();
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ExpandChildItemViewBinding dialogBinding;
            if (null == convertView) {
                // Child rows reuse their binding the same way and show only the step entry's name.
                dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.expand_child_item_view, parent, false);
                convertView = dialogBinding.getRoot();
                convertView.setTag(dialogBinding);  //存入控件集合（为了复用）
            } else {
                dialogBinding = (ExpandChildItemViewBinding) convertView.getTag();
            }
            StepInfo stepInfo = getChild(groupPosition, childPosition);
            dialogBinding.setTitle(stepInfo.getName());

            dialogBinding.executePendingBindings();

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }
}

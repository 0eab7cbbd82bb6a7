/*
 * Runs a capture screen that shows a live back-camera preview, takes a still or lets the user pick
 * one gallery image, and forwards the bitmap with the share data and type from the fragment
 * arguments to the next screen. initData sets up the views and calls checkPermission, which starts
 * the camera only when camera and storage access are granted. Separately, each device-name event
 * from the view model runs checkBLE, which checks Bluetooth permissions and starts bleScan.
 * bleScan looks for a device whose name starts with that value and passes it to connectBLE, which
 * starts notifications through the view model once the link is up. The rxPermissions and
 * rxBleClient fields are created lazily and shared across these paths, and isScanning stops two
 * scans from overlapping.
 */
package com.welvilin.fitness.ui.fragment.home.camera;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoFragment;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.MimeType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.BitmapBinder;
import unnamed.BleManager;
import androidx.camera.core.CameraSelector;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.FragmentCameraBinding;
import unnamed.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class CameraFragment extends BaseFragment<FragmentCameraBinding, CameraViewModel> {
    /**
     * Created in initViewModel and used by bleScan, so the scan subscription ends with this
     * fragment's lifecycle.
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    private static final String TAG = "CameraFragment";

    private RxPermissions rxPermissions;
    private RxBleClient rxBleClient;
    /**
     * True from the start of a scan until it completes or fails; read and written by bleScan,
     * which is synchronized.
     */
    private boolean isScanning = false;
    /**
     * Subscription to adapter state changes; replaced on each checkBLE call and disposed in
     * onDestroy.
     */
    private Disposable stateDisposable;
    private Preview preview;
    /**
     * Stays null until the camera provider listener in startCamera runs, so takePicture ignores
     * taps before then.
     */
    private ImageCapture imageCapture;

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Both come from the fragment arguments and are only forwarded unchanged in the outgoing
     * bundles; data stays null and type stays 0 when there are no arguments.
     */
    private SportData data;
    private int type;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_camera;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    @Override
    public CameraViewModel initViewModel() {
        // The provider is built here because initViewModel runs before any scan can start, and
        // bleScan needs it.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CameraViewModel.class);
    }

    /**
     * 界面数据初始化
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();
        viewModel.init();

        // Starting icon for the toggle button, matching the GONE state that the click handler
        // below switches back to.
        Glide.with(getContext())
                .load(R.mipmap.cap_like)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                .into(binding.ivSwitchCamera);

        // Opens the single-image picker; the result comes back in onActivityResult under request
        // code 10001, which must match.
        binding.ivClose.setOnClickListener(v -> {
            Matisse.from(CameraFragment.this)
                    .choose(MimeType.ofImage(), false)
                    .showSingleMediaType(true)
                    .countable(true)
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .showPreview(false)
                    .capture(false)
                    .captureStrategy(new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                    .originalEnable(true)
                    .autoHideToolbarOnSingleTap(true)
                    .theme(R.style.Matisse_Dracula)
                    .forResult(10001);
        });

        // Toggles viewModel.visibility between VISIBLE and GONE and swaps the icon to match:
        // icon_zpck_close while VISIBLE, cap_like while GONE.
        binding.ivSwitchCamera.setOnClickListener(v -> {
            if (viewModel.visibility.get() == View.VISIBLE) {
                viewModel.visibility.set(View.GONE);
                Glide.with(getContext())
                        .load(R.mipmap.cap_like)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                        .into(binding.ivSwitchCamera);
            } else {
                viewModel.visibility.set(View.VISIBLE);
                Glide.with(getContext())
                        .load(R.mipmap.icon_zpck_close)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                        .into(binding.ivSwitchCamera);
            }
        });
        binding.rvFilters.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first filter item gets a 16dp left inset and each later one 8dp, so the row
                // starts with a wider margin than the gaps between items.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 16f);
                } else {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 8f);
                }
            }
        });

        binding.ivCapture.setOnClickListener(v -> takePicture());
        // The camera starts from here once permissions are confirmed; if they are refused the
        // activity is closed.
        checkPermission();
    }

    private void initLastPhoto() {
        // The latest photo path comes from CommonUtils and is shown as a rounded thumbnail on the
        // picker button.
        String lastPhotoFilePath = CommonUtils.getLatestPhotoUri(getContext());
        Glide.with(getContext())
                .load(lastPhotoFilePath)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(getContext(), 8f))))
                .into(binding.ivClose);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getParcelable("share_data");
            type = bundle.getInt("share_type");
        }
    }

    /**
     * 解析蓝牙设备名称的数据变化
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听蓝牙设备名称的变化
        viewModel.deviceNameEvent.observe(this, s -> {
            checkBLE();
        });
    }

    /**
     * 检查蓝牙和位置权限
     */
    @SuppressLint("CheckResult")
    private void checkBLE() {
        rxBleClient = RxBleClient.create(getContext());
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The previous state subscription is dropped first, so repeated device-name events do not
        // leave several listeners each starting a scan.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // Only the READY state acts, by starting a scan; the mapping always returns an empty
        // stream, so the subscriber never receives items and its handlers do nothing.
        stateDisposable = rxBleClient.observeStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(state -> {
                    switch (state) {
                        case READY:
                            Log.d(TAG, "开始扫描蓝牙");
                            bleScan();
                            break;
                        default:
                            break;
                    }
                    return Observable.empty();
                }).subscribe(r -> {

                }, e -> {

                });

        // Scan and connect permissions are both needed; when they are held the code skips the
        // request and goes straight to startBLE.
        if (rxBleClient.isConnectRuntimePermissionGranted()
                && rxBleClient.isScanRuntimePermissionGranted()) {
            startBLE();
        } else {
            // The request is only shown when expireWithPermissions allows it for this key;
            // otherwise a toast is shown and no scan starts.
            if (CommonUtils.expireWithPermissions("permission_ble_connect")) {
                List<String> list = new ArrayList<>(Arrays.asList(rxBleClient.getRecommendedConnectRuntimePermissions()));
                list.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));
                // The connect and scan permission lists are merged so one combined result decides
                // the outcome.
                rxPermissions.requestEachCombined(list.toArray(new String[]{}))
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                startBLE();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                SpUtils.getInstance().put("permission_ble_connect", System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                        });
            } else {
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            }
        }
    }

    /**
     * 加载BLE
     */
    private void startBLE() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When the adapter is off, this only asks to turn it on; the scan then starts from the
        // state observer in checkBLE once the adapter reports READY.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        } else {
            bleScan();
        }
    }

    /**
     * 开始BLE扫描
     */
    @SuppressLint({"CheckResult", "MissingPermission"})
    private synchronized void bleScan() {
        // Both startBLE and the READY state handler can call this, so the flag keeps a second scan
        // from starting while one runs.
        if (isScanning) {
            return;
        }
        isScanning = true;
        // A one-element array lets the lambdas record a match, since local variables captured by
        // lambdas must be effectively final.
        final boolean[] found = {false};
        // Scans in low-latency mode for at most 6 seconds and stops at the first device whose
        // advertised name starts with the current device-name value; for example, a value of "AB"
        // matches a device named "AB-01". Devices with no name are skipped.
        rxBleClient.scanBleDevices(new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build())
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .take(6L, TimeUnit.SECONDS)
                .filter(up -> !TextUtils.isEmpty(up.getScanRecord().getDeviceName())
                        && up.getScanRecord().getDeviceName().startsWith(viewModel.deviceNameEvent.getValue()))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(up -> {
                    // Set before connecting so the completion handler, which also runs after
                    // take(1) ends the stream, does not show the not-found toast.
                    found[0] = true;
                    connectBLE(up.getBleDevice().getMacAddress());
                }, e -> {
                    // Resetting the flag on error lets a later call start a new scan.
                    isScanning = false;
                }, () -> {
                    // Completion happens either right after the first match or when the 6-second
                    // window ends with none; only the second case shows the toast.
                    isScanning = false;
                    if (!found[0]) {
                        ToastUtils.showShortSafe("未发现运动镜");
                        Log.d("AEKE_BLE", "未发现运动镜");
                    }
                });
    }

    /**
     * 检查相机和存储权限
     */
    @SuppressLint("CheckResult")
    private void checkPermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // All three permissions must already be granted to skip the request.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // All requested permissions are granted
            startCamera();
        } else {
            if (CommonUtils.expireWithPermissions("permission_photofragment")) {
                // The combined request emits one result; only full approval starts the camera, and
                // the return keeps the finish call below from running.
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // All requested permissions are granted
                                startCamera();
                                return;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // At least one permission is denied
                                SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                            } else {
                                // At least one denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                            // Any denial closes the host activity, because the screen cannot work
                            // without the camera.
                            getActivity().finish();
                        });
            } else {
                // When the request is not allowed again yet, the activity closes without asking.
                ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
                getActivity().finish();
            }
        }
    }

    /**
     * 连接BLE
     */
    @SuppressLint("CheckResult")
    private void connectBLE(String macAddress) {
        //先释放连接
        if (viewModel.notifyDisposable != null) {
            // Drops the previous notification subscription and resets BleManager before a new
            // connection is built.
            viewModel.notifyDisposable.dispose();
        }
        BleManager.reset();
        try {
            // Blocks the calling thread for 500 ms to give the previous link time to release; this
            // runs on the main thread because the scan result is observed there.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //同步等待蓝牙释放断开
        RxBleDevice bleDevice = rxBleClient.getBleDevice(macAddress);
        BleManager.prepareConnectionObservable(bleDevice);
        // The filter and takeUntil pair lets the first CONNECTED state through and then completes,
        // so startBLENotify runs once for each connectBLE call.
        BleManager.addDisposable(bleDevice.observeConnectionStateChanges()
                .filter(rxBleConnectionState -> rxBleConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED)
                .takeUntil(rxBleConnectionState -> rxBleConnectionState == RxBleConnection.RxBleConnectionState.CONNECTED)
                .subscribe(rxBleConnectionState -> {
                    Log.d("AEKE_BLE", "蓝牙监听, " + rxBleConnectionState);
                    viewModel.startBLENotify();
                }, throwable -> {
                    Log.e("AEKE_BLE", "蓝牙监听失败, " + throwable.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "蓝牙监听已关闭");
                }));
        BleManager.addDisposable(BleManager.getConnectionObservable()
                .subscribeOn(Schedulers.io())
                .filter(rxBleConnection -> {
                    // Bonded devices produce a toast and are dropped here, so service discovery
                    // runs only for devices that are not bonded.
                    boolean isBonded = rxBleClient.getBondedDevices().contains(bleDevice);
                    if (isBonded) {
                        ToastUtils.showShortSafe("该设备蓝牙已配对！");
                    }
                    return !isBonded;
                })
                .flatMapSingle(RxBleConnection::discoverServices)
                .doOnSubscribe(disposable -> ToastUtils.showShortSafe("蓝牙连接中..."))
                .subscribe(rxBleDeviceServices -> {

                }, throwable -> {
                    Log.e("AEKE_BLE", "蓝牙连接失败, onError" + throwable.getLocalizedMessage());
                    // On error, BleManager.isConnect() decides the message: if a link was up it is
                    // treated as a disconnect and released; otherwise it is reported as a failed
                    // connection.
                    if (BleManager.isConnect()) {
                        ToastUtils.showShortSafe("蓝牙连接已断开");
                        BleManager.release();
                    } else {
                        ToastUtils.showShortSafe("蓝牙连接失败，请重试");
                    }
                }, () -> Log.d("AEKE_BLE", "蓝牙连接已断开")));
    }

    /**
     * 开启相机
     */
    private void startCamera() {
        // The last-photo thumbnail is loaded here because storage permission is known to be
        // granted at this point.
        initLastPhoto();
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        // The listener runs on the main executor, so binding.previewView and the use case fields
        // are set on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                cameraProvider.unbindAll();
                preview = new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder()
                        .setTargetAspectRatio(0)
                        .build();
                // back camera
                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(1)
                        .build();
                cameraProvider.unbindAll();
                // Preview and capture are bound to this fragment's lifecycle, so the camera opens
                // and closes with it; a failure to get the provider is only printed.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Taps before startCamera's listener has built imageCapture are ignored.
        if (imageCapture == null) return;
        imageCapture.takePicture(ContextCompat.getMainExecutor(getContext()), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                super.onCaptureSuccess(image);
                Bundle bundle = new Bundle();

                // Copies the first plane's remaining bytes into an array and decodes them as an
                // encoded image into a bitmap.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                // The bitmap goes in as a binder object under share_photo, together with the share
                // data and type received in initParam.
                bundle.putBinder("share_photo", new BitmapBinder(bitmap));
                bundle.putParcelable("share_data", data);
                bundle.putInt("share_type", type);
                startContainerActivity(PhotoFragment.class.getCanonicalName(), bundle);
                // The image is closed after its bytes are copied so CameraX can reuse the buffer;
                // the host activity then finishes, leaving PhotoFragment in its own container.
                image.close();

                getActivity().finish();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                super.onError(exception);
                exception.printStackTrace();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's request code with RESULT_OK; a cancelled pick leaves the
        // camera screen open.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // Only the first path is read because the picker allows a single selection.
            List<String> paths = Matisse.obtainPathResult(data);
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            Bundle bundle = new Bundle();
            Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0));
            bundle.putBinder("share_photo", new BitmapBinder(bitmap));
            bundle.putParcelable("share_data", this.data);
            bundle.putInt("share_type", this.type);
            // A gallery pick opens SharePhotoFragment directly in ContainerActivity, passed by
            // name under the fragment extra with the same bundle keys the camera path uses, so it
            // skips PhotoFragment.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fragment", SharePhotoFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Only the adapter-state subscription is disposed here; the scan is already tied to the
        // lifecycle through provider.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads rxPermissions without a null check, so checkPermission must have created it during
        // initData before this runs; the thumbnail is refreshed so photos taken elsewhere appear
        // on return.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            initLastPhoto();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Runs a camera preview that feeds frames to an ML Kit barcode analyzer and routes each decoded
 * code to the view model or to another screen. initData builds the BaseScanCamera, applies the
 * camera config and analyzer, and starts the camera once camera permission is held; onResume
 * starts it again and onStop stops it. Each analysis result comes back through
 * onScanResultCallback. That method either hands a recognized code to MLQRScanViewModel or opens
 * the report screen. Otherwise it calls autoFocus to zoom and resume analysis. The view model
 * posts to restartScanEvent when scanning should resume after a failed lookup.
 */
package com.welvilin.fitness.ui.qrscan;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.Manifest;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.BarcodeAnalyzer;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import unnamed.FragmentMlQrScanBinding;
import androidx.camera.core.CameraSelector;
import unnamed.PointTransformUtils;
import unnamed.PreviewCameraConfig;
import unnamed.AnalyzeResult;
import unnamed.ScanCameraConfig;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class MLQRScanFragment
    extends me.goldze.mvvmhabit.base.BaseFragment<FragmentMlQrScanBinding, MLQRScanViewModel>
                          implements ScanCamera.OnScanResultCallback<List<Barcode>>
{
    /**
     * Scan controller set in initData and used by onResume, onStop, onDestroy and the scan
     * callbacks.
     */
    private BaseScanCamera cameraScan;
    /**
     * Preference key that is passed to CommonUtils.expireWithPermissions before requesting the
     * camera again, and under which the time of a denial is stored.
     */
    private static final String PER_QRSCANFRAGMENT = "permission_qrscanfragment";

    /**
     * Reacts to a barcode that was found but not acted on by comparing its width with the preview
     * width. A ratio below 0.15 zooms in, and anything larger cancels focus and metering. For
     * example, a 120 px wide code in a 1080 px preview gives about 0.11, so the camera zooms in.
     * Analysis is restarted in both cases so the next frame is examined.
     */
    private void autoFocus(Barcode resultPoint) {
        Rect resultPointBounds = resultPoint.getBoundingBox();
        float barcodeWidth = resultPointBounds.width();
        float rectCenterX = resultPointBounds.exactCenterX();
        float rectCenterY = resultPointBounds.exactCenterY();
        double pro = Math.abs(barcodeWidth / binding.previewView.getWidth());
        // 码太小时放大,否则取消对焦
        if (pro < 0.15) {
            cameraScan.zoomIn();
        } else {
            cameraScan.getCamera().getCameraControl().cancelFocusAndMetering();
        }
        // 重新开始分析
        cameraScan.reStartAnalyze();
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // The camera object is built before the permission check so that startCamera can be called
        // from the permission callback or from onResume.
        cameraScan = new BaseScanCamera<>( this, binding.previewView);
        ScanCameraConfig config = new PreviewCameraConfig(getContext());
        // 1: 后置摄像头
        config.options(new CameraSelector.Builder().requireLensFacing(1));

        //初始化扫码管理类
        cameraScan.setCameraConfig(config)
                .setNeedTouchZoom(true)
                .setOnScanResultCallback(this)
                .setAnalyzer(new BarcodeAnalyzer(new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(256, 4096)
                        .enableAllPotentialBarcodes()
                        .build()));
        RxPermissions rxPermissions = new RxPermissions(this);
        // When permission is missing there are two paths: request it, or, if expireWithPermissions
        // returns false, show the settings hint and close the screen without asking.
        if(!rxPermissions.isGranted(Manifest.permission.CAMERA)){
            //请求权限
            if (CommonUtils.expireWithPermissions(PER_QRSCANFRAGMENT)){
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                        .subscribe((Permission permission) -> {
                            if (permission.granted) {
                                cameraScan.startCamera();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Stores the denial time under the same key that
                                // expireWithPermissions is given before any later request.
                                SpUtils.getInstance().put(PER_QRSCANFRAGMENT, System.currentTimeMillis());
                                ToastUtils.showShortSafe("权限被拒绝,应用将无法使用摄像头。");
                                viewModel.finish();
                                // At least one denied permission without ask never again
                            } else {
                                // Denied with no rationale allowed: only the settings hint is
                                // shown and nothing is stored.
                                ToastUtils.showShortSafe("【调用摄像头】权限已被拒绝,可在应用权限设置界面中开启。");
                                viewModel.finish();
                            }
                        });
            }else {
                ToastUtils.showShortSafe("【调用摄像头】权限已被拒绝,可在应用权限设置界面中开启。");
                viewModel.finish();
            }
        }else {
            cameraScan.startCamera();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Resumes analysis only when the view model posts true; the false value posted after a
        // successful lookup, just before finishing, is ignored.
        viewModel.restartScanEvent.observe(this,aBoolean -> {
            if(aBoolean){
                cameraScan.reStartAnalyze();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Camera resources are released before the base fragment tears down.
        cameraScan.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, also after initData has started the camera, so returning from
        // another screen restarts the preview.
        cameraScan.startCamera();
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // Only the first barcode in the frame is used; an empty display value means it was
        // detected but not decoded, so the camera zooms or refocuses instead.
        Barcode barcode = result.getResult().get(0);
        String code = barcode.getDisplayValue();
        if (StringUtils.isEmpty(code)) {
            autoFocus(barcode);
            return;
        }

        // Any parsing error below lands in the catch, which restarts analysis before autoFocus
        // runs. This covers a missing or non-numeric score, a non-numeric type, or nothing after
        // the colon.
        try {
            Rect resultPointBounds = barcode.getBoundingBox();
            //展示结果点
            binding.viewfinderView.showResultPoints(Collections.singletonList(PointTransformUtils.transform(resultPointBounds.centerX(),
                    resultPointBounds.centerY(),
                    result.getImage().getHeight(), result.getImage().getWidth(), binding.viewfinderView.getWidth(), binding.viewfinderView.getHeight())));

            // This fixed code opens the strength report screen and closes the scanner.
            if (TextUtils.equals("AEKE:App_View_Strength_Report", code)) {
                //健身参数数据
                startContainerActivity(BodyReportFragment.class.getCanonicalName());
                viewModel.finish();
                return;
            }

            // Game share codes carry gameId and score as query parameters. For example,
            // share?gameId=g1&score=80 gives gameId g1 and score 80, and the view model then looks
            // the game up.
            if (code.startsWith("share?gameId=")) {
                Uri data = Uri.parse(code);
                SportData sportData = new SportData();
                sportData.setGameId(data.getQueryParameter("gameId"));
                sportData.setScore(Integer.valueOf(data.getQueryParameter("score")));
                viewModel.getGame(sportData);
                return;
            }

            // Share cards use the form type:id, and only types 1 to 5 go to the view model. For
            // example, 3:abc fetches card abc as type 3, while 9:abc falls through to autoFocus.
            if (code.contains(":")) {
                // 分享卡片
                String[] codes = code.split(":");
                int shareType = Integer.valueOf(codes[0]);
                if (shareType <= 5 && shareType > 0){
                    viewModel.getData(shareType, codes[1]);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            cameraScan.reStartAnalyze();
        }
        // Reached for unrecognized codes, out-of-range types and caught errors. Recognized codes
        // return earlier and wait for the view model's restartScanEvent.
        autoFocus(barcode);
    }

    @Override
    public void onScanResultFailure() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        //关闭摄像头
        cameraScan.stopCamera();
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ml_qr_scan;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public MLQRScanViewModel initViewModel() {
        // The factory supplies the repository that MLQRScanViewModel's constructor needs.
        ViewModelFactory factory = ViewModelFactory.getInstance(this.getActivity().getApplication());
        MLQRScanViewModel viewModel = new ViewModelProvider(this, factory).get(MLQRScanViewModel.class);
        return viewModel;
    }
}

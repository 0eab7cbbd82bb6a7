/*
 * Wraps CameraX for the scan screen: startCamera obtains the camera provider asynchronously,
 * builds a preview and a keep-latest image analysis from the ScanCameraConfig, and binds both to
 * the fragment's lifecycle, so the setters must be called before startCamera. Frames go to a
 * single background executor, where the FrameAnalyzer runs while the volatile analyze flag is set.
 * The first success clears the flag and posts the result to the callback on the UI thread, and
 * reStartAnalyze sets it again. Pinch gestures, when enabled, and zoomIn move a clamped linear
 * zoom; release stops analysis, unbinds and shuts the executor down.
 */
package com.welvilin.fitness.ui.qrscan;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AnalyzeResult;
import unnamed.FrameAnalyzer;
import unnamed.ScanCameraConfig;

/**
 * Scanning camera bound to a fragment's lifecycle: shows the preview in a PreviewView and runs the
 * analyzer on every frame until a result is reported to the callback.
 */
public class BaseScanCamera<T> extends ScanCamera<T> {
    private final Fragment fragment;
    private final PreviewView previewView;
    /**
     * A single thread, so frames are analysed one at a time and in order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ScanCameraConfig config = new ScanCameraConfig();
    private FrameAnalyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    /**
     * Written by both the analysis thread and the main thread, hence volatile; while false,
     * incoming frames are closed without being analysed.
     */
    private volatile boolean analyze = true;
    /**
     * Read by the touch listener on every event, so it can still be changed after startCamera.
     */
    private boolean needTouchZoom;
    // Linear zoom, 0 (widest) to 1 (closest).
    private float linearZoom;

    public BaseScanCamera(Fragment fragment, PreviewView previewView) {
        this.fragment = fragment;
        this.previewView = previewView;
    }

    public BaseScanCamera<T> setCameraConfig(ScanCameraConfig config) {
        this.config = config;
        return this;
    }

    public BaseScanCamera<T> setNeedTouchZoom(boolean needTouchZoom) {
        this.needTouchZoom = needTouchZoom;
        return this;
    }

    public BaseScanCamera<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public BaseScanCamera<T> setAnalyzer(FrameAnalyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void startCamera() {
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(previewView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is relative to the previous event, so 1.2 adds 0.2 to the
                // current zoom and 0.9 takes 0.1 off; zoomTo clamps the sum.
                zoomTo(linearZoom + detector.getScaleFactor() - 1f);
                return true;
            }
        });
        // Returning false when touch zoom is off lets the event pass on to the view's other
        // handling.
        previewView.setOnTouchListener((v, event) -> needTouchZoom && scaleDetector.onTouchEvent(event));
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(previewView.getContext());
        // Runs on the main executor, where CameraX binding has to happen; if the provider cannot
        // be obtained, nothing is bound and the preview stays empty.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return;
            }
            Preview preview = config.options(new Preview.Builder());
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageAnalysis analysis = config.options(new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
            analysis.setAnalyzer(executor, image -> {
                // A frame that is not closed stops CameraX from delivering further ones, so
                // skipped frames are closed here.
                if (!analyze || analyzer == null) {
                    image.close();
                    return;
                }
                analyzer.analyze(image, new FrameAnalyzer.OnAnalyzeListener<AnalyzeResult<T>>() {
                    @Override
                    public void onSuccess(AnalyzeResult<T> result) {
                        // The frame stays open on success until the result is taken.
                        image.close();
                        // Cleared before the post, so frames arriving in the meantime are dropped
                        // and the callback sees a single result until reStartAnalyze.
                        analyze = false;
                        // Posted so the callback runs on the UI thread rather than on the analysis
                        // thread.
                        previewView.post(() -> {
                            if (callback != null) callback.onScanResultCallback(result);
                        });
                    }

                    @Override
                    public void onFailure() {
                        // A failure leaves analyze set, so the next frame is tried as well; the
                        // callback is still told, on the UI thread.
                        previewView.post(() -> {
                            if (callback != null) callback.onScanResultFailure();
                        });
                    }
                });
            });
            CameraSelector selector = config.options(new CameraSelector.Builder());
            // Releases anything bound before, including what an earlier startCamera bound, since
            // the provider is process-wide.
            cameraProvider.unbindAll();
            // camera stays null until this runs, so zoom requests made earlier are ignored.
            camera = cameraProvider.bindToLifecycle(fragment, selector, preview, analysis);
        }, ContextCompat.getMainExecutor(previewView.getContext()));
    }

    public void stopCamera() {
        // Does nothing when the provider has not arrived yet.
        if (cameraProvider != null) cameraProvider.unbindAll();
    }

    public void release() {
        analyze = false;
        stopCamera();
        // Once shut down, the executor accepts no more work, so release ends the instance's use
        // for scanning.
        executor.shutdown();
    }

    public void reStartAnalyze() {
        // Lets the next frame be analysed after a result has been handled.
        analyze = true;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Zooms in one tenth of the zoom range.
     */
    public void zoomIn() {
        // From 0.95 this asks for 1.05, which zoomTo clamps to 1.
        zoomTo(linearZoom + 0.1f);
    }

    /**
     * A light sensor reading (SensorListenerAdapter forwards it). The scan screen has no torch
     * switch to show in the dark, so the reading changes nothing.
     */
    public static void handleSensorChanged(BaseScanCamera<?> camera, boolean dark, float lux) {
    }

    private void zoomTo(float zoom) {
        if (camera == null) return;
        // Clamped so pinches and zoomIn cannot leave the 0 to 1 range that setLinearZoom accepts;
        // the stored value is what the next pinch builds on.
        linearZoom = Math.max(0f, Math.min(1f, zoom));
        camera.getCameraControl().setLinearZoom(linearZoom);
    }
}

/*
 * Handles picking a video for a chat session, either by recording one or by choosing one from the
 * album, for either a Fragment or an Activity host. goCaptureVideo and goVideoAlbum store the
 * request code. When the SDK options supply an event factory and the permissions are missing, they
 * first pass a permission request event to the host's handler. Every outcome except interception
 * then goes on to startCaptureVideo or startVideoAlbum, which request the permissions and open the
 * capture screen or the media selector. The host must route the results to onCaptureVideoResult or
 * onSelectLocalVideoResult, which copy the chosen file into video storage and report it through
 * OnVideoPickedListener.
 */
package com.qiyukf.uikit.session.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.SdkGlobals;
import com.qiyukf.uikit.session.activity.CaptureVideoActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkEnv;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.util.StorageUtil;
import com.qiyukf.unicorn.util.StorageUtil.StorageType;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.util.file.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import unnamed.EventCallback;
import unnamed.EventHandler2;
import unnamed.FileCopyUtils;
import unnamed.FileNameUtils;
import unnamed.MediaSelector;
import unnamed.PermissionGroups;
import unnamed.PermissionHelper;
import unnamed.RequestPermissionEvent;
import unnamed.ScopedStorage;
import unnamed.UriUtils;

/**
 * 选择视频帮助类
 */
public class VideoCaptureHelper {

    /**
     * Only one of the two hosts is set, depending on the constructor used. Every method tests
     * fragment first and falls back to activity.
     */
    private Fragment fragment;
    private Activity activity;
    private OnVideoPickedListener listener;
    /**
     * Saved by goCaptureVideo and read later inside the permission callback, which passes it to
     * CaptureVideoActivity.start.
     */
    private int captureRequestCode;
    /**
     * Saved by goVideoAlbum and handed to the media selector once permission is granted.
     */
    private int albumRequestCode;
    /**
     * Temporary .mp4 path chosen just before the capture screen opens; the capture screen records
     * into it.
     */
    private String videoFilePath;
    /**
     * Bridges launch and result: onCaptureVideoResult reads it to find the recording. It stays
     * null if the capture screen was never started.
     */
    private File videoFile;

    public VideoCaptureHelper(Fragment fragment, OnVideoPickedListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public VideoCaptureHelper(Activity activity, OnVideoPickedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Takes the hook path only when sdkEvents and eventProcessFactory both exist and the capture
     * permissions are not yet held. In every other case it falls through to the plain
     * startCaptureVideo call at the end.
     */
    public void goCaptureVideo(int requestCode) {
        captureRequestCode = requestCode;
        if (SdkEnv.getOptions().sdkEvents != null) {
            if (SdkEnv.getOptions().sdkEvents.eventProcessFactory != null) {
                Context context = null;
                if (fragment != null) {
                    context = fragment.getContext();
                } else if (activity != null) {
                    context = activity;
                }
                if (!PermissionHelper.hasPermissions(context, PermissionGroups.CAPTURE_VIDEO_PERMISSIONS)) {
                    EventHandler2 eventHandler = SdkEnv.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
                    if (eventHandler != null) {
                        List<String> permission = Arrays.asList(PermissionGroups.CAPTURE_VIDEO_PERMISSIONS);
                        final RequestPermissionEvent request = new RequestPermissionEvent();
                        request.setScenesType(1);
                        request.setPermissionList(permission);
                        // If the handler intercepts, only the no-permission toast is shown.
                        // Success, not processed and error all go on to the real request, keeping
                        // the handler and request so that a later denial can consult them.
                        eventHandler.onEvent(request, activity == null ? fragment.getContext() : activity, new EventCallback() {
                            @Override
                            public void onInterceptEvent() {
                                ToastUtils.showShort(R.string.ysf_no_permission_video);
                            }

                            @Override
                            public void onProcessEventSuccess(Object param) {
                                startCaptureVideo(eventHandler, request);
                            }

                            @Override
                            public void onNotPorcessEvent() {
                                startCaptureVideo(eventHandler, request);
                            }

                            @Override
                            public void onPorcessEventError() {
                                startCaptureVideo(eventHandler, request);
                            }
                        });
                        // Returns at once because the flow continues from the callback; without it
                        // startCaptureVideo would also run immediately below.
                        return;
                    } else {
                        // No handler is registered for this event, so the permission request runs
                        // without the hook.
                        startCaptureVideo(null, null);
                    }
                    return;
                }
            }
        }
        startCaptureVideo(null, null);
    }

    /**
     * Returns without any feedback when neither host is set. eventHandler and request are null
     * unless the hook path supplied them.
     */
    public void startCaptureVideo(final EventHandler2 eventHandler, final RequestPermissionEvent request) {
        PermissionHelper permissionHelper = null;
        if (fragment != null) {
            permissionHelper = PermissionHelper.with(fragment);
        } else if (activity != null) {
            permissionHelper = PermissionHelper.with(activity);
        }
        if (permissionHelper == null) {
            return;
        }
        // Captured here so that onDenied can pass a context to the handler.
        final Context finalContext = activity != null ? activity : fragment.getContext();
        permissionHelper.permissions(PermissionGroups.CAPTURE_VIDEO_PERMISSIONS).setCallback(new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                // Returns without a toast when storage is not ready, so nothing is launched.
                if (!StorageUtil.StoragePaths.isStorageReady(StorageType.TYPE_VIDEO)) {
                    return;
                }
                // A random UUID name gives each recording a fresh file in temp storage, for
                // example "<uuid>.mp4". The result handler later moves it into video storage.
                videoFilePath = StorageUtil.StoragePaths.getWritePath(UUID.randomUUID().toString() + ".mp4", StorageType.TYPE_TEMP);
                if (videoFilePath == null) {
                    // Aborts without starting the capture screen when no writable path is
                    // available.
                    Log.e("TAG", "videoFilePath = " + videoFilePath + "this is ");
                    return;
                }
                videoFile = new File(videoFilePath);
                // Starting from the fragment makes the result come back to that fragment rather
                // than to its activity.
                if (fragment != null) {
                    CaptureVideoActivity.start(fragment, videoFilePath, captureRequestCode);
                } else if (activity != null) {
                    CaptureVideoActivity.start(activity, videoFilePath, captureRequestCode);
                }
            }

            @Override
            public void onDenied() {
                // The handler gets the first chance to deal with a denial; a true return
                // suppresses the default toast.
                if (eventHandler != null && eventHandler.onDenyEvent(finalContext, request)) {
                    return;
                }
                ToastUtils.showShort(R.string.ysf_no_permission_video);
            }
        }).request();
    }

    /**
     * Follows the same flow as goCaptureVideo, but uses the album permissions, its own scene type
     * value and the photo-permission toast.
     */
    public void goVideoAlbum(int requestCode) {
        albumRequestCode = requestCode;
        if (SdkEnv.getOptions().sdkEvents != null) {
            if (SdkEnv.getOptions().sdkEvents.eventProcessFactory != null) {
                Context context = null;
                if (fragment != null) {
                    context = fragment.getContext();
                } else if (activity != null) {
                    context = activity;
                }
                if (!PermissionHelper.hasPermissions(context, PermissionGroups.ALBUM_PERMISSIONS)) {
                    EventHandler2 eventHandler = SdkEnv.getOptions().sdkEvents.eventProcessFactory.eventOf(5);
                    if (eventHandler != null) {
                        List<String> permission = Arrays.asList(PermissionGroups.ALBUM_PERMISSIONS);
                        final RequestPermissionEvent request = new RequestPermissionEvent();
                        request.setScenesType(4);
                        request.setPermissionList(permission);
                        eventHandler.onEvent(request, activity == null ? fragment.getContext() : activity, new EventCallback() {
                            @Override
                            public void onInterceptEvent() {
                                ToastUtils.showShort(R.string.ysf_no_permission_photo);
                            }

                            @Override
                            public void onProcessEventSuccess(Object param) {
                                startVideoAlbum(eventHandler, request);
                            }

                            @Override
                            public void onNotPorcessEvent() {
                                startVideoAlbum(eventHandler, request);
                            }

                            @Override
                            public void onPorcessEventError() {
                                startVideoAlbum(eventHandler, request);
                            }
                        });
                        return;
                    } else {
                        startVideoAlbum(null, null);
                    }
                    return;
                }
            }
        }
        startVideoAlbum(null, null);
    }

    /**
     * On grant, opens the media selector limited to video MIME types, using the stored album
     * request code. Denial is handled the same way as in startCaptureVideo.
     */
    public void startVideoAlbum(final EventHandler2 eventHandler, final RequestPermissionEvent request) {
        PermissionHelper permissionHelper = null;
        if (fragment != null) {
            permissionHelper = PermissionHelper.with(fragment);
        } else if (activity != null) {
            permissionHelper = PermissionHelper.with(activity);
        }
        if (permissionHelper == null) {
            return;
        }
        final Context finalContext = activity != null ? activity : fragment.getContext();
        permissionHelper.permissions(PermissionGroups.ALBUM_PERMISSIONS).setCallback(new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                if (fragment != null) {
                    MediaSelector.startSelectMediaFile(fragment, MimeType.ofVideo(), 1, albumRequestCode);
                } else if (activity != null) {
                    MediaSelector.startSelectMediaFile(activity, MimeType.ofVideo(), 1, albumRequestCode);
                }
            }

            @Override
            public void onDenied() {
                if (eventHandler != null && eventHandler.onDenyEvent(finalContext, request)) {
                    return;
                }
                ToastUtils.showShort(R.string.ysf_no_permission_photo);
            }
        }).request();
    }

    /**
     * A SELECT_VIDEO_TYPE_TAG of 0, which is also the value when the extra is missing, means a
     * fresh recording. Any other value means the capture screen returned an album selection.
     */
    public void onCaptureVideoResult(Intent data) {
        if (data == null) {
            return;
        }

        int selectVideoTypeTag = data.getIntExtra("SELECT_VIDEO_TYPE_TAG", 0);

        // 返回录制的视频后，转存到视频目录
        if (selectVideoTypeTag == 0) { // 单独拍摄视频
            //第一重保险
            if (videoFile == null || !videoFile.exists()) {
                // When the field is null or its file is gone, the recording path is rebuilt from
                // EXTRA_DATA_FILE_NAME.
                String fileName = data.getStringExtra("EXTRA_DATA_FILE_NAME");
                if (!TextUtils.isEmpty(fileName)) {
                    videoFile = new File(fileName);
                }
            }
            //第二重保险
            if (videoFile == null || !videoFile.exists()) {
                // Nothing usable was recorded, so the listener is not called.
                return;
            }

            // A zero-length recording is deleted and not reported.
            if (videoFile.length() <= 0) {
                // 删除空的视频文件
                videoFile.delete();
                return;
            }

            String filePath = videoFile.getPath();
            String newVideoFile = null;
            String newVideoName = null;
            String sourceVideoName = data.getStringExtra("EXTRA_DATA_FILE_NAME");
            // The destination name comes from EXTRA_DATA_FILE_NAME, while the source is the file
            // found above. Both end up as an .mp4 in video storage.
            newVideoName = FileNameUtils.nameFromPath(sourceVideoName);
            newVideoFile = StorageUtil.StoragePaths.getWritePath(newVideoName + ".mp4", StorageType.TYPE_VIDEO);
            // Moves the recording out of temp storage. On failure it returns without a toast,
            // unlike the album paths.
            boolean success = FileCopyUtils.transferFile(filePath, newVideoFile);
            if (!success) {
                return;
            }

            // The listener is optional; when it is absent the copied file is kept but not
            // reported.
            if (listener != null) {
                listener.onVideoPicked(new File(newVideoFile), newVideoName);
            }
        } else {
            // 拍摄页面相册选择视频
            onCapturePageSelectLocalVideoResult(data, listener);
        }

    }

    // 拍摄页面相册选择视频
    private void onCapturePageSelectLocalVideoResult(Intent data, OnVideoPickedListener listener) {
        if (data == null) {
            return;
        }

        // With scoped storage, the capture page returns content URIs; otherwise it returns plain
        // file paths. In both branches only the first entry is used.
        if (ScopedStorage.isEnabled()) {
            List<Uri> uris = data.getParcelableArrayListExtra("EXTRA_DATA_VIDEO_URL_LIST");
            if (uris == null || uris.size() == 0 || uris.get(0) == null) {
                return;
            }

            String newVideoName = null;
            String newVideoFile = null;
            newVideoName = FileNameUtils.nameFromUri(SdkGlobals.getContext(), uris.get(0));
            // The extension is taken from the path resolved from the URI, so the copy keeps the
            // source's file type instead of assuming mp4.
            String suffixName = FileUtil.getExtension(UriUtils.getPath(SdkGlobals.getContext(), uris.get(0)));
            newVideoFile = StorageUtil.StoragePaths.getWritePath(newVideoName + "." + suffixName, StorageType.TYPE_VIDEO);
            // The bytes are read through the URI into the destination file; a false return shows
            // the video error toast.
            boolean success = FileCopyUtils.copyUriToFile(SdkGlobals.getContext(), uris.get(0), newVideoFile);
            if (success) {
                if (listener != null) {
                    listener.onVideoPicked(new File(newVideoFile), newVideoName);
                }
            } else {
                ToastUtils.showShort(R.string.ysf_video_exception);
            }
        } else {
            // Without scoped storage, the source is read directly from its file path.
            List<String> paths = data.getStringArrayListExtra("EXTRA_DATA_VIDEO_PATH");
            if (paths == null || paths.size() == 0 || TextUtils.isEmpty(paths.get(0))) {
                return;
            }

            String newVideoName = null;
            String newVideoFile = null;
            newVideoName = FileNameUtils.nameFromPath(paths.get(0));
            newVideoFile = StorageUtil.StoragePaths.getWritePath(newVideoName + "." + FileUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            // copyFile signals failure with -1; any other size counts as success.
            long size = FileCopyUtils.copyFile(paths.get(0), newVideoFile);
            if (size != -1) {
                if (listener != null) {
                    listener.onVideoPicked(new File(newVideoFile), newVideoName);
                }
            } else {
                ToastUtils.showShort(R.string.ysf_video_exception);
            }
        }
    }

    public void onSelectLocalVideoResult(Intent data) {
        // The context comes from the fragment when there is one, otherwise from the activity. A
        // null context, like null data, ends the method without doing anything.
        Context context = fragment == null ? activity : fragment.getContext();
        if (data == null || context == null) {
            return;
        }

        // The paths are required even under scoped storage, because the destination's extension is
        // still taken from the first path.
        List<String> paths = MediaSelector.obtainPathResult(data);
        if (paths == null || paths.size() == 0 || TextUtils.isEmpty(paths.get(0))) {
            return;
        }

        String newVideoName = null;
        String newVideoFile = null;

        if (ScopedStorage.isEnabled()) {
            // Under scoped storage the content is copied from the first URI, and the display name
            // is read from that URI rather than from the path.
            List<Uri> uris = MediaSelector.obtainResult(data);
            if (uris == null || uris.size() == 0 || uris.get(0) == null) {
                return;
            }
            newVideoName = FileNameUtils.nameFromUri(context, uris.get(0));
            newVideoFile = StorageUtil.StoragePaths.getWritePath(newVideoName + "." + FileUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            boolean success = FileCopyUtils.copyUriToFile(context, uris.get(0), newVideoFile);
            if (success) {
                if (listener != null) {
                    listener.onVideoPicked(new File(newVideoFile), newVideoName);
                }
            } else {
                ToastUtils.showShort(R.string.ysf_video_exception);
            }
        } else {
            // Without scoped storage, both the name and the content come from the first path.
            newVideoName = FileNameUtils.nameFromPath(paths.get(0));
            newVideoFile = StorageUtil.StoragePaths.getWritePath(newVideoName + "." + FileUtil.getExtension(paths.get(0)), StorageType.TYPE_VIDEO);
            long size = FileCopyUtils.copyFile(paths.get(0), newVideoFile);
            if (size != -1) {
                if (listener != null) {
                    listener.onVideoPicked(new File(newVideoFile), newVideoName);
                }
            } else {
                ToastUtils.showShort(R.string.ysf_video_exception);
            }
        }
    }

    /**
     * Receives the copied file in video storage and the name used to build it; it is called only
     * after a successful copy.
     */
    public interface OnVideoPickedListener {
        void onVideoPicked(File file, String fileName);
    }
}

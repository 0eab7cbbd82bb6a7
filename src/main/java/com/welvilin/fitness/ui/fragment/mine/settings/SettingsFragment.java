/*
 * Shows the settings screen and reacts to the view model's two events: on logout it removes the
 * WeChat authorization through the Umeng share API, and on a newer version it opens an update
 * dialog. The dialog's button calls onDownloadClickCommand, which checks that the target APK path
 * stays inside the external cache directory. It then either installs an APK that is already there
 * or downloads it, while the download callbacks drive the dialog's progress bar and label.
 * installApk hands the finished file to the system package installer. The dialog views are kept in
 * fields because the download callbacks, created later, need to reach them.
 */
package com.welvilin.fitness.ui.fragment.mine.settings;

import androidx.annotation.Nullable;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.VersionInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

import unnamed.ViewModelFactory;
import unnamed.SettingsBindingBase;

public class SettingsFragment extends BaseFragment<SettingsBindingBase, SettingsViewModel> {
    private static final String TAG = "SettingsFragment";
    /**
     * Views of the forced-update dialog; they stay null until that dialog is built, which is why
     * the download callbacks null-check them.
     */
    private TextView updata;
    /**
     * Views of the optional-update dialog, likewise null until that dialog has been built.
     */
    private TextView updata_go;
    private ProgressBar progressBar;
    private ProgressBar progressBar_go;
    private TextView confirm;
    private TextView confirm_go;

    /**
     * 安装Apk
     */
    private void installApk(Context mContext, String path, String apkName) {
        // NEW_TASK lets the start succeed even when the context passed in is not an Activity.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // Must name the same directory and file that the download writes to, or the installer
        // receives a missing file.
        File file = new File(path, apkName);
        Uri uri;
        //兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // From API 24 on, a file URI given to another app is rejected, so a content URI is
            // used; the authority must match a FileProvider declared for this package, and the
            // file must lie under its configured paths or getUriForFile throws.
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);

    }

    @Override
    public void initData() {
        super.initData();
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Sets the title and reads the installed version name, which the later version check
        // compares against.
        viewModel.init();

    }

    /**
     * Listener for deleteOauth at logout; every callback only logs, so a failed removal does not
     * stop the logout flow.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            Log.d(TAG, "onStart: 授权开始的回调" + platform.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功的回调
            Log.d(TAG, "onComplete: 授权成功的回调");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败的回调
            Log.e(TAG, "onError: 授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            Log.d(TAG, "onCancel: 授权取消的回调");
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fired by the logout command after preferences are cleared and before the login screen
        // starts.
        viewModel.logoutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //清除微信登录授权数据，防止自动输入密码
                UMShareAPI mShareAPI = UMShareAPI.get(getContext());
                mShareAPI.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, authListener);

            }
        });
        // Fired only when the server version is newer than the installed one; isForce selects
        // which of the two dialog layouts is shown.
        viewModel.updateEvent.observe(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(@Nullable VersionInfo info) {
                //强制更新
                if (info.isForce()) {
                    // The forced dialog cannot be cancelled by back or an outside touch and has no
                    // close control, so its only way forward is the download button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.TransparentDialog);
                    View view = LayoutInflater.from(getContext()).inflate
                            (R.layout.version_update, null);
                    builder.setView(view);
                    builder.setCancelable(false);
                     // Stored in fields so the download callbacks can swap the button for the
                     // progress bar and update the label.
                     updata = (TextView) view.findViewById(R.id.wx_updata);
                     progressBar = (ProgressBar) view.findViewById(R.id.ota_progress);
                     confirm = (TextView) view.findViewById(R.id.ota_confirm);
                    AlertDialog dialog = builder.create();
                     updata.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            onDownloadClickCommand(info);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        WindowManager.LayoutParams params = dialogWindow.getAttributes();
                        // A negative y offset moves the dialog 100 pixels up from its default
                        // position.
                        params.y = -100;
                        dialogWindow.setAttributes(params);
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                } else {
                    // The optional dialog has two close controls, a text and an image, and both
                    // just dismiss it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.TransparentDialog);
                    View view = LayoutInflater.from(getContext()).inflate
                            (R.layout.version_update_go, null);
                    builder.setView(view);
                    builder.setCancelable(false);
                    updata_go = view.findViewById(R.id.wx_updata_go);
                    progressBar_go = (ProgressBar) view.findViewById(R.id.ota_progress_go);
                    confirm_go = (TextView) view.findViewById(R.id.ota_confirm_go);
                    TextView wx_no = view.findViewById(R.id.wx_close);
                    ImageView wx_close = view.findViewById(R.id.wx_closes);
                    AlertDialog dialog = builder.create();
                    updata_go.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            onDownloadClickCommand(info);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    wx_no.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    wx_close.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下载
     *
     * @param info
     */
    public void onDownloadClickCommand(VersionInfo info) {
        String fileParentPath = getContext().getExternalCacheDir().getAbsolutePath();
        // The name comes from the server response, so it is checked before use; a name such as
        // "../x.apk" resolves outside the cache directory and is refused with the failure toast.
        File apkFile = new File(fileParentPath, info.getName());
        if (!isInsideFolder(new File(fileParentPath), apkFile)) {
            ToastUtils.showShortSafe("下载失败");
            return;
        }
        // An APK of the same name left in the cache is installed directly, without downloading it
        // again.
        if (apkFile.exists()){
            installApk(getContext(), fileParentPath, info.getName());
        }else {
            // The callback is given the same directory and name that installApk later reads.
            DownLoadManager.getInstance().load(info.getFile(),
                    new ProgressCallBack<ResponseBody>(fileParentPath, info.getName()) {
                        @Override
                        public void onStart() {
                            // only the views of the dialog that was shown are set
                            if (updata != null) {
                                // Hides the download button and shows the progress bar and status
                                // text in its place.
                                updata.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                confirm.setVisibility(View.VISIBLE);
                            }
                            if (updata_go != null) {
                                updata_go.setVisibility(View.GONE);
                                progressBar_go.setVisibility(View.VISIBLE);
                                confirm_go.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("下载失败");
                        }

                        @Override
                        public void progress(final long progress, final long total) {
                            // The multiplication is done in long before dividing, so large sizes
                            // do not overflow and the result is truncated; for example 2,500,000
                            // of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            int num = (int) ((progress * 100) / total);
                            if (progressBar != null) {
                                progressBar.setProgress(num);
                            }
                            if (progressBar_go != null) {
                                progressBar_go.setProgress(num);
                            }
                            if (confirm != null) {
                                confirm.setText("正在更新" + num + "%");
                            }
                            if (confirm_go != null) {
                                confirm_go.setText("正在更新" + num + "%");
                            }
                        }

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            // Installs from the same directory and name that
                            // onDownloadClickCommand checked.
                            installApk(getContext(), fileParentPath, info.getName());
                        }});


        }

    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. Appending the
     * separator stops a sibling such as "/cache2/a.apk" from matching the base "/cache". A file
     * equal to the base itself is not inside it, and an IOException counts as outside.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_settings;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 48;
    }

    @Override
    public SettingsViewModel initViewModel() {
        // The ViewModelProvider is scoped to this fragment, so the same SettingsViewModel instance
        // is returned while the fragment owner lives.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SettingsViewModel.class);
    }
}

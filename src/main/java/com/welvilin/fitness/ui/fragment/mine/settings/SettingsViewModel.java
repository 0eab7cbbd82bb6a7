/*
 * Holds the settings screen's commands, bound to its views, together with its version data. Most
 * commands open another fragment in a container activity, some with a bundle that tells the web
 * fragment what to load. Logout clears stored data and signals the fragment through logoutEvent
 * before restarting at the login screen. The version check compares the server's dotted version
 * with versionName, which getAppVersionCode fills, so init must run first. A newer version is
 * passed to the fragment through updateEvent.
 */
package com.welvilin.fitness.ui.fragment.mine.settings;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.VersionInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.info.InfoFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.audio.AudioFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.privacy.PrivacyFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.safe.SafeFragment;
import com.welvilin.fitness.ui.fragment.mine.web.WebFragment;
import com.welvilin.fitness.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.SpUtils;

public class SettingsViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * A SingleLiveEvent delivers each call once, so the fragment's handler is not re-run when it
     * re-subscribes.
     */
    public SingleLiveEvent logoutEvent = new SingleLiveEvent();
    /**
     * Carries the server's VersionInfo to the fragment only when that version is newer than the
     * installed one.
     */
    public SingleLiveEvent<VersionInfo> updateEvent = new SingleLiveEvent<>();
    public BindingCommand infoCommand = new BindingCommand(() -> {
        //个人信息
        startContainerActivity(InfoFragment.class.getCanonicalName());
    });
    public BindingCommand logoutCommand = new BindingCommand(() -> {
        //退出登录
        SpUtils.getInstance().clear();
        // Signalled after the clear, so the fragment removes the WeChat authorization while this
        // command finishes the logout.
        logoutEvent.call();
        // Written back after the clear, so login_agree is the only preference that survives
        // logout.
        SpUtils.getInstance().put("login_agree", true);
        ((AppApplication) getApplication()).setUserData(null);
        Intent intent = new Intent(getApplication(), LoginActivity.class);
        intent.putExtra("isHiddenPrivacy", true);
        // CLEAR_TASK removes the current activities so back cannot return to the settings screen,
        // and NEW_TASK is required because the start uses the Application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
        finish();
    });
    public BindingCommand safeCommand = new BindingCommand(() -> {
        //账号与安全
        startContainerActivity(SafeFragment.class.getCanonicalName());
    });
    public BindingCommand privacyCommand = new BindingCommand(() -> {
        //隐私
        startContainerActivity(PrivacyFragment.class.getCanonicalName());
    });
    public BindingCommand audioCommand = new BindingCommand(() -> {
        startContainerActivity(AudioFragment.class.getCanonicalName());
    });

    public BindingCommand fileCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title","");
        bundle.putString("QUERY_TYPE","");
        bundle.putString("webUrl", "https://native-web.vendor.example/#/file");
        startContainerActivity(WebFragment.class.getCanonicalName(),bundle);
    });

    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {
        //隐私政策
        Bundle bundle = new Bundle();
        bundle.putString("title","");
        bundle.putString("QUERY_TYPE","");
        bundle.putString("webUrl", "https://native-web.vendor.example/#/file?type=privacy");
        startContainerActivity(WebFragment.class.getCanonicalName(),bundle);
    });
    public BindingCommand legalDocumentCommand = new BindingCommand(() -> {
        //法律文件
        Bundle bundle = new Bundle();
        bundle.putString("web_title","法律文件");
        bundle.putString("query_type", "LEGAL_DOCUMENT");
        startContainerActivity(WebFragment.class.getCanonicalName(),bundle);
    });
    public BindingCommand copyrightCommand = new BindingCommand(() -> {
        //版权信息
        Bundle bundle = new Bundle();
        bundle.putString("web_title","版权信息");
        bundle.putString("query_type","COPYRIGHT_INFOMATION");
        startContainerActivity(WebFragment.class.getCanonicalName(),bundle);
    });
    public BindingCommand versionCheckCommand = new BindingCommand(() -> {
        // Asks the repository for version info with the argument "2"; the request is tied to the
        // view model's lifecycle and its result is handled on the main thread.
        model.versions("2").compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())//绑定生命周期 //请求与ViewModel周期同步
                .doOnSubscribe(this).subscribe(new Observer<EResponse<VersionInfo>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShortSafe(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EResponse<VersionInfo> info) {
                Log.i("Setting","versions onNext response is:"+info.isOk());
                if (info.isOk()) {
                    VersionInfo versionInfo = info.getData();
                    // The remote version, split on dots, for the part-by-part comparison.
                    String[] version = versionInfo.getNumber().split("\\.");
                    if (version != null && version.length >= 1) {
                        remoteVersionNumber = 0;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < version.length; i++) {
                            sb.append(version[i]);
                        }
                        remoteVersionNumber = Integer.parseInt(sb.toString());
                    }
                    // Depends on versionName, which init has to have set beforehand.
                    String[] version_local = versionName.split("\\.");
                    if (version_local != null && version_local.length >= 1) {
                        localVersionNumber = 0;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < version_local.length; i++) {
                            sb.append(version_local[i]);
                        }
                        localVersionNumber = Integer.parseInt(sb.toString());
                    }
                    if (isNewerVersion(version, version_local)) {
                        updateEvent.setValue(versionInfo);
                    } else {
                        ToastUtils.showShortSafe("已是最新版本");
                    }
                } else
                    ToastUtils.showShortSafe(info.getMsg());
            }

            @Override
            public void onComplete() {

            }

        });

    });

    /**
     * Filled by getAppVersionCode from the installed package.
     */
    public int versionCode;
    public int remoteVersionNumber;
    public int localVersionNumber;
    public String versionName;

    /**
     * Compares the two versions part by part as numbers, and a missing or empty part counts as 0.
     * The first differing part decides: remote "1.10.0" against local "1.9.5" gives 1 = 1, then 10
     * > 9, so true. "2.0" against "2.0.0" never differs and returns false, so equal versions do
     * not count as newer.
     */
    private static boolean isNewerVersion(String[] remote, String[] local) {
        int n = Math.max(remote.length, local.length);
        for (int i = 0; i < n; i++) {
            int r = i < remote.length && !remote[i].isEmpty() ? Integer.parseInt(remote[i]) : 0;
            int l = i < local.length && !local[i].isEmpty() ? Integer.parseInt(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    /**
     * Reads this app's own package info; if that throws, versionName is set to an empty string and
     * versionCode keeps its previous value.
     */
    public void getAppVersionCode() {
        try {
            PackageInfo pi = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
        } catch (Exception e) {
            versionName = "";
        }
    }

    /**
     * Called from the fragment's initData, before any version check can run.
     */
    public void init() {
        setTitleText("设置");
        getAppVersionCode();
    }

    public SettingsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


}

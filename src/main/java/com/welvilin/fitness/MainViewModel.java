/*
 * Backs the main screen with two jobs: checking for a newer app version and showing newly awarded
 * medals one at a time. On creation it reads the installed version name and code from the package
 * manager. The versionCheck command then fetches the latest release record and, only on the first
 * successful check in the process, posts it to versionUpdate if its dotted number is higher.
 * getNewMedals waits three seconds and loads the user's pending medals into medals; show() then
 * emits the last one through medalEvent, removes it and reports its number back through the
 * repository. The static firstTime flag is shared by every instance.
 */
package com.welvilin.fitness;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.data.entity.VersionInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.lifecycle.MutableLiveData;
import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainViewModel extends BaseViewModel<DataRepository> {
    /**
     * Static, so it outlives any one view model: once a check has succeeded, later instances in
     * the same process never offer the update again unless setFirstTime(true) is called.
     */
    private static boolean firstTime = true;

    /**
     * Carries one medal per show() call to its observer.
     */
    public SingleLiveEvent<MedalInfo> medalEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<VersionInfo> versionEvent = new SingleLiveEvent<>();

    /**
     * Set only when the remote version is newer and this is the first successful check in the
     * process.
     */
    public MutableLiveData<VersionInfo> versionUpdate = new MutableLiveData<>();

    /**
     * Pending medals from the last fetch. show() consumes the list from the end, so it shrinks by
     * one per call, and the next getNewMedals response replaces it wholesale.
     */
    public List<MedalInfo> medals;

    //当前版本号
    public int versionCode;
    //当前版本名
    public String versionName;

    //服务器最新版本号
    public int remoteVersionNumber;
    //当前版本号，去掉.
    public int localVersionNumber;


    /**
     * Returns the same flag as isFirstTime; the version check reads it through this one.
     */
    public static boolean getFirstTime (){
        return firstTime;
    }

    public static boolean isFirstTime() {
        return firstTime;
    }

    public static void setFirstTime(boolean firstTime) {
        MainViewModel.firstTime = firstTime;
    }

    /**
     * Compares dotted versions segment by segment as integers, so 1.2.10 beats 1.2.9 because 10 >
     * 9 at the third segment. A missing or empty segment counts as 0, so 1.2 and 1.2.0 are equal
     * and the result is false; only a strictly higher remote version gives true. A non-numeric
     * segment makes parseInt throw NumberFormatException.
     */
    private static boolean isNewerVersion(String[] remote, String[] local) {
        // Walks the longer array so that trailing segments on either side still count.
        int n = Math.max(remote.length, local.length);
        for (int i = 0; i < n; i++) {
            int r = i < remote.length && !remote[i].isEmpty() ? Integer.parseInt(remote[i]) : 0;
            int l = i < local.length && !local[i].isEmpty() ? Integer.parseInt(local[i]) : 0;
            // The first differing segment decides the result; later segments are never looked at.
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    /**
     * Bound to a view action; each execution sends one version request.
     */
    public BindingCommand versionCheck;

    public MainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        versionCheck = new BindingCommand(() -> {
            ((DataRepository) model).versions("2")
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EResponse<VersionInfo>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EResponse<VersionInfo> eResponse) {
                    Log.i("Setting", "versions onNext response is:" + eResponse.isOk());
                    if (eResponse.isOk()) {
                        VersionInfo versionInfo = eResponse.getData();
                        // split takes a regex, so the dot is escaped to split on literal dots.
                        String[] number = versionInfo.getNumber().split("\\.");
                        // Concatenates the segments, so 1.2.10 becomes 1210. This number is only
                        // logged; the update decision below uses isNewerVersion on the raw
                        // segments.
                        if (number != null && number.length >= 1) {
                            remoteVersionNumber = 0;
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < number.length; i++) {
                                builder.append(number[i]);
                            }
                            remoteVersionNumber = Integer.parseInt(builder.toString());
                        }
                        // versionName is filled in by getAppVersionCode, which onCreate calls.
                        String[] localNum = versionName.split("\\.");
                        if (localNum != null && localNum.length >= 1) {
                            localVersionNumber = 0;
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < localNum.length; i++) {
                                builder.append(localNum[i]);
                            }
                            localVersionNumber = Integer.parseInt(builder.toString());
                        }
                        Log.e("MainActivity", "isFristTime:" + MainViewModel.getFirstTime());
                        Log.e("MainActivity", "resultse:" + remoteVersionNumber);
                        Log.e("MainActivity", "results:" + localVersionNumber);
                        // Only the first successful response in the process can post an update.
                        // The flag is cleared whether or not the server version is newer, so any
                        // later check stays silent.
                        if (MainViewModel.getFirstTime()) {
                            if (isNewerVersion(number, localNum)) {
                                versionUpdate.setValue(versionInfo);
                            }
                            MainViewModel.setFirstTime(false);
                        }
                    } else {
                        // A non-OK response leaves firstTime untouched, so the next check still
                        // counts as the first.
                        ToastUtils.showShortSafe(eResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network and parse failures also leave firstTime set.
                    e.printStackTrace();
                    ToastUtils.showShortSafe(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        });

    }

    /**
     * Sends the numbers of the medals just shown to the repository's UpdateNotificationMedalList
     * call. The response is ignored, and failures are only printed.
     */
    private void update(List<String> nos) {
        (((DataRepository) model).UpdateNotificationMedalList(nos)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()))
                .subscribe(o -> {

                }, e -> e.printStackTrace());
    }

    /**
     * Fills versionName and versionCode from this app's own package entry. If the lookup throws,
     * versionName becomes an empty string and versionCode keeps its previous value, which is 0 on
     * a fresh instance.
     */
    public void getAppVersionCode() {
        try {
            PackageInfo pi = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            Log.e("MainActivity", "this.version:" + versionName);
            Log.e("MainActivity", "this.versionNum:" + versionCode);
        } catch (Exception e) {
            versionName = "";
        }
    }

    public void getNewMedals() {
        // The three-second timer fires first, and only then is the medal request subscribed
        // through flatMap.
        Observable.timer(3, TimeUnit.SECONDS)
                .flatMap(aLong -> ((DataRepository) model)
                        .myNotificationMedalList()
                        .compose(RxUtils.schedulersTransformer()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<List<MedalInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<List<MedalInfo>> medalInfoEResponse) {
                        ((AppApplication) getApplication()).setNow(medalInfoEResponse.getTime());
                        // The server time is stored on the application before this check, so
                        // non-OK responses update it too.
                        if (medalInfoEResponse.isOk()) {
                            // Replaces any medals still pending from an earlier fetch.
                            medals = medalInfoEResponse.getData();
                            show();
                        } else {
                            ToastUtils.showShortSafe(medalInfoEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Done here so that versionName is set before versionCheck compares against it.
        getAppVersionCode();
    }

    /**
     * Shows one medal per call, working from the end. With medals [A, B, C], the first call emits
     * C, leaves [A, B] and reports C's number; calling again emits B. A null or empty list does
     * nothing.
     */
    public void show() {
        if (medals == null || medals.size() == 0) {
            return;
        }
        MedalInfo medal = medals.get(medals.size() - 1);
        medalEvent.setValue(medal);
        medals.remove(medal);
        List<String> nos = new ArrayList<>();
        nos.add(medal.getNo());
        update(nos);
    }

    @Override
    public void onBackPressed() {
    }
}

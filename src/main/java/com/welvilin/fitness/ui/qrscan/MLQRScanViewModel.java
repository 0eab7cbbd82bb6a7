/*
 * Turns a scanned share-card id or game id into data from DataRepository and opens the share photo
 * screen with it. getData handles share types 1 to 5 by fetching one card. getGame handles type 6
 * by fetching the game list and matching the scanned game id. Both post restartScanEvent true
 * after a network error, a null body or a server error, so the fragment resumes scanning. On
 * success they record a scan mark, post false and finish.
 */
package com.welvilin.fitness.ui.qrscan;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MarkData;
import com.welvilin.fitness.data.entity.share.PkUser;
import com.welvilin.fitness.data.entity.share.SportData;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;
import com.google.gson.Gson;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MLQRScanViewModel extends BaseViewModel<DataRepository> {

    /**
     * Observed by the fragment, where true means resume barcode analysis; as a SingleLiveEvent
     * each value is delivered once.
     */
    public SingleLiveEvent<Boolean> restartScanEvent = new SingleLiveEvent<>();
    public BindingCommand finishCommand;

    public MLQRScanViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Lets the layout trigger finish() through data binding.
        finishCommand = new BindingCommand(()->{
            finish();
        });
    }
    /**
     * Forwards to the private mark method; the observers below call it with
     * MLQRScanViewModel.this.
     */
    public static void recordMark(MLQRScanViewModel viewModel, String scene, String extra) {
        viewModel.mark(scene, extra);
    }
    private void mark(String scene, String extra) {
        // Sends a scene and a JSON extra to the repository. The result is only logged and errors
        // are only printed, so a failed mark does not change navigation. Unlike getData and
        // getGame, it is not bound to the lifecycle.
        model.mark(scene,extra).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Observer() {
            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object sportData) {
                Log.d("mark", scene + "::" +extra);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getData(int shareType, String code) {
        // Fetches one share card by the id that followed the colon; shareType is passed unchanged
        // to the share screen.
        model.getSportData(code)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<SportData>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        restartScanEvent.setValue(true);
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<SportData> response) {
                        if (response.isOk()) {
                            SportData data = response.getData();
                            // A null card in an OK response is handled like a failure and only
                            // resumes scanning.
                            if (data == null) {
                                restartScanEvent.setValue(true);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("share_data", data);
                            bundle.putInt("share_type", shareType);
                            startContainerActivity(SharePhotoFragment.class.getCanonicalName(), bundle);
                            MarkData markData = new MarkData();
                            // Mark type is 1 for card types below 4 and 2 otherwise, e.g. card
                            // type 3 gives 1 and type 4 gives 2.
                            markData.setType(data.getType() < 4 ? 1 : 2);
                            recordMark(MLQRScanViewModel.this, "app_scan", new Gson().toJson(markData));
                            // False is posted so the fragment, which only reacts to true, does not
                            // restart analysis while the screen closes.
                            restartScanEvent.setValue(false);
                            finish();
                        } else {
                            // On a server error the screen is finished before the restart event is
                            // posted, and the server message is shown.
                            finish();
                            restartScanEvent.setValue(true);
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getGame(SportData sport) {
        // The whole game list is fetched because the scanned code carries only the game id and
        // score; name and image come from the matching entry.
        model.getGames()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<List<SportData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        restartScanEvent.setValue(true);
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<List<SportData>> response) {
                        if (response.isOk()) {
                            List<SportData> datas = response.getData();
                            if (datas == null) {
                                restartScanEvent.setValue(true);
                                return;
                            }
                            // The first entry with the same game id fills in name, image and the
                            // current user's avatar and nickname, then opens the share screen as
                            // type 6. If none matches, no screen opens, but the mark and finish
                            // below still run.
                            for (SportData data : datas) {
                                if (TextUtils.equals(sport.getGameId(), data.getGameId())) {
                                    Bundle bundle = new Bundle();
                                    sport.setName(data.getName());
                                    sport.setImage(data.getImage());
                                    PkUser user = new PkUser();
                                    user.setAvatar(((AppApplication) getApplication()).getUserData().getAvatar());
                                    user.setNickname(((AppApplication) getApplication()).getUserData().getNickname());
                                    sport.setUser(user);
                                    bundle.putParcelable("share_data", sport);
                                    bundle.putInt("share_type", 6);
                                    startContainerActivity(SharePhotoFragment.class.getCanonicalName(), bundle);
                                    break;
                                }
                            }
                            MarkData markData = new MarkData();
                            // Game scans always record mark type 2.
                            markData.setType(2);
                            recordMark(MLQRScanViewModel.this, "app_scan", new Gson().toJson(markData));
                            restartScanEvent.setValue(false);
                            finish();
                        } else {
                            // Unlike getData, a server error here keeps the screen open and
                            // resumes scanning.
                            restartScanEvent.setValue(true);
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

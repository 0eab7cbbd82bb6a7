/*
 * Backs the web screen. It sets the toolbar title, fetches the list-of-values entries for a query
 * type, and publishes the first entry's value as HTML through contentEvent. The fetch uses the
 * repository's getLov on the schedulers from RxUtils, with no lifecycle binding or timeout.
 */
package com.welvilin.fitness.ui.fragment.web;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.LovDataChild;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class WebViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Fires once for each fetched HTML string; the fragment observes it only for pages other than
     * the agreement and privacy URLs.
     */
    public SingleLiveEvent<String> contentEvent=new SingleLiveEvent<>();

    public WebViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(String title){
        setTitleText(title);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * The reply map is keyed by query type, and only the first child of the list under queryType
     * is used. Example: for data {"x": [a, b]} and queryType "x", the value of a is sent.
     */
    public void getContent(String queryType){
        model.getLov(queryType)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Observer<EResponse<Map<String, List<LovDataChild>>>>() {
                    @Override
                    public void onNext(@NonNull EResponse<Map<String, List<LovDataChild>>> response) {
                        if(response.isOk()){
                            // If data is null, the key is absent or the list is empty, the
                            // exception is caught and printed and no event fires; a non-ok reply
                            // or a stream error also sends nothing.
                            try {
                                Map<String, List<LovDataChild>> data=response.getData();
                                List<LovDataChild> childs=data.get(queryType);
                                contentEvent.setValue(childs.get(0).getValue());
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable ak) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

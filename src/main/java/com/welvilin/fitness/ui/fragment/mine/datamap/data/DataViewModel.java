/*
 * Fetches the balance data for one record type from the repository and turns it into chart points,
 * axis labels and list item view models. getBalanceData subscribes tied to the lifecycle. On an OK
 * response it replaces entries and labels, refills items, and then calls loadEvent, which
 * DataFragment observes in order to redraw. init picks a title for types 1 to 7 and registers a
 * Messenger listener whose token ends in the type, so a message posted there fetches again. Errors
 * and non-OK responses only show a toast and leave the earlier data in place.
 */
package com.welvilin.fitness.ui.fragment.mine.datamap.data;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BalanceData;
import com.welvilin.fitness.data.entity.BalanceItem;
import com.welvilin.fitness.data.entity.BalanceRecord;
import com.welvilin.fitness.data.entity.EResponse;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BalanceRecordViewModel;
import unnamed.DataRepository;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DataViewModel extends BaseViewModel<DataRepository> {

    /**
     * The full token adds "_" and the type. For example, type 2 listens on
     * "token_data_map_update_2".
     */
    public static final String MAP_UPDATE_TOKEN = "token_data_map_update";

    /**
     * Fired once per successful load, after entries, labels and items are filled.
     */
    public SingleLiveEvent<Boolean> loadEvent = new SingleLiveEvent<>();

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Rows of the record list, laid out by itemBinding.
     */
    public ObservableList<BalanceRecordViewModel> items = new ObservableArrayList<>();

    public ItemBinding<BalanceRecordViewModel> itemBinding = ItemBinding.of(48, R.layout.data_item_view);

    /**
     * Null until the first successful load. Each point's x is its index in the response items.
     */
    public List<Entry> entries;

    public List<String> labels;

    /**
     * The items list from the last successful response, the same one that entries and labels were
     * built from.
     */
    public List<BalanceItem> balanceItems;

    public DataViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getBalanceData(int type) {
        model.getBalanceData(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<BalanceData>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<BalanceData> stringEResponse) {
                        if (stringEResponse.isOk()) {
                            // Each load creates new lists instead of reusing the old ones.
                            entries = new ArrayList<>();
                            labels = new ArrayList<>();
                            entries.clear();
                            // items is the observable list bound to the view, so it is cleared in
                            // place and the list view updates.
                            items.clear();
                            labels.clear();
                            balanceItems = stringEResponse.getData().getItems();
                            for (int i = 0; i < stringEResponse.getData().getItems().size(); i++) {
                                BalanceItem balanceItem = stringEResponse.getData().getItems().get(i);
                                labels.add(balanceItem.getName());
                                // Using the loop index as x keeps each point aligned with its
                                // label and with the index that DataFragment scrolls to. Each
                                // point also carries a drawable.
                                entries.add(new Entry(i, balanceItem.getValue(), getApplication().getResources().getDrawable(R.drawable.shape_radius_12_green, null)));
                            }
                            for (BalanceRecord record : stringEResponse.getData().getRecords()) {
                                // Here type is the parameter of getBalanceData, which is the type
                                // that was just fetched.
                                BalanceRecordViewModel itemViewModel = new BalanceRecordViewModel(DataViewModel.this, record, type);
                                items.add(itemViewModel);
                            }
                            // Called only after every list is filled, because the fragment reads
                            // them as soon as this fires.
                            loadEvent.call();
                        } else {
                            ToastUtils.showShortSafe(stringEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void init(int type) {
        // reload when an update for this record type is posted
        Messenger.getDefault().register(this, MAP_UPDATE_TOKEN + "_" + type, Integer.class, integer -> {
            // Fetches using the Integer carried by the message, not the type passed to init.
            getBalanceData(integer);
        });
        // Any type outside 1 to 7 leaves the title unset.
        switch (type) {
            case 1:
                title.set("体重记录");
                break;
            case 2:
                title.set("体脂率记录");
                break;
            case 3:
                title.set("BMI记录");
                break;
            case 4:
                title.set("内脂肪等级记录");
                break;
            case 5:
                title.set("骨骼肌量记录");
                break;
            case 6:
                title.set("含水量记录");
                break;
            case 7:
                title.set("骨量记录");
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

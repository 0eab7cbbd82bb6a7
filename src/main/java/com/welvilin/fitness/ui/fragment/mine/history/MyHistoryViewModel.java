/*
 * Loads one month of history from the repository and flattens it into one mixed list. Each day
 * becomes a type-0 title row followed by one type-1 row per course, and `itemBinding` picks the
 * layout from that type. `getData` formats a millisecond time as yyyy-MM, publishes it in
 * `selectedMonth` and requests that month. The request is bound to the lifecycle and run through
 * the shared schedulers transformer. `init` calls `getData` with the application's current time.
 * Network errors and non-ok responses both show a toast.
 */
package com.welvilin.fitness.ui.fragment.mine.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Histories;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.HistoryItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MyHistoryViewModel extends ToolbarViewModel<DataRepository> {

    public BindingRecyclerViewAdapter lifecycleHelper;

    public ObservableField<String> selectedMonth = new ObservableField<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    // 按条目类型选择布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The same variable id 48 is used for both layouts; only the layout file differs between
        // title rows and course rows.
        int itemType = (int) item.getItemType();
        if (itemType == 0) {   // 日期标题
            itemBinding.set(48, R.layout.history_item_title_view);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.history_list_item_view);
        }
    });

    /**
     * Both formatters use the device's default locale and time zone. `monthFormat` produces
     * four-digit year, dash, two-digit month; `dayFormat` produces two-digit month, dash,
     * two-digit day.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");

    public MyHistoryViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void getData(Long date) {
        // `SimpleDateFormat.format(Object)` accepts a number and treats it as milliseconds since
        // the epoch.
        String month = monthFormat.format(date);
        // The month label is updated before the request, so it shows the new month even if loading
        // fails.
        selectedMonth.set(month);

        // `doOnSubscribe(this)` hands the subscription's `Disposable` to this view model, which
        // therefore acts as an RxJava `Consumer<Disposable>`.
        model.getHistories(month)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Histories>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<Histories> response) {
                        // On a non-ok response the list is left unchanged and only the server's
                        // message is shown.
                        if (response.isOk()) {
                            var data = response.getData();
                            // The list is cleared before the null check, so an ok response with no
                            // data leaves the list empty.
                            items.clear();
                            if (data == null) {
                                return;
                            }

                            // For example, two days with two courses and one course produce five
                            // rows in this order: title, course, course, title, course.
                            for (var history: data.getHistories()){
                                // Title rows are built from the formatted day string, while course
                                // rows are built from the course object itself.
                                var itemHeader = new HistoryItemViewModel(MyHistoryViewModel.this, dayFormat.format(history.getTime()));
                                itemHeader.multiItemType(0);
                                items.add(itemHeader);
                                for (var detail: history.getCourses()){
                                    var itemDetail = new HistoryItemViewModel(MyHistoryViewModel.this, detail);
                                    itemDetail.multiItemType(1);
                                    items.add(itemDetail);
                                }
                            }

                        } else {
                            // 响应码错误
                            ToastUtils.showShortSafe(response.getMsg());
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

    public void init() {
        setTitleText("练过");
        // `getApplication()` must be an `AppApplication`. `getNow()` provides the starting time,
        // and `getData` turns it into the month to load.
        getData(((AppApplication) getApplication()).getNow());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Creates a new adapter each time `onCreate` runs.
        lifecycleHelper = new BindingRecyclerViewAdapter();
    }


}

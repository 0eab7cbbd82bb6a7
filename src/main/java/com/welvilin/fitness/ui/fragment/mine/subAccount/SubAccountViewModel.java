/*
 * Loads and manages the current user's sub-accounts. Each time the screen resumes, it fetches the
 * list from the repository and replaces the bound items with one SubAccountItemViewModel per
 * record, carrying the account and number. unBindingSub takes one of those items, unbinds it on
 * the server by its phone field, and on success removes it from the list. Requests run through
 * RxUtils' lifecycle binding and scheduler transformers, and loading state reaches the fragment
 * through showLoadingEvent.
 */
package com.welvilin.fitness.ui.fragment.mine.subAccount;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SubAccounts;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.subAccount.add.AddSubAccountFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import io.reactivex.Observer;
import unnamed.SubAccountItemViewModel;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SubAccountViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Boolean> showLoadingEvent = new SingleLiveEvent<>();
    /**
     * Set by init: it is true only when the stored user's parent number equals "-1".
     * TextUtils.equals returns false for a null parent number.
     */
    public SingleLiveEvent<Boolean> isParentEvent = new SingleLiveEvent<>();

    public SubAccountViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        addCommand = new BindingCommand<>(() -> startContainerActivity(AddSubAccountFragment.class.getCanonicalName()));
    }

    public void init() {
        setTitleText("管理子账号");
        UserData userData = ((AppApplication) getApplication()).getUserData();
        isParentEvent.setValue(TextUtils.equals(userData.getParentNo(), "-1"));
    }

    public ObservableList<SubAccountItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from sub_account_item_view and bound under variable id 48, the same id
     * the fragments return from initVariableId.
     */
    public ItemBinding<SubAccountItemViewModel> itemBinding = ItemBinding.of(48, R.layout.sub_account_item_view);

    public void initData() {
        // Called from onResume, so the list is fetched again every time the screen returns to the
        // foreground, for example after the add screen finishes.
        model.subAccountList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<SubAccounts>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(EResponse<SubAccounts> response) {
                        if (response.isOk()) {
                            List<UserData> records = response.getData().getRecords();
                            // A null record list leaves the current rows untouched, while an empty
                            // list clears them. With three records, whatever was shown is replaced
                            // by exactly three rows.
                            if (records != null) {
                                items.clear();
                                for (UserData userData : records) {
                                    SubAccountItemViewModel item = new SubAccountItemViewModel(SubAccountViewModel.this, userData.getAccount(), userData.getNo());
                                    items.add(item);
                                }
                            }
                        } else {
                            // On an unsuccessful response, the server message is shown and the old
                            // rows are kept.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    public BindingCommand addCommand;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void unBindingSub(SubAccountItemViewModel itemViewModel) {
        // Loading is raised before subscribing. doFinally lowers it through postValue, which may
        // be called from any thread, after success, error or timeout alike.
        showLoadingEvent.setValue(true);
        model.unBindingSub(itemViewModel.phone)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doFinally(() -> showLoadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // Only the exact item passed in is removed; the list is not fetched
                            // again.
                            items.remove(itemViewModel);
                            ToastUtils.showShortSafe("解绑成功");
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }
}

/*
 * Loads the help centre's common questions from the repository and exposes them as item view
 * models bound to the help item layout, while three commands open the search, problem filing and
 * filed problem history screens in the container activity. Each load posts true or false on
 * refreshEvent so the fragment can close its pull-to-refresh state. The request is bound to the
 * screen's lifecycle and run through the shared scheduler transformer.
 */
package com.welvilin.fitness.ui.fragment.mine.help;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.search.SearchFragment;
import com.welvilin.fitness.ui.fragment.mine.help.task.TaskFragment;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.TaskHistoryFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ArticleItemViewModel;
import unnamed.DataRepository;

/**
 * Help centre: the common questions, plus entries to search them, to file a problem and to see
 * the problems filed before.
 */
public class HelpViewModel extends ToolbarViewModel<DataRepository> {
    public String title = "帮助中心";
    /**
     * True after an accepted reply, false after a rejected reply or a network error; the fragment
     * passes it straight to finishRefresh.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public ObservableList<ArticleItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ArticleItemViewModel> itemBinding = ItemBinding.of(48, R.layout.help_item_view);
    /**
     * Each entry opens its screen inside the container activity, named by the fragment's canonical
     * class name.
     */
    public BindingCommand actionLayoutClick = new BindingCommand(() -> startContainerActivity(SearchFragment.class.getCanonicalName()));
    public BindingCommand containerTwoClick = new BindingCommand(() -> startContainerActivity(TaskFragment.class.getCanonicalName()));
    public BindingCommand containerThreeClick = new BindingCommand(() -> startContainerActivity(TaskHistoryFragment.class.getCanonicalName()));

    public HelpViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initData() {
        model.getQAs("", "", "", 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<ArticleRecord>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<ArticleRecord>> response) {
                        if (response.isOk()) {
                            // The list is cleared only on an accepted reply, so a failed reload
                            // leaves the previous questions on screen.
                            items.clear();
                            // A null record list leaves the list empty rather than failing the
                            // load.
                            if (response.getData().getRecords() != null) {
                                for (ArticleRecord record : response.getData().getRecords()) {
                                    items.add(new ArticleItemViewModel(HelpViewModel.this, record));
                                }
                            }
                            refreshEvent.setValue(true);
                        } else {
                            // The server's own message is shown and the refresh is reported as
                            // failed.
                            ToastUtils.showShortSafe(response.getMsg());
                            refreshEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures arrive here rather than in onNext, so the refresh
                        // must be closed here as well.
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

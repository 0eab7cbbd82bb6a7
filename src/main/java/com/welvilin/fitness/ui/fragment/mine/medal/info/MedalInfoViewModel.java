/*
 * Backs the medal detail page. init fetches detailed medals for a type and fills the bindable
 * fields in one of two modes, chosen by showProgress. For type 1 it looks up the single medal
 * whose name matches. For any other type it shows a progress text built from the count and the
 * total count, preselects the medal at position count - 1 and builds one item per medal.
 * toMainCommand leaves the page for MainActivity.
 */
package com.welvilin.fitness.ui.fragment.mine.medal.info;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MedalDetail;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.MedalInfoItemViewModel;
import io.reactivex.Observer;

public class MedalInfoViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<MedalInfo> selectedMedal = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableBoolean showProgress = new ObservableBoolean();
    public ObservableBoolean isAchieved = new ObservableBoolean();
    public ObservableList<MedalInfoItemViewModel> medalItems = new ObservableArrayList<>();
    public ItemBinding<MedalInfoItemViewModel> itemBinding = ItemBinding.of(48, R.layout.my_meda_infol_item_view);
    /**
     * Starts from the application context, which requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP
     * together with SINGLE_TOP brings an existing MainActivity forward and hands it the intent
     * instead of stacking a new one.
     */
    public BindingCommand toMainCommand = new BindingCommand<>(() -> {
        Intent aimIntent = new Intent(getApplication(), MainActivity.class);
        aimIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        aimIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        aimIntent.putExtra("index", 1);
        getApplication().startActivity(aimIntent);
    });

    public MedalInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(int type, String medalName) {
        // Set before the request so the response handler can tell which mode applies.
        showProgress.set(type != 1);
        model.myDetailedMedalList(type)
                .compose(RxUtils.<EResponse<MedalDetail>>schedulersTransformer())
                .compose(RxUtils.<EResponse<MedalDetail>>bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<MedalDetail>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<MedalDetail> response) {
                        if (response.isOk()) {
                            MedalDetail medalDetail = response.getData();
                            List<MedalInfo> medals = medalDetail.getMedalList();
                            // A null or empty list leaves every field unchanged, including the
                            // progress text.
                            if (medals == null || medals.size() == 0) return;
                            // Name lookup: the first medal whose name equals medalName wins, and
                            // when none matches, selectedMedal keeps its previous value.
                            // isAchieved is true when that medal's createdAt is non-empty.
                            if (!showProgress.get()) {
                                for (int i = 0; i < medals.size(); i++) {
                                    MedalInfo medal = medals.get(i);
                                    if (TextUtils.equals(medal.getName(), medalName)) {
                                        medal.setType(type);
                                        selectedMedal.set(medal);
                                        isAchieved.set(!TextUtils.isEmpty(medal.getCreatedAt()));
                                        break;
                                    }
                                }
                            } else {
                                int count = response.getData().getCount();
                                progressText.set(String.format("\u5DF2\u5B8C\u6210 %d/%d", count, response.getData().getTotalCount()));
                                // The index is count - 1, clamped at 0: a count of 3 selects the
                                // third medal, and a count of 0 selects the first.
                                MedalInfo selected = medals.get(Math.max(medalDetail.getCount() - 1, 0));
                                selected.setType(type);
                                selectedMedal.set(selected);
                                for (int i = 0; i < medals.size(); i++) {
                                    MedalInfo medal = medals.get(i);
                                    medal.setType(type);
                                    // The last argument is true for positions at or beyond count;
                                    // with count 2 and four medals, indices 2 and 3 get true.
                                    MedalInfoItemViewModel viewModel = new MedalInfoItemViewModel(MedalInfoViewModel.this, medal, i > count - 1);
                                    medalItems.add(viewModel);
                                }
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    
}

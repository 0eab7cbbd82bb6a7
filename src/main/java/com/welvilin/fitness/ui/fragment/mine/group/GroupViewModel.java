/*
 * Supplies the groups screen with a mixed list of section titles and group rows. Each onResume
 * calls initData, which fetches GroupInfo, clears items and rebuilds it: a title and rows for
 * groups the user created, then a title and rows for groups joined. A null list skips its whole
 * section. itemBinding chooses the layout from each item's type, and group rows receive
 * imageItemBinding for their own nested image list. createCommand opens GroupCreateFragment in a
 * container activity.
 */
package com.welvilin.fitness.ui.fragment.mine.group;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.group.GroupCreateVos;
import com.welvilin.fitness.data.entity.group.GroupInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateFragment;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GroupItemModel;
import unnamed.GroupItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;

public class GroupViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Read by GroupFragment's decoration by position, so the order built in initData also drives
     * row spacing.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Only types 0 and 1 are given a layout here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(((itemBinding, position, item) -> {
        int type = (int) item.getItemType();
        if (type == 0) {
            itemBinding.set(48, R.layout.group_item_title_view);
        }else if (1 == type) {
            itemBinding.set(48, R.layout.group_item_view);
        }
    }));

    /**
     * Handed to every group row so the row's nested GroupItemModel list inflates
     * group_image_item_view.
     */
    public ItemBinding<GroupItemModel> imageItemBinding = ItemBinding.of(48, R.layout.group_image_item_view);

    public GroupAdapter adapter;

    public BindingCommand createCommand;

    public GroupViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Opens the create screen. Because initData reruns on resume, coming back from it
        // refetches the list.
        createCommand = new BindingCommand(() -> startContainerActivity(GroupCreateFragment.class.getCanonicalName()));
    }

    private void initData() {
        model.getGroups()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<GroupInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<GroupInfo> response) {
                        if (response.isOk()) {
                            GroupInfo groupInfo = response.getData();
                            // Returning before items.clear keeps whatever list was shown last.
                            if (groupInfo == null)
                                return;

                            List<GroupCreateVos> createVos = groupInfo.getMyUserGroupCreateVos();
                            List<GroupCreateVos> joinVos = groupInfo.getMyUserGroupJoinVos();
                            // Clearing first keeps repeated resumes from stacking duplicate rows.
                            // For example, two created groups and one joined group give five
                            // items: title, group, group, title, group.
                            items.clear();
                            // A non-null but empty list still adds its title row with nothing
                            // under it.
                            if (createVos != null) {
                                GroupItemViewModel titleModel = new GroupItemViewModel(GroupViewModel.this, "我创建的");
                                titleModel.multiItemType(0);
                                items.add(titleModel);
                                for (GroupCreateVos vos : createVos) {
                                    // The boolean is true for created groups here and false for
                                    // joined groups below; it is the only difference between the
                                    // two kinds of row built.
                                    GroupItemViewModel groupItemViewModel = new GroupItemViewModel(GroupViewModel.this, vos, true, imageItemBinding);
                                    groupItemViewModel.multiItemType(1);
                                    items.add(groupItemViewModel);
                                }
                            }
                            if (joinVos != null) {
                                GroupItemViewModel titleModel = new GroupItemViewModel(GroupViewModel.this, "我加入的");
                                titleModel.multiItemType(0);
                                items.add(titleModel);
                                for (GroupCreateVos vos:joinVos) {
                                    GroupItemViewModel groupItemViewModel = new GroupItemViewModel(GroupViewModel.this, vos, false, imageItemBinding);
                                    groupItemViewModel.multiItemType(1);
                                    items.add(groupItemViewModel);
                                }
                            }
                        }else {
                            // A failed response shows the server message and leaves items
                            // unchanged.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network failures only toast; the previous list stays.
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void init() {
        setTitleText("我的群组");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned in onCreate, so the field is null until the view model's onCreate has run.
        adapter = new GroupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}

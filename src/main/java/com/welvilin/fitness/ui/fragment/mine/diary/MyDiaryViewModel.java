/*
 * Holds the diary list state for the fragment. items is a flat list in which each date key of the
 * server map becomes a head row of type 0, followed by that date's diaries as body rows of type 1,
 * and itemBinding picks the layout by that type. initData reloads page 1 and replaces the list,
 * loadMore appends the page at pageIndex, and both move pageIndex forward through nextPage.
 * Because onResume calls initData, the list is fetched again each time the screen resumes. Results
 * reach the fragment only through the SingleLiveEvent fields. Deleting takes two steps: delete
 * stores the row and asks for the dialog, then delDiary removes the body row, and also its head
 * row when that was the date's only diary.
 */
package com.welvilin.fitness.ui.fragment.mine.diary;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryFragment;
import com.hitomi.tilibrary.transfer.Transferee;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CommentImageItemViewModel;
import unnamed.DataRepository;
import unnamed.DiaryHeadViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import unnamed.SpacedItemBindingAdapter;

public class MyDiaryViewModel extends ToolbarViewModel<DataRepository> {
    //下拉刷新完成事件
    public SingleLiveEvent<Boolean> refreshFinishedEvent = new SingleLiveEvent();
    //上拉加载更多完成事件
    public SingleLiveEvent<Boolean> loadMoreFinishedEvent = new SingleLiveEvent();
    //上拉加载更多完成且没有更多数据事件
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    //删除对话框
    public SingleLiveEvent showDeleteDialogEvent = new SingleLiveEvent();
    //删除成功
    public SingleLiveEvent deleteSuccessEvent = new SingleLiveEvent();
    public SpacedItemBindingAdapter uiChangeHelper;
    //当前选中的日记
    public DiaryHeadViewModel selectedDiary;
    /**
     * Assigned by the fragment in its initData; released in onDestroy if set.
     */
    public Transferee imageTransfer;
    //观察者集合, 这里使用ObservableArrayList代替ObservableList
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //子view
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The type set by multiItemType when rows are built in initData or loadMore: 0 for a date
        // head, 1 for a diary body.
        int type = (int) item.getItemType();
        if(type == 0) {
            itemBinding.set(48, R.layout.my_diary_item_head_view);
        } else if(1 == type) {
            itemBinding.set(48, R.layout.my_diary_item_body_view);
        }
    });

    //子view
    public ItemBinding<CommentImageItemViewModel> bodyItemBinding = ItemBinding.of(48, R.layout.lesson_comment_image_item_view);
    //分页数据
    private int pageIndex = 1;
    public BindingCommand writeDiaryCommand;
    //用户编号
    private String userNo;
    public MyDiaryViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Opens WriteDiaryFragment inside a container activity.
        writeDiaryCommand = new BindingCommand(() -> startContainerActivity(WriteDiaryFragment.class.getCanonicalName()));
    }


    public void delDiary(){
        // Does nothing unless delete has stored a row first.
        if (null==selectedDiary){return;}
        ((DataRepository)model).delDiary(selectedDiary.diaryInfo.getNo())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) { }
                    @Override
                    public void onNext(EResponse data) {
                        if (data.isOk()){
                            // Fired before the list changes so the fragment can close the confirm
                            // dialog.
                            deleteSuccessEvent.call();
                            int selectedDiaryIndex = items.indexOf(selectedDiary);
                            // The row just above the deleted one; if it is a head, the deleted
                            // diary was the first under its date.
                            MultiItemViewModel currentHead = items.get(selectedDiaryIndex - 1);
                            if (((int)currentHead.getItemType())==0){
                                //统计总共有几个部分，没了就删除
                                boolean bl =true;
                                MultiItemViewModel item;
                                // Example: in [H(a), B1, H(b), B2], deleting B1 (index 1) finds
                                // H(a) above it and H(b) at index 2. The next row is a head, so bl
                                // stays true and H(a) is removed too, giving [H(b), B2]. If the
                                // deleted row is last, there is no next row, bl stays true and the
                                // head is also dropped.
                                if (selectedDiaryIndex+1 <= items.size() -1){
                                    item =  items.get(selectedDiaryIndex+1);
                                    if (((int)item.getItemType())!=0){
                                       bl =false;
                                    }
                                }
                                if (bl){
                                    // Removal is by object rather than by index, so removing the
                                    // head first does not shift the target of the next removal.
                                    items.remove(currentHead);
                                }
                            }
                            items.remove(selectedDiary);
                            ToastUtils.showShortSafe("删除成功！");
                        }else {
                            // Server refused the delete: its message is shown and both the list
                            // and the confirm dialog stay as they were.
                            ToastUtils.showShortSafe(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {t.printStackTrace();ToastUtils.showShortSafe("网络异常，请重试");}
                    @Override
                    public void onComplete() { }
                });
    }
    /**
     * Stores the row to delete and asks the fragment to show the delete dialog; delDiary acts on
     * this stored row later.
     */
    public void delete(DiaryHeadViewModel item){
        selectedDiary = item;
        showDeleteDialogEvent.call();
    }
    public void init(){
        setTitleText("我的训练日记");
        // Read once here; every later page request sends this userNo.
        userNo = ((AppApplication)getApplication()).getUserData().getNo();
    }
    public void initData() {
        // Reset, and page 1 requested; on success nextPage moves pageIndex to 2, so the first
        // loadMore asks for page 2.
        pageIndex = 1;
        ((DataRepository)model).getUserDiary(userNo, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Map<String, List<DiaryInfo>>>>() {

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshFinishedEvent.setValue(false);
                    }
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(EResponse<Map<String, List<DiaryInfo>>> dataEResponse) {
                        if (dataEResponse.isOk()){
                            Map<String, List<DiaryInfo>> diarys = dataEResponse.getData();
                            // Cleared only after an OK response, so a failed refresh keeps the
                            // rows already shown. A null map leaves the list empty but still
                            // reports success.
                            items.clear();
                            if (null==diarys){
                                refreshFinishedEvent.setValue(true);
                                return;
                            }
                            // Heads appear in the map's iteration order, so date order on screen
                            // follows the Map implementation the response carries.
                            for (Map.Entry<String, List<DiaryInfo>> entry : diarys.entrySet()){
                                //分组数据
                                MultiItemViewModel head = new DiaryHeadViewModel(MyDiaryViewModel.this, entry.getKey());
                                head.multiItemType(0);
                                items.add(head);
                                List<DiaryInfo> sons = entry.getValue();
                                for (int i = 0; i < sons.size(); i++) {
                                    MultiItemViewModel son = new DiaryHeadViewModel(MyDiaryViewModel.this, bodyItemBinding, sons.get(i));
                                    son.multiItemType(1);
                                    items.add(son);
                                }
                            }
                            // The returned value is ignored; only the increment matters here.
                            nextPage(MyDiaryViewModel.this);
                            refreshFinishedEvent.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(dataEResponse.getMsg());
                            refreshFinishedEvent.setValue(false);
                        }
                    }
                });
    }
    /**
     * Appends the page at pageIndex without clearing. Failures report false through
     * loadMoreFinishedEvent, and if the stream completes, onComplete reports true.
     */
    public void loadMore() {
        ((DataRepository)model).getUserDiary(userNo, pageIndex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Map<String, List<DiaryInfo>>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override
                    public void onComplete() {
                        loadMoreFinishedEvent.setValue(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinishedEvent.setValue(false);
                    }
                    @Override
                    public void onNext(EResponse<Map<String, List<DiaryInfo>>> mapEResponse) {
                        if (mapEResponse.isOk()){
                            Map<String, List<DiaryInfo>> diarys = mapEResponse.getData();
                            // An empty or null page marks the end of the data. pageIndex is not
                            // advanced, so a later loadMore asks for the same page again.
                            if (null == diarys || diarys.size() ==0){
                                noMoreDataEvent.setValue(true);
                                return;
                            }
                            for (Map.Entry<String, List<DiaryInfo>> entry : diarys.entrySet()){
                                new DiaryInfo().setDate(entry.getKey());
                                MultiItemViewModel headItemViewModel = new DiaryHeadViewModel(MyDiaryViewModel.this, entry.getKey());
                                headItemViewModel.multiItemType(0);
                                items.add(headItemViewModel);
                                List<DiaryInfo> sons = entry.getValue();
                                for (int i = 0; i < sons.size(); i++) {
                                    MultiItemViewModel son = new DiaryHeadViewModel(MyDiaryViewModel.this, bodyItemBinding, sons.get(i));
                                    son.multiItemType(1);
                                    items.add(son);
                                }
                            }
                            // Moves forward only after a non-empty page was appended, e.g. from 2
                            // to 3.
                            nextPage(MyDiaryViewModel.this);
                            loadMoreFinishedEvent.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(mapEResponse.getMsg());
                            loadMoreFinishedEvent.setValue(false);

                        }
                    }
                });
    }

    /**
     * Post-increment: it returns the page just used and leaves the next one. For example, with
     * pageIndex 2 it returns 2 and pageIndex becomes 3.
     */
    public static int nextPage(MyDiaryViewModel model1) {
        return model1.pageIndex++;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate rather than at field initialisation.
        uiChangeHelper = new SpacedItemBindingAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null!=imageTransfer){imageTransfer.destroy();}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 and resets pagination, so any extra pages loaded before are
        // replaced.
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

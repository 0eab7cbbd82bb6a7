/*
 * Loads the home screen's data from the repository and exposes it to data binding as observable
 * fields and lists. init() runs the first load and registers with Messenger, so a message sent
 * under TOKEN_REFRESH_EVENT reloads everything. A successful initData response rebuilds the
 * training, lesson and topic lists, the three ranking cards, the banners and the sport figures,
 * then fires refreshEvent. onResume fetches user data only when the application holds none,
 * otherwise it derives female from the cached copy. The commands open other screens in a container
 * activity, and one of them first queries the bound devices.
 */
package com.welvilin.fitness.ui.fragment.home;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BannerInfo;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.CollectCourseInfo;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.HomeData;
import com.welvilin.fitness.data.entity.TopInfo;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryFragment;
import com.welvilin.fitness.ui.fragment.home.commed.CommedFragment;
import com.welvilin.fitness.ui.fragment.home.top.TopFragment;
import com.welvilin.fitness.ui.fragment.home.topic.TopicFragment;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceFragment;
import com.welvilin.fitness.ui.qrscan.MLQRScanFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CollectCourseItemViewModel;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import unnamed.HomeTopItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;
import unnamed.TopInfoItemViewModel;

public class HomeViewModel extends BaseViewModel<DataRepository> {
    public BindingRecyclerViewAdapter lifecycleHelper;

    /**
     * These start as "0" so the bound views show zero before the first load. initData then
     * replaces them with String.valueOf of the response numbers.
     */
    public ObservableField<String> sportDay = new ObservableField<>("0");
    public ObservableField<String> sportCalories = new ObservableField<>("0");
    public ObservableField<String> sportMinutes = new ObservableField<>("0");

    /**
     * 是否是女人
     **/
    public ObservableBoolean female = new ObservableBoolean(false);

    /**
     * Carries the number of sport courses from each load, including 0. It is not sent when that
     * list is null.
     */
    public SingleLiveEvent<Integer> trainCountEvent = new SingleLiveEvent<>();
    /**
     * Fired once a successful load has replaced every list and field. The view uses it to pick up
     * the new banners.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> trainItems = new ObservableArrayList<>();
    /**
     * Picks each training row's layout from its item type: 0 gives a course row and 1 gives the
     * footer. No branch handles any other type.
     */
    public ItemBinding<MultiItemViewModel> trainItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int type = (int) item.getItemType();
        if(type== 0){
            itemBinding.set(48,R.layout.lesson_train_item_view);
        }else if(1 == type){
            itemBinding.set(48,R.layout.lesson_train_foot_item_view);
        }
    });

    /**
     * A plain list, so binding does not see changes to it. Its new contents reach the view only
     * through refreshEvent.
     */
    public List<BannerInfo> banners = new ArrayList<>();

    /**
     * Holds at most three ranking cards, rebuilt on every successful load.
     */
    public ObservableList<HomeTopItemViewModel> topItems = new ObservableArrayList<>();
    public ItemBinding<HomeTopItemViewModel> topItemBinding = ItemBinding.of(48,R.layout.lesson_top_item_view);

    public ObservableList<CollectCourseItemViewModel> topicItems = new ObservableArrayList<>();
    public ItemBinding<CollectCourseItemViewModel> topicItemBinding = ItemBinding.of(48,R.layout.lesson_topic_item_view);

    public ObservableList<CourseDetailViewModel> lessonItems = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> lessonItemBinding = ItemBinding.of(48,R.layout.lesson_list_item_view);

    public BindingCommand commedCommand;
    /** 排行榜**/
    public BindingCommand topCommand;
    /** 专题**/
    public BindingCommand topicCommand;
    /** 二维码扫描**/
    public BindingCommand qrScanCommand;
    /** 日记**/
    public BindingCommand diaryCommand;
    /** 绑定设备**/
    public BindingCommand bindDeviceCommand;

    public static final String TOKEN_REFRESH_EVENT = "token_refresh_home";

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Commands that need no arguments open their fragment in a container activity, found by
        // the fragment's canonical class name.
        commedCommand = new BindingCommand(() -> startContainerActivity(CommedFragment.class.getCanonicalName()));

        topCommand = new BindingCommand(() -> startContainerActivity(TopFragment.class.getCanonicalName()));

        topicCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // The topic screen receives the path it should load under the key "topic_url".
            bundle.putString("topic_url", "/api/home/getMyspecialAll");
            startContainerActivity(TopicFragment.class.getCanonicalName(),bundle);
        });

        qrScanCommand = new BindingCommand(() -> {
            startContainerActivity(MLQRScanFragment.class.getCanonicalName());
        });

        diaryCommand = new BindingCommand(() -> startContainerActivity(WriteDiaryFragment.class.getCanonicalName()));

        bindDeviceCommand = new BindingCommand(() -> {
            // The bound-device list is fetched first. The device screen then opens with index 0
            // for each response that arrives, and the response contents are not passed along.
            // Errors are only printed.
            model.getBindDevice()
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<BindDeviceList>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable s) {
                        }

                        @Override
                        public void onNext(EResponse<BindDeviceList> eResponse) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index",0);
                            startContainerActivity(MyDeviceFragment.class.getCanonicalName(),bundle);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    /** 获取用户信息**/
    private void getUserData()
    {
        // Stores the fetched UserData on the application so later onResume calls can read it
        // without another request.
        model
                .getUserData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(EResponse<UserData> eResponse) {
                        if(eResponse.isOk())
                        {
                            AppApplication instance = (AppApplication)getApplication();
                            instance.setUserData(eResponse.getData());
                            // Reads the value back from the application after storing it. female
                            // is true only when gender equals 2.
                            female.set(((AppApplication) getApplication()).getUserData().getGender()== 2);
                        }
                        else
                        {
                            // A non-OK response shows the server message and leaves the cached
                            // user data unchanged.
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the list first, so a null input leaves it empty. Otherwise it builds one
     * CourseDetailViewModel per course, in order.
     */
    private void initLessonList(List<CoursesDetail> items){
        lessonItems.clear();
        if(items == null){
            return;
        }
        for(int i = 0;i < items.size();i++){
            CourseDetailViewModel viewModel = new CourseDetailViewModel(this,items.get(i),false);
            lessonItems.add(viewModel);
        }
    }

    /**
     * Uses the same clear-then-rebuild pattern as the lesson list, with one
     * CollectCourseItemViewModel per entry.
     */
    private void initLessonTopic(List<CollectCourseInfo> items){
        topicItems.clear();
        if (items == null) {
            return;
        }
        for(int i = 0;i < items.size();i++){
            CollectCourseItemViewModel viewModel = new CollectCourseItemViewModel(this,items.get(i));
            topicItems.add(viewModel);
        }
    }

    /**
     * A null list clears the rows and sends no count. An empty list sends 0 and adds nothing. For
     * example, 3 courses send 3 and produce 4 rows: three of type 0, then one type-1 footer built
     * without data.
     */
    private void initLessonTrain(List<TopInfo> items){
        trainItems.clear();
        if (items == null) {
            return;
        }

        trainCountEvent.setValue(items.size());

        if(items.size() == 0){
            return;
        }

        for(int i = 0;i < items.size();i++){
            TopInfoItemViewModel viewModel = new TopInfoItemViewModel(this,items.get(i));
            viewModel.multiItemType(0);
            trainItems.add(viewModel);
        }
        TopInfoItemViewModel viewModel = new TopInfoItemViewModel(this);
        viewModel.multiItemType(1);
        trainItems.add(viewModel);
    }

    public void init()
    {
        initData();
        // The lambda runs on each message under this token and repeats the full home load.
        Messenger.getDefault().register(this, TOKEN_REFRESH_EVENT, ()->{
            initData();
        });
    }

    /** The ranking entry at index, or null (an empty slot) past the list's end. */
    private static TopInfo slot(List<TopInfo> list, int index) {
        // For example, with a two-entry list, indices 0 and 1 return entries and index 2 returns
        // null.
        return index < list.size() ? list.get(index) : null;
    }

    /**
     * Fetches the whole home payload and applies it only when the response is OK. Errors and
     * non-OK responses show a toast and leave the current state as it was.
     */
    public void initData() {
        model
                .getHomeData()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<HomeData>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(EResponse<HomeData> eResponse) {
                        if(eResponse.isOk()) {
                            AppApplication instance = (AppApplication)getApplication();
                            // Stores the server time from the response on the application before
                            // the lists are rebuilt.
                            instance.setNow(eResponse.getTime());
                            initLessonTrain(eResponse.getData().getSportCourses());
                            initLessonList(eResponse.getData().getRecommendCourses());
                            initLessonTopic(eResponse.getData().getSpecials());

                            // Cleared before rebuilding so a refresh does not duplicate cards.
                            // Each card is added only when its list is non-null, and it takes that
                            // list's first three entries; a shorter list leaves its last slots empty.
                            topItems.clear();
                            if (eResponse.getData().getPopularCourses() != null) {
                                // Cards are added in a fixed order with type indices 0, 1 and 2.
                                // If the hot list is null, the week card takes list position 1 but
                                // still carries index 2.
                                HomeTopItemViewModel top1 = new HomeTopItemViewModel(HomeViewModel.this, 0, "人气新课榜", "#FFB7F1CA", R.mipmap.top, slot(eResponse.getData().getPopularCourses(), 0), slot(eResponse.getData().getPopularCourses(), 1), slot(eResponse.getData().getPopularCourses(), 2));
                                topItems.add(top1);
                            }
                            if (eResponse.getData().getHotCourses() != null) {
                                HomeTopItemViewModel top2 = new HomeTopItemViewModel(HomeViewModel.this, 1, "近期热门榜", "#FFD8EBFC", R.mipmap.top_hot, slot(eResponse.getData().getHotCourses(), 0), slot(eResponse.getData().getHotCourses(), 1), slot(eResponse.getData().getHotCourses(), 2));
                                topItems.add(top2);
                            }
                            if (eResponse.getData().getWeekCourses() != null) {
                                HomeTopItemViewModel top3 = new HomeTopItemViewModel(HomeViewModel.this, 2, "一周好评榜", "#FFFFE599", R.mipmap.top_week, slot(eResponse.getData().getWeekCourses(), 0), slot(eResponse.getData().getWeekCourses(), 1), slot(eResponse.getData().getWeekCourses(), 2));
                                topItems.add(top3);
                            }

                            banners.clear();
                            // ArrayList.addAll throws on null, so a successful response must
                            // include a banner list.
                            banners.addAll(eResponse.getData().getBanners());
                            sportDay.set(String.valueOf(eResponse.getData().getSportDay()));
                            sportCalories.set(String.valueOf(eResponse.getData().getTodaySportCalorie()));
                            sportMinutes.set(String.valueOf(eResponse.getData().getTodaySportMinute()));

                            //更新banner列表
                            refreshEvent.call();
                        } else {
                            // On a non-OK response the message is shown and none of the lists or
                            // fields change.
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleHelper = new BindingRecyclerViewAdapter<HomeViewModel>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached user data avoids a request on every resume. Only the first resume without data
        // fetches it.
        if(((AppApplication)getApplication()).getUserData() == null){
            getUserData();
        }else{
            female.set(((AppApplication)getApplication()).getUserData().getGender()== 2);
        }
    }


    public void queryBanner(String lan){
        model
            .queryBanner(lan)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(this)
            .subscribe(new Observer<EResponse>() {
                @Override
                public void onSubscribe(Disposable s) {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(EResponse eResponse) {
                }
            });
    }
}

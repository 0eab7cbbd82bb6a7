/*
 * Loads the lesson home screen's data and holds the commands that open its sub-pages. init()
 * subscribes to the repository's lessonIndex() request; one success response fills three
 * observable lists (banner categories, plans, recommended courses), and the fragment's
 * RecyclerViews redraw from these through the matching ItemBinding. Each banner entry merges a
 * fixed local title, description, image and background with the server image at the same position.
 * Each command starts a container activity by fragment class name, and some of them also pass a
 * Bundle argument.
 */
package com.welvilin.fitness.ui.fragment.lesson;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.LessonConfigVo;
import com.welvilin.fitness.data.entity.LessonsIndex;
import com.welvilin.fitness.data.entity.Records;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.top.TopFragment;
import com.welvilin.fitness.ui.fragment.home.topic.TopicFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchFragment;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.KnowledgeFragment;
import com.welvilin.fitness.ui.fragment.lesson.plane.PlaneListFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneFragment;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddPlanItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.LessonCategoryItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;

public class LessonViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<LessonCategoryItemViewModel> bannerItems = new ObservableArrayList<>();
    /**
     * Each ItemBinding pairs a row layout with the binding variable id. Adding or clearing items
     * in the paired ObservableList updates the bound list.
     */
    public ItemBinding<LessonCategoryItemViewModel> bannerItemBinding = ItemBinding.of(48, R.layout.lesson_banner_item_view);

    public ObservableList<AddPlanItemViewModel> planItems = new ObservableArrayList<>();
    public ItemBinding<AddPlanItemViewModel> planItemBinding = ItemBinding.of(48, R.layout.lesson_plane_item_view);

    public ObservableList<CourseDetailViewModel> lessonItems = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> lessonItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);

    /**
     * Stays null until init() runs.
     */
    public BindingRecyclerViewAdapter uiEvents;

    public BindingCommand topCommand;

    public BindingCommand allLessonNewCommand;

    public BindingCommand courseType1Command;

    public BindingCommand addPlaneCommand;

    public BindingCommand courseType2Command;

    public BindingCommand topicCommand;

    public BindingCommand courseType3Command;

    public BindingCommand planeListCommand;

    public BindingCommand searchCommand;

    public BindingCommand knowledgeCommand;

    public LessonViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        topCommand = new BindingCommand<>(() -> {
            startContainerActivity(TopFragment.class.getCanonicalName());
        });

        allLessonNewCommand = new BindingCommand<>(() -> {
            startContainerActivity(AllLessonNewFragment.class.getCanonicalName());
        });

        // The three course-type commands differ only in the "course_type" string they pass ("1",
        // "2" or "3"). All three open the same AllLessonFragment.
        courseType1Command = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("course_type", "1");
            startContainerActivity(AllLessonFragment.class.getCanonicalName(), bundle);
        });

        addPlaneCommand = new BindingCommand<>(() -> {
            startContainerActivity(AddPlaneFragment.class.getCanonicalName());
        });

        courseType2Command = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("course_type", "2");
            startContainerActivity(AllLessonFragment.class.getCanonicalName(), bundle);
        });

        topicCommand = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            // The endpoint path travels as an argument, so TopicFragment receives the list URL
            // instead of a fixed one.
            bundle.putString("topic_url", "/api/special/specials");
            startContainerActivity(TopicFragment.class.getCanonicalName(), bundle);
        });

        courseType3Command = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("course_type", "3");
            startContainerActivity(AllLessonFragment.class.getCanonicalName(), bundle);
        });

        planeListCommand = new BindingCommand<>(() -> {
            startContainerActivity(PlaneListFragment.class.getCanonicalName());
        });

        searchCommand = new BindingCommand<>(() -> {
            startContainerActivity(SearchFragment.class.getCanonicalName());
        });

        // 训练知识: nothing else opens KnowledgeFragment.
        knowledgeCommand = new BindingCommand<>(() -> {
            startContainerActivity(KnowledgeFragment.class.getCanonicalName());
        });
    }

    private void initData() {
        // The arrays here and bgId are parallel, with five entries each; index i in every array
        // describes the same banner card.
        final String[] title = {"精力管理", "全身紧致", "精准塑形", "力量增肌", "自选课程"};
        final String[] description = {"掌控精力焕发活力", "紧实肌肤轻盈有力", "完美腰臀优雅自信", "力量加持肩胸挺拔", "探索更多课程"};
        final int[] imageId = new int[]{R.mipmap.bg_course_position_1, R.mipmap.bg_course_position_2, R.mipmap.bg_course_position_3, R.mipmap.bg_course_position_4, R.mipmap.bg_course_position_5};

        // The chain is tied to the lifecycle provider so it is disposed when that lifecycle ends.
        // The Disposable is also handed to this view model through doOnSubscribe. Nothing runs
        // until subscribe below.
        io.reactivex.Observable<EResponse<LessonsIndex>> responseObservable = model.lessonIndex()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this);

        // The fourth entry repeats the first drawable, so cards 1 and 4 share a background.
        final int[] bgId = new int[]{R.drawable.shape_radius_16_cddcf5, R.drawable.shape_radius_16_f8e8c0, R.drawable.shape_radius_16_d3ebd0, R.drawable.shape_radius_16_cddcf5, R.drawable.shape_radius_16_bbd4e8};

        responseObservable.subscribe(new Observer<EResponse<LessonsIndex>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the three lists keep whatever they held before, and only a toast is
                // shown.
                e.printStackTrace();
                ToastUtils.showShortSafe("网络异常，请重试");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(EResponse<LessonsIndex> stringEResponse) {
                // A response with isOk() false shows the server's message and leaves the lists
                // untouched.
                if (stringEResponse.isOk()) {
                    LessonsIndex lessonsIndex = stringEResponse.getData();
                    // Null data returns before any list is cleared, so the previous contents stay
                    // on screen.
                    if (lessonsIndex == null) {
                        return;
                    }
                    // Each list is cleared before refilling, so calling init() again replaces the
                    // items instead of appending duplicates.
                    bannerItems.clear();
                    // The loop runs title.length (five) times, so the server's config list must
                    // have at least five entries. Example: when i is 2, the card gets title[2],
                    // description[2], the server image at index 2, bg_course_position_3 and the
                    // third background drawable.
                    for (int i = 0; i < title.length; i++) {
                        LessonConfigVo configVo = new LessonConfigVo();
                        configVo.setValue(title[i]);
                        configVo.setDescription(description[i]);
                        // Both the server image and a local image id are stored on the same entry.
                        configVo.setImg(lessonsIndex.getConfigVoList().get(i).getImg());
                        configVo.setImgId(imageId[i]);
                        configVo.setBgId(bgId[i]);

                        LessonCategoryItemViewModel viewModel = new LessonCategoryItemViewModel(LessonViewModel.this, configVo);
                        bannerItems.add(viewModel);
                    }
                    planItems.clear();
                    // The plan list and course list follow the server's order and length, unlike
                    // the banner, which is fixed at five cards.
                    for (Records records : lessonsIndex.getPlanVoList()) {
                        AddPlanItemViewModel viewModel = new AddPlanItemViewModel(LessonViewModel.this, records, false);
                        planItems.add(viewModel);
                    }
                    lessonItems.clear();
                    for (CoursesDetail coursesDetail : lessonsIndex.getRecommendCourseList()) {
                        CourseDetailViewModel viewModel = new CourseDetailViewModel(LessonViewModel.this, coursesDetail, false);
                        lessonItems.add(viewModel);
                    }
                } else {
                    ToastUtils.showShortSafe(stringEResponse.getMsg());
                }
            }
        });
    }

    public void init() {
        // The request is started first and the adapter field is assigned afterwards. The list
        // updates happen only when the subscriber receives its response.
        initData();
        uiEvents = new BindingRecyclerViewAdapter();
    }

}

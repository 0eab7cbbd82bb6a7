/*
 * Hosts the course catalogue screen. It ties a ViewPager2 of per-category ListFragment pages to a
 * TabLayout, adds a drop-down category menu in a PopupWindow, and offers bottom-sheet dialogs for
 * filtering, sorting, reviewing picked courses and choosing training days. Every piece binds to
 * one AllLessonViewModel, which holds the shared courses request, the category lists, the loading
 * flag and the map of selected courses. initParam copies the arguments into fields that initData
 * and the observers read. initData builds the pager, the tabs' listeners and, only in add mode,
 * the course and calendar sheets. initViewObservable reacts to view-model events by attaching
 * tabs, switching pages, sending refresh messages through Messenger and showing or dismissing
 * sheets.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.DialogChoseCourseBinding;
import unnamed.DialogLessonBinding;
import unnamed.DialogLessonFilterBinding;
import unnamed.DialogLessonSortBinding;
import unnamed.CourseCalendarDialogBinding;
import unnamed.FragmentAllLessonBinding;
import unnamed.GridSpacingItemDecoration;
import unnamed.LessonItemViewModel3;
import unnamed.ViewModelFactory;
import android.widget.PopupWindow;

public class AllLessonFragment extends BaseFragment<FragmentAllLessonBinding, AllLessonViewModel> {
    private static final String TAG = AllLessonFragment.class.getSimpleName();
    public static final String IS_ADD = "is_add";
    public static final String COURSE_TYPE = "course_type";
    public static final String CATEGORY_NAME = "category_name";
    /**
     * Messenger channel on which toggled courses arrive. Refresh broadcasts use a different token,
     * built from the current tab keyword.
     */
    public static final String TOKEN_COURSE = "token_course";
    private BottomSheetDialog courseDialog;
    private BottomSheetDialog filterDialog;
    private BottomSheetDialog sortDialog;
    private BottomSheetDialog planDialog;//选择训练日的弹框
    /**
     * Read from IS_ADD. When true, the screen lets the user collect courses, so the course-list
     * and calendar sheets and their click handlers are created in initData.
     */
    private boolean isAdd = false;
    private String courseType;
    /**
     * Name of the tab to open once tabs load. If the name is not in categoryNames, the first tab
     * is used instead.
     */
    private String categoryName;
    private PopupWindow popupWindow;

    /**
     * Builds the sheet that lists the picked courses. Its rows come from viewModel.courseItems,
     * which the rootLayout click refills just before each show.
     */
    private void initCourseDialog() {
        courseDialog = new BottomSheetDialog(
                getContext(), R.style.BottomSheetDialog);
        DialogChoseCourseBinding courseBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_chose_course, null, true);
        courseBinding.setViewModel(viewModel);
        //分割线
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp below every row, including the last one, converted to pixels for the
                // current screen.
                outRect.bottom = (int) AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        //添加分割线
        courseBinding.recyclerView.addItemDecoration(itemDecoration);
        courseDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state other than dragging sets loadingVisible to true, and dragging sets it
                // to false. All four sheets install this same callback, and the calendar sheet
                // also binds the flag as isTop, so they all share one flag.
                if ((BottomSheetBehavior.STATE_DRAGGING != newState)) {
                    viewModel.loadingVisible.set(true);
                } else {
                    viewModel.loadingVisible.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The peek height is 600 dp in pixels. The layout params below reuse that value, so the
        // content view is exactly as tall as the peek.
        courseDialog.getBehavior().setPeekHeight((int) AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        //弹窗布局参数控制
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, courseDialog.getBehavior().getPeekHeight());
        courseDialog.setContentView(courseBinding.getRoot(), params);
        courseDialog.setCanceledOnTouchOutside(true);
    }

    private void initFilterDialog() {
        filterDialog = new BottomSheetDialog(
                getContext(), R.style.BottomSheetDialog);
        DialogLessonFilterBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_filter, null, true);
        ((GridLayoutManager) filterBinding.rvFilter.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads filterItems at layout time, so the spans follow whatever the list holds
                // when the grid is laid out.
                if (((Integer) viewModel.filterItems.get(position).getItemType()) == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        filterBinding.setViewModel(viewModel);
        filterDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if ((BottomSheetBehavior.STATE_DRAGGING != newState)) {
                    viewModel.loadingVisible.set(true);
                } else {
                    viewModel.loadingVisible.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        filterDialog.getBehavior().setPeekHeight((int) AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        //弹窗布局参数控制
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, filterDialog.getBehavior().getPeekHeight());
        filterDialog.setContentView(filterBinding.getRoot(), params);
        filterDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds the full-screen category menu that drops down under coverImage. It is created once in
     * initData and reused for every opening.
     */
    private void initMenu() {

        popupWindow = new PopupWindow(getContext());

        DialogLessonBinding lessonBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson, null, false);

        lessonBinding.setViewModel(viewModel);
        // Tapping the divider area closes the menu, and tracking is recorded after the dismiss.
        lessonBinding.divider.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration((int) AutoSizeUtils.dp2px(viewModel.getApplication(), 12f), (int) AutoSizeUtils.dp2px(viewModel.getApplication(), 9f));
        lessonBinding.recyclerView.addItemDecoration(decoration);
        popupWindow.setContentView(lessonBinding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // An empty ColorDrawable background together with outside-touchable lets a touch outside
        // close the popup. Setting focusable to false leaves key input with the window underneath.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        // On dismiss the icon goes back to the menu image at once, but coverImage becomes
        // clickable again only after 100 ms. This keeps a tap that lands on the icon just as the
        // popup closes from reopening it.
        popupWindow.setOnDismissListener(() -> {
            binding.coverImage.postDelayed(() -> {
                binding.coverImage.setClickable(true);
            }, 100);
            binding.coverImage.setImageDrawable(getContext().getDrawable(R.mipmap.menu));
        });
    }

    /**
     * 初始化计划方式的日历选择框样式
     */
    private void initPlanCalendarDialog() {
        planDialog = new BottomSheetDialog(
                getContext(), R.style.BottomSheetDialog);
        // Unlike the other sheets, this binding gets single fields rather than the whole view
        // model. The button flag is listVisible, isTop shares loadingVisible, and the calendar
        // rows come from calendarItems with their item binding.
        CourseCalendarDialogBinding calendarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_course_calendar, null, true);
        planDialog.getBehavior().setPeekHeight((int) AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        //弹窗布局参数控制
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, planDialog.getBehavior().getPeekHeight());
        planDialog.setContentView(calendarBinding.getRoot(), params);
        calendarBinding.setTitle("选择训练日");
        calendarBinding.setSubTitle("自由安排从今日起" + 60 + "天的训练日");
        calendarBinding.setBtnClick(viewModel.listVisible);
        calendarBinding.setBtnTitle(new ObservableField<>("确定"));
        calendarBinding.setIsTop(viewModel.loadingVisible);
        calendarBinding.setCalendarItemBinding(viewModel.calendarItemBinding);
        calendarBinding.setCalendarItems(viewModel.calendarItems);
        // Tapping the sheet's title view runs addCourseCommand on the view model.
        calendarBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                viewModel.addCourseCommand.execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        planDialog.setCanceledOnTouchOutside(true);
        planDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if ((BottomSheetBehavior.STATE_DRAGGING != newState)) {
                    viewModel.loadingVisible.set(true);
                } else {
                    viewModel.loadingVisible.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * 排序和时间的配置dialog
     */
    private void initSortDialog() {
        // Built the same way as the filter sheet but with a 266 dp peek height, which also sets
        // the content height.
        sortDialog = new BottomSheetDialog(
                getContext(), R.style.BottomSheetDialog);
        DialogLessonSortBinding sortBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_sort, null, true);
        sortBinding.setViewModel(viewModel);
        sortDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if ((BottomSheetBehavior.STATE_DRAGGING != newState)) {
                    viewModel.loadingVisible.set(true);
                } else {
                    viewModel.loadingVisible.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        sortDialog.getBehavior().setPeekHeight((int) AutoSizeUtils.dp2px(viewModel.getApplication(), 266));
        //弹窗布局参数控制
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sortDialog.getBehavior().getPeekHeight());
        sortDialog.setContentView(sortBinding.getRoot(), params);
        sortDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 初始化所有课程的界面数据
     */
    @Override
    public void initData() {
        super.initData();
        // The type is set before init runs, so anything init loads through coursesRequest already
        // carries the lesson type from the arguments.
        viewModel.coursesRequest.setType(courseType);
        viewModel.init(isAdd);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Turning off its
        // over-scroll removes the edge glow when swiping past the first or last page.
        View childAt = binding.pager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        binding.pager.setPageTransformer(new CompositePageTransformer());
        // getItemCount reads categoryNames live. The adapter therefore relies on the
        // notifyDataSetChanged in the tabsLoadedEvent observer to pick up categories that load
        // later.
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets the add flag, its category name, and the view model's request and
                // selection map.
                return new ListFragment(isAdd, viewModel.categoryNames.get(position), viewModel.coursesRequest, viewModel.selectedCourses);
            }

            @Override
            public int getItemCount() {
                return viewModel.categoryNames.size();
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the key into categoryNos and also becomes keyword. The keyword
                // later forms the refresh token, so a tab titled X broadcasts on
                // token_course_filter_X.
                String categoryNo = viewModel.categoryNos.get(tab.getText());
                viewModel.keyword.set(tab.getText().toString());
                viewModel.coursesRequest.setCategoryNo(categoryNo);
                viewModel.initFilter(categoryNo);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout sends the unselect for the old tab before the select for the new one.
                // The request is therefore reset and selections cleared before the new categoryNo
                // is set. The lesson type that opened this screen stays.
                String type = viewModel.coursesRequest.getType();
                viewModel.coursesRequest.reset();
                viewModel.coursesRequest.setType(type);
                viewModel.clearSelectionsCommand.execute();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initMenu();
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks are ignored while the popup is showing. Opening it makes the icon
                // unclickable and swaps in the close image, and the dismiss listener restores
                // both.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.coverImage);
                    binding.coverImage.setClickable(false);
                    binding.coverImage.setImageDrawable(getContext().getDrawable(R.mipmap.close));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.headerLayout.setOnClickListener(view -> {
            // The filter and sort sheets are built lazily on the first tap and reused after that.
            if (filterDialog == null) {
                initFilterDialog();
            }

            filterDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.filterLayout.setOnClickListener(view -> {
            if (sortDialog == null) {
                initSortDialog();
            }

            sortDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // These run only in add mode. In browse mode courseDialog and planDialog stay null, which
        // is why the observers and onDestroy null-check them.
        if (isAdd) {
            initCourseDialog();
            binding.rootLayout.setOnClickListener(view -> {
                // Nothing happens while the selection is empty. Otherwise courseItems is rebuilt
                // from the map values on each opening, so it reflects toggles made since the last
                // show. The list is left alone while the sheet is already showing.
                if (viewModel.selectedCourses.size() > 0) {
                    if (!courseDialog.isShowing()) {
                        viewModel.courseItems.clear();
                        Collection<CoursesDetail> values = viewModel.selectedCourses.values();
                        for (CoursesDetail item : values) {
                            LessonItemViewModel3 itemViewModel = new LessonItemViewModel3(viewModel, item);
                            viewModel.courseItems.add(itemViewModel);
                        }
                        courseDialog.show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //初始化选择训练日的弹框
            initPlanCalendarDialog();
            binding.titleText.setOnClickListener(view -> {
                if (!planDialog.isShowing()) {
                    planDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Each CoursesDetail received on TOKEN_COURSE toggles its entry, keyed by getNo(). Sending
        // the same course twice therefore selects it and then deselects it.
        Messenger.getDefault().register(viewModel, TOKEN_COURSE, CoursesDetail.class, coursesDetail -> {
            if (viewModel.selectedCourses.containsKey(coursesDetail.getNo())) {
                viewModel.selectedCourses.remove(coursesDetail.getNo());
            } else {
                viewModel.selectedCourses.put(coursesDetail.getNo(), coursesDetail);
            }
        });

    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // With no arguments the field defaults remain: isAdd is false, and courseType and
        // categoryName are null.
        if (bundle == null) {
            return;
        }
        isAdd = bundle.getBoolean(IS_ADD, false);
        courseType = bundle.getString(COURSE_TYPE, "");
        // When the key is absent, the fallback name is used. The tab observer later looks this
        // name up in categoryNames.
        categoryName = bundle.getString(CATEGORY_NAME, "全部");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tabsLoadedEvent.observe(this, aVoid -> {
            // Tabs are attached only after categories load, and autoRefresh false means later
            // adapter changes do not rebuild them. For a missing name, indexOf returns -1, and
            // Math.max turns that into 0, so the first tab is used.
            new TabLayoutMediator(binding.tabLayout, binding.pager, false, (tab, position) -> tab.setText(viewModel.categoryNames.get(position))).attach();
            int max = Math.max(viewModel.categoryNames.indexOf(categoryName), 0);
            // Posted so the page switch and adapter refresh run after the mediator has filled in
            // the tabs.
            binding.tabLayout.post(() -> {
                binding.pager.setCurrentItem(max, false);
                binding.pager.getAdapter().notifyDataSetChanged();
            });
        });
        // filterEvent carries a category name chosen in the menu. Selecting its tab fires
        // onTabSelected, which updates the request and filters, and the menu popup is then closed.
        viewModel.filterEvent.observe(this, s -> {
            binding.tabLayout.post(() -> {
                binding.tabLayout.getTabAt(viewModel.categoryNames.indexOf(s)).select();
            });
            popupWindow.dismiss();
        });
        //刷新执行
        viewModel.refreshEvent.observe(this, aVoid -> {
            // Sends the refresh on a token built from the current tab keyword, so the message is
            // addressed to that category alone.
            Messenger.getDefault().send("1", "token_course_filter_" + viewModel.keyword.get());
            sortDialog.dismiss();
        });
        // Sends the same refresh as refreshEvent, but closes the filter and sort sheets only when
        // they exist and are showing.
        viewModel.applyFilterEvent.observe(this, aVoid -> {
            //刷新课程
            Messenger.getDefault().send("1", "token_course_filter_" + viewModel.keyword.get());
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
            if (sortDialog != null && sortDialog.isShowing()) {
                sortDialog.dismiss();
            }
        });

        // true closes the course list and opens the calendar sheet. false closes both sheets.
        viewModel.validationEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (courseDialog != null) {
                    courseDialog.dismiss();
                }
                if (planDialog != null) {
                    planDialog.show();
                }

            } else {
                if (courseDialog != null) {
                    courseDialog.dismiss();
                }

                if (planDialog != null) {
                    planDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes every sheet and the popup that may still be open so none outlives the fragment.
        // Each one is null-checked because they are created lazily or only in add mode.
        if (sortDialog != null) {
            sortDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        if (courseDialog != null) {
            courseDialog.dismiss();
        }
        if (planDialog != null) {
            planDialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_all_lesson;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public AllLessonViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model is dropped when the fragment is finally
        // destroyed.
        return new ViewModelProvider(this, factory).get(AllLessonViewModel.class);
    }

}

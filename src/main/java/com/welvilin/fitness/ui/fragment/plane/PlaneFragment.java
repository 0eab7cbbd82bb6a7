/*
 * Hosts the plan page, which has two ViewPager2s that follow viewModel.selectedDate: a week pager
 * of PlaneCalendarFragment pages built from viewModel.weeks, and a plan pager of PlaneInfoFragment
 * pages built from viewModel.dates. initData starts the load with viewModel.initData(true), and
 * dataLoadedEvent then jumps both pagers to today's week row and day index. Messenger tokens,
 * registered against the view model, let other pages select a date, return to today or reload the
 * data. Two bottom sheets, a month calendar and an action menu, are built on their first tap and
 * reused.
 */
package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneFragment;
import com.welvilin.fitness.ui.fragment.plane.notify.NotifyFragment;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.DialogNotifyPlaneBinding;
import unnamed.DialogPlanHomeCalendarBinding;
import com.bumptech.glide.Glide;
import unnamed.PlaneFragmentBinding;
import unnamed.ViewModelFactory;

public class PlaneFragment extends BaseFragment<PlaneFragmentBinding, PlaneViewModel> {
    /**
     * Bus token with no payload: selects today and jumps both pagers to it without animation.
     */
    public static final String TOKEN_PLANE_PAGE_SCROLL_TODAY = "token_plane_page_scroll_today";
    /**
     * Bus token carrying a date string, sent by PlaneCalendarViewModel.chose when a day is tapped.
     */
    public static final String TOKEN_PLANE_PAGE_SCROLL = "token_plane_page_scroll";
    /**
     * Bus token with no payload that reloads the data through initData(false).
     */
    public static final String TOKEN_CALENDAR_UPDATE = "token_calendar_update";
    /**
     * Built on the first tap of divider and reused after that; dismissed in onDestroy.
     */
    private BottomSheetDialog notifyPlanDialog;
    /**
     * Built on the first tap of overlay and reused; dismissed by its today button, on each
     * dateSelectEvent and in onDestroy.
     */
    private BottomSheetDialog calenderDialog;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane;
    }

    @Override
    public int initVariableId() {
        // BR id of the view model variable
        return 48;
    }

    @Override
    public PlaneViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PlaneViewModel.class);
    }

    /**
     * Its content binds the view model's visible flag, calendar item binding and items, so the
     * sheet shows whatever those fields hold when it is opened.
     */
    private void initPlanCalendarDialog() {
        calenderDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogPlanHomeCalendarBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_plan_home_calendar, null, true);
        // 600 dp is converted to pixels, and the same value is then used as the content height.
        calenderDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        // The content is given the peek height, so the sheet opens showing all of it, at the
        // parent's width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calenderDialog.getBehavior().getPeekHeight());
        calenderDialog.setContentView(dialogBinding.getRoot(), params);
        dialogBinding.setIsTop(viewModel.visible);
        dialogBinding.setCalendarItemBinding(viewModel.calendarItemBinding);
        dialogBinding.setCalendarItems(viewModel.calendarItems);
        // Does the same as the today token, then closes the sheet.
        dialogBinding.btnToady.setOnClickListener(v -> {
            viewModel.selectedDate.set(viewModel.todayDate);
            binding.viewPagerCalendar.setCurrentItem(viewModel.todayWeekRow, false);
            binding.viewPager.setCurrentItem(viewModel.todayIndex, false);
            calenderDialog.dismiss();
        });
        calenderDialog.setCanceledOnTouchOutside(true);
        calenderDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // visible, bound as isTop, is false only while the sheet is being dragged and true
                // in every other state.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.visible.set(true);
                } else {
                    viewModel.visible.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Builds the three-action menu sheet; each action opens a page in a container activity and
     * then closes the sheet. A touch outside does not close it, so Cancel or an action is needed.
     */
    private void notifyPlane() {
        notifyPlanDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogNotifyPlaneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notify_plane, null, true);
        notifyPlanDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 189f));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, notifyPlanDialog.getBehavior().getPeekHeight());
        notifyPlanDialog.setContentView(binding.getRoot(), params);
        notifyPlanDialog.setCanceledOnTouchOutside(false);
        binding.btnAddPlane.setOnClickListener(v -> {
            startContainerActivity(AddPlaneFragment.class.getCanonicalName());
            notifyPlanDialog.dismiss();
        });
        binding.btnAddCourse.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_add", true);
            startContainerActivity(AllLessonFragment.class.getCanonicalName(), bundle);
            notifyPlanDialog.dismiss();
        });
        binding.btnNotify.setOnClickListener(v -> {
            startContainerActivity(NotifyFragment.class.getCanonicalName());
            notifyPlanDialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> notifyPlanDialog.dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either sheet is null if it was never opened.
        if (notifyPlanDialog != null) {
            notifyPlanDialog.dismiss();
        }
        if (calenderDialog != null) {
            calenderDialog.dismiss();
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
    public void initViewObservable() {
        super.initViewObservable();

        //注册监听
        viewModel.dataLoadedEvent.observe(this, aBoolean -> {
            // On true, both pagers jump to today's week and day and the plan pager refreshes; the
            // week pager refreshes on every event.
            if (aBoolean) {
                binding.viewPagerCalendar.setCurrentItem(viewModel.todayWeekRow, false);
                binding.viewPager.setCurrentItem(viewModel.todayIndex, false);
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
            binding.viewPagerCalendar.getAdapter().notifyDataSetChanged();
        });
        viewModel.dateSelectEvent.observe(this, date -> {
            // Finds the plan page by comparing date strings; if no date matches, the index stays
            // 0.
            int todayIndex = 0;
            for (int j = 0; j < viewModel.dates.size(); j++) {
                if (TextUtils.equals(viewModel.dates.get(j).getDate(), date.getDate())) {
                    todayIndex = j;
                    break;
                }
            }

            int todayWeekRow = 0;
            // Picks the first week whose seventh date is not earlier than the chosen one, which
            // expects weeks in ascending order with at least seven dates each. With rows ending on
            // the 7th, 14th and 21st, a date on the 10th gives row 1. A date after every week
            // leaves row 0.
            for (int i = 0; i < viewModel.weeks.size(); i++) {
                List<Dates> weekDates = viewModel.weeks.get(i);
                long saMillis = weekDates.get(6).getTime();
                if (saMillis >= date.getTime()) {
                    todayWeekRow = i;
                    break;
                }
            }
            // The week pager moves first, then the selection and the plan pager, none of them
            // animated.
            binding.viewPagerCalendar.setCurrentItem(todayWeekRow, false);
            viewModel.selectedDate.set(date.getDate());
            binding.viewPager.setCurrentItem(todayIndex,false);
            if (calenderDialog != null) {
                calenderDialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // true marks the first load; the update token reloads with false.
        viewModel.initData(true);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // only the bottom-right corner is rounded, by 12 dp.
        Glide.with(getContext()).load(R.mipmap.day_lock).apply(new RequestOptions().transform(new CenterInside(), new GranularRoundedCorners(0, 0, AutoSizeUtils.dp2px(getContext(), 12), 0))).into(binding.shareIcon);
        Glide.with(getContext()).load(R.mipmap.week_lock).apply(new RequestOptions().transform(new CenterInside(), new GranularRoundedCorners(0, 0, AutoSizeUtils.dp2px(getContext(), 12), 0))).into(binding.coverImage);
        binding.overlay.setOnClickListener(v -> {
            if (calenderDialog == null) {
                initPlanCalendarDialog();
            }
            calenderDialog.show();
        });
        // ViewPager2's first child is its internal RecyclerView; turning off its over-scroll
        // effect removes the edge glow on the plan pager.
        View recyclerView = binding.viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // select the given date and scroll the plan pager to it
        Messenger.getDefault().register(viewModel, TOKEN_PLANE_PAGE_SCROLL, String.class, date -> {
            viewModel.selectedDate.set(date);
            // The scroll runs 100 ms later on the looper of the thread that delivered the message.
            // It goes to the first date whose string matches; with no match, the pager stays where
            // it is.
            new Handler().postDelayed(() -> {
                for (int i = 0; i < viewModel.dates.size(); i++) {
                    if (TextUtils.equals(viewModel.dates.get(i).getDate(), date)) {
                        binding.viewPager.setCurrentItem(i, true);
                        break;
                    }
                }
            }, 100);
        });
        Messenger.getDefault().register(viewModel, TOKEN_PLANE_PAGE_SCROLL_TODAY, () -> {
            viewModel.selectedDate.set(viewModel.todayDate);
            binding.viewPagerCalendar.setCurrentItem(viewModel.todayWeekRow, false);
            binding.viewPager.setCurrentItem(viewModel.todayIndex, false);

        });
        Messenger.getDefault().register(viewModel, TOKEN_CALENDAR_UPDATE, () -> {
            viewModel.initData(false);
        });
        // Every week page gets the same selectedDate field, so a selection made on one page shows
        // on all of them.
        binding.viewPagerCalendar.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                // The constructor also stores the week in the fragment's arguments, so a page
                // re-created by the fragment manager can rebuild it.
                return new PlaneCalendarFragment(viewModel.selectedDate,
                        viewModel.weeks.get(i));
            }

            @Override
            public int getItemCount() {
                return viewModel.weeks == null ? 0 : viewModel.weeks.size();
            }

            @Override
            public long getItemId(int position) {
                // List.hashCode is computed from the element hash codes, so the id follows the
                // week's contents. Masking makes it an unsigned 32-bit value, so a hash of -1
                // becomes 4294967295.
                return viewModel.weeks.get(position).hashCode() & 0xffffffffL;
            }

            // Must agree with getItemId: FragmentStateAdapter keeps a saved page only while its id
            // is still found here. The search is a linear scan over the current weeks.
            @Override
            public boolean containsItem(long itemId) {
                if (viewModel.weeks == null) {
                    return false;
                }
                for (int i = 0; i < viewModel.weeks.size(); i++) {
                    if ((viewModel.weeks.get(i).hashCode() & 0xffffffffL) == itemId) {
                        return true;
                    }
                }
                return false;
            }
        });
        binding.viewPagerCalendar.setOffscreenPageLimit(1);
        binding.viewPagerCalendar.setPageTransformer(new CompositePageTransformer());
        binding.viewPagerCalendar.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the week pager stores the page index as weekOffset and passes that week
                // to weekDay.
                viewModel.weekOffset = position;
                viewModel.weekDay(viewModel.weeks.get(position));
            }
        });
        // One PlaneInfoFragment per date, which receives the date string as "plan_date".
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new PlaneInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("plan_date", viewModel.dates.get(position).getDate());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return viewModel.dates == null ? 0 : viewModel.dates.size();
            }
        });
        // Users cannot swipe this pager; it moves only through the setCurrentItem calls above.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Shows the action menu sheet, building it on the first tap.
        binding.divider.setOnClickListener(v -> {
            if (notifyPlanDialog == null) {
                notifyPlane();
            }
            notifyPlanDialog.show();
        });

    }
}

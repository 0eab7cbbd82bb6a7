/*
 * Shows one day of a training plan, taken as a yyyy-MM-dd string from the fragment arguments, and
 * drives a set of bottom-sheet dialogs for adding, adjusting, delaying or quitting plans and
 * courses. The view model reloads the day on every resume and whenever a refresh message is posted
 * under TOKEN_PLANE_INFO_REFRESH. The view model also raises events that open or dismiss these
 * sheets. Each sheet is built lazily on first use and then reused. Only the confirm dialog is
 * rebuilt on every delete or quit tap. The delay and calendar sheets both write the view model's
 * shared canAdjust flag while they are being dragged.
 */
package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonFragment;
import com.welvilin.fitness.ui.fragment.plane.addPlane.AddPlaneFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.ConfirmDialog;
import unnamed.AddOptionsBinding;
import unnamed.ItemDayBindingBase;
import unnamed.PlanAdjustDialogBinding;
import unnamed.DialogDelayPlaneBinding;
import unnamed.DialogPlanAdjustCalendarBinding;
import unnamed.FragmentPlaneInfoBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class PlaneInfoFragment extends BaseFragment<FragmentPlaneInfoBinding, PlaneInfoViewModel> {
    private static final String TAG = "PlaneInfoFragment";

    /**
     * Plan day in yyyy-MM-dd form, set by initParam from the PLAN_DATE argument; it stays null
     * when the fragment has no arguments.
     */
    private String date;
    /**
     * Its zero-padded yyyy-MM-dd output sorts as plain strings in the same order as the calendar
     * dates, which initData relies on.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    //用于传递计划日期
    public static final String PLAN_DATE = "plan_date";

    /**
     * The sheets below start as null and are created by their builder methods on first use, so
     * every show path checks for null first.
     */
    private BottomSheetDialog addPlanDialog;
    private BottomSheetDialog adjustCourseDialog;
    private BottomSheetDialog adjustPlanDialog;
    private BottomSheetDialog delayDialog;
    private BottomSheetDialog calenderDialog;
    /**
     * Confirm dialog for deleting a course or quitting a plan; a fresh instance replaces this
     * reference on each tap, so only the latest one can be dismissed.
     */
    private ConfirmDialog delDialog;

    private LoadingDialog loadingDialog;

    /**
     * Messenger token; posting a message with it makes a visible instance reload its day.
     */
    public static final String TOKEN_PLANE_INFO_REFRESH = "token_plane_info_refresh";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public PlaneInfoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PlaneInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        Date curDate = new Date(System.currentTimeMillis());
        // String comparison of two yyyy-MM-dd values: the add entry stays visible when the plan
        // day is today or later and is hidden for past days.
        if (simpleDateFormat.format(curDate).compareTo(date) <= 0) {
            binding.llContent.setVisibility(View.VISIBLE);
        } else {
            binding.llContent.setVisibility(View.GONE);
        }

        binding.llContent.setOnClickListener(v -> {
            // The add sheet is built on the first tap and the same instance is reshown afterwards.
            if (addPlanDialog == null) {
                addPlane();
            }
            addPlanDialog.show();

        });

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first adapter item gets 20dp of top spacing; every item gets 12dp below
                // it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 20);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };

        binding.rvSecond.addItemDecoration(itemDecoration);
        // Removing the animator stops item change animations from running when the list is rebound
        // after a reload.
        binding.rvSecond.setItemAnimator(null);

        RecyclerView.ItemDecoration itemDecorationBottom = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 16);
            }
        };

        binding.rvFirst.addItemDecoration(itemDecorationBottom);
        binding.rvFirst.setItemAnimator(null);

        // Reload the plan when a refresh message is posted
        Messenger.getDefault().register(viewModel, TOKEN_PLANE_INFO_REFRESH, () ->
        {

            // The callback can arrive while the fragment is hidden or detached, so it reloads only
            // when visible and logs any exception instead of letting it escape the message bus.
            try {
                if (isVisible()) {
                    viewModel.initData(date, false);
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "initData: " + e);
            }
        });
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when the argument is absent.
            date = bundle.getString(PLAN_DATE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a plan update, closes every sheet or dialog that may have started it: delay,
        // adjust plan and the confirm dialog.
        viewModel.planUpdatedEvent.observe(this, unused -> {
            if (delayDialog != null) {
                delayDialog.dismiss();
            }
            if (adjustPlanDialog != null) {
                adjustPlanDialog.dismiss();
            }
            if (delDialog != null) {
                delDialog.dismiss();
            }
        });
        // Opens the adjust-plan sheet, building it on first use, unless it is already showing.
        viewModel.scrollEvent.observe(this, unused -> {
            if (adjustPlanDialog == null) {
                adjustPlane();
            }
            if (!adjustPlanDialog.isShowing()) {
                adjustPlanDialog.show();
            }
        });

        // Opens the adjust-course sheet, building it on first use, unless it is already showing.
        viewModel.dismissEvent.observe(this, unused -> {
            if (adjustCourseDialog == null) {
                adjustCourse();
            }
            if (!adjustCourseDialog.isShowing()) {
                adjustCourseDialog.show();
            }
        });

        // After a course is deleted, closes the course and plan sheets and the confirm dialog.
        viewModel.courseDeletedEvent.observe(this, unused -> {
            if (adjustCourseDialog != null) {
                adjustCourseDialog.dismiss();
            }
            if (adjustPlanDialog != null) {
                adjustPlanDialog.dismiss();
            }
            if (delDialog != null) {
                delDialog.dismiss();
            }
        });

        viewModel.adjustDialogEvent.observe(this, aBoolean -> {
            // When true, the calendar sheet takes over from the adjust sheets, which are dismissed
            // after it is shown. When false, only the calendar sheet is closed.
            if (aBoolean) {
                if (calenderDialog == null) {
                    initPlanCalendarDialog();
                }
                if (!calenderDialog.isShowing()) {
                    calenderDialog.show();
                }
                if (adjustCourseDialog != null) {
                    adjustCourseDialog.dismiss();
                }
                if (adjustPlanDialog != null) {
                    adjustPlanDialog.dismiss();
                }
            } else {
                if (calenderDialog != null) {
                    calenderDialog.dismiss();
                }
            }
        });

        viewModel.loadingState.observe(this, aBoolean -> {
            if (aBoolean) {
                // One loading dialog is created once and reused for every loading cycle.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getContext());
                }
                loadingDialog.show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses each of the five bottom sheets that has been built.
        if (addPlanDialog != null) {
            addPlanDialog.dismiss();
        }
        if (adjustPlanDialog != null) {
            adjustPlanDialog.dismiss();
        }

        if (adjustCourseDialog != null) {
            adjustCourseDialog.dismiss();
        }
        if (delayDialog != null) {
            delayDialog.dismiss();
        }
        if (calenderDialog != null) {
            calenderDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the plan day on every resume, so returning from the add-plan or lesson screens
        // shows fresh data.
        viewModel.initData(date, false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void addPlane() {
        // Builds the add sheet with two entries, one for a new plan and one for a new lesson.
        addPlanDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        AddOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_plane, null, true);
        addPlanDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 189.0f));

        // Content height is set equal to the 189dp peek height, so the sheet opens fully and no
        // hidden part remains to drag up.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, addPlanDialog.getBehavior().getPeekHeight());
        addPlanDialog.setContentView(binding.getRoot(), layoutParams);

        // Only the close button dismisses this sheet; a tap outside does not.
        addPlanDialog.setCanceledOnTouchOutside(false);

        binding.closeView.setOnClickListener(v -> {
            addPlanDialog.dismiss();
        });

        binding.addPlaneView.setOnClickListener(v -> {
            startContainerActivity(AddPlaneFragment.class.getCanonicalName());
            addPlanDialog.dismiss();

        });
        binding.addLessonView.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // The is_add flag tells the lesson list it was opened to add a lesson.
            bundle.putBoolean("is_add", true);
            startContainerActivity(AllLessonFragment.class.getCanonicalName(), bundle);
            addPlanDialog.dismiss();
        });
    }

    private void adjustCourse() {
        // Builds the course sheet, sized like the add sheet, with close, adjust-day and delete
        // entries.
        adjustCourseDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        ItemDayBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_adjust_course, null, true);
        adjustCourseDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 189.0f));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adjustCourseDialog.getBehavior().getPeekHeight());
        adjustCourseDialog.setContentView(binding.getRoot(), layoutParams);
        adjustCourseDialog.setCanceledOnTouchOutside(false);

        binding.closeView.setOnClickListener(v -> {
            adjustCourseDialog.dismiss();
        });

        binding.adjustDayView.setOnClickListener(v -> {
            // Passes false here, while the plan sheet passes true for the same request. The result
            // comes back as adjustDialogEvent, which opens the calendar.
            viewModel.getAdjustDay(false);
        });

        binding.deleteView.setOnClickListener(v -> {
            // Deleting runs only after confirmation; courseDeletedEvent then closes this sheet and
            // the dialog.
            delDialog = new ConfirmDialog(getContext(), "确认是否删除该课程", v1 -> {
                viewModel.deleteCourse();
            });
            delDialog.show();
        });
    }

    private void adjustPlane() {
        // Builds the plan sheet at 202dp. Unlike the add and course sheets, an outside tap
        // dismisses it.
        adjustPlanDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        PlanAdjustDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_adjust_plane, null, true);
        adjustPlanDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 202.0f));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adjustPlanDialog.getBehavior().getPeekHeight());
        adjustPlanDialog.setContentView(binding.getRoot(), layoutParams);
        adjustPlanDialog.setCanceledOnTouchOutside(true);

        binding.adjustDayView.setOnClickListener(v -> {
            viewModel.getAdjustDay(true);
        });
        binding.delayView.setOnClickListener(v -> {
            // Hands off to the delay sheet, dismissing this one only when the delay sheet was not
            // already showing.
            if (delayDialog == null) {
                delayPlane();
            }
            if (!delayDialog.isShowing()) {
                delayDialog.show();
                adjustPlanDialog.dismiss();
            }
        });
        binding.quitView.setOnClickListener(v -> {
            // Quitting goes through the same view-model call as delaying, with a value of 0.
            // planUpdatedEvent closes the dialogs afterwards.
            delDialog = new ConfirmDialog(getContext(), "确认是否退出该计划", v1 -> {
                viewModel.delayPlane(0);
            });
            delDialog.show();
        });

        binding.closeView.setOnClickListener(v -> {
            adjustPlanDialog.dismiss();
        });
    }

    private void delayPlane() {
        // Builds the delay sheet at 500dp. It is bound to the view model's canAdjust flag, its
        // selected delay and its delay command.
        delayDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogDelayPlaneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delay_plane, null, true);
        delayDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 500.0f));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delayDialog.getBehavior().getPeekHeight());
        delayDialog.setContentView(binding.getRoot(), layoutParams);
        delayDialog.setCanceledOnTouchOutside(true);
        binding.setIsTop(viewModel.canAdjust);
        binding.setChoseDelay(viewModel.delayDays);
        binding.setOnClickCommand(viewModel.delayPlaneCommand);
        delayDialog.setCanceledOnTouchOutside(true);
        delayDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // canAdjust is false only while the sheet is being dragged and true in every other
                // state. The calendar sheet writes the same flag.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.canAdjust.set(true);
                } else {
                    viewModel.canAdjust.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Each option writes a day count into delayDays, which the bound layout reflects.
        // relativeLayout4 sets 3 and relativeLayout3 sets 0, so view ids and values do not follow
        // the same order.
        binding.relativeLayout1.setOnClickListener(v -> {
            viewModel.delayDays.set(1);
        });
        binding.relativeLayout2.setOnClickListener(v -> {
            viewModel.delayDays.set(2);
        });
        binding.relativeLayout4.setOnClickListener(v -> {
            viewModel.delayDays.set(3);
        });
        binding.relativeLayout3.setOnClickListener(v -> {
            viewModel.delayDays.set(0);
        });

    }

    private void initPlanCalendarDialog() {
        // Builds the 600dp calendar preview. Title, button state and text, and calendar items all
        // come from the view model, and confirming runs adjustDayCommand.
        calenderDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        DialogPlanAdjustCalendarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_plan_adjust_calendar, null, true);
        calenderDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600.0f));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calenderDialog.getBehavior().getPeekHeight());
        calenderDialog.setContentView(binding.getRoot(), layoutParams);
        binding.setTitle("预览训练日");
        binding.setBtnClick(viewModel.confirmEnabled);
        binding.setBtnTitle(viewModel.confirmText);
        binding.setIsTop(viewModel.canAdjust);
        binding.setCalendarItemBinding(viewModel.calendarItemBinding);
        binding.setCalendarItems(viewModel.calendarItems);
        binding.setOnAddPlanClickCommand(viewModel.adjustDayCommand);
        calenderDialog.setCanceledOnTouchOutside(true);
        calenderDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            // Uses the same drag rule as the delay sheet, so whichever sheet is moving last
            // decides canAdjust.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.canAdjust.set(true);
                } else {
                    viewModel.canAdjust.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


}

/*
 * Shows the lesson search screen and forwards user actions to SearchViewModel. It places the
 * cursor in the search box with the keyboard up. The IME search action runs a search, and
 * pull-to-refresh and load-more run paging calls. Two bottom sheets, one for filters and one for
 * sort order, are built lazily on first tap and bound to the same view model. The view model
 * answers through single-shot events, which this fragment turns into refresh-footer state and
 * sheet dismissal. The view model must exist before initData runs, since every listener reads it.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.search;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentLessonSearchBinding;
import unnamed.LessonSearchFilterDialogBinding;
import unnamed.LessonSearchSortDialogBinding;
import unnamed.ViewModelFactory;

public class SearchFragment extends BaseFragment<FragmentLessonSearchBinding, SearchViewModel> {

    private static final String TAG = "SearchFragment";
    /**
     * Both sheets stay null until their trigger view is first tapped. They are then reused for
     * later taps and dismissed in onDestroy.
     */
    private BottomSheetDialog sortDialog, filterDialog;

    /**
     * Builds the filter sheet from dialog_lesson_search_filter and binds it to the shared view
     * model. Its list is driven by viewModel.filterItems.
     */
    private void initFilterDialog() {
        filterDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        LessonSearchFilterDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_search_filter, null, true);
        GridLayoutManager layoutManager = (GridLayoutManager) dialogBinding.filterList.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // filterItems holds group titles with type 0 and options with type 1, as set in
                // SearchViewModel.initFilter. With a grid span count of 4, a title fills a whole
                // row and options sit four to a row.
                int itemType = (Integer) viewModel.filterItems.get(position).getItemType();
                if (itemType == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        dialogBinding.setViewModel(viewModel);
        // sheetNotDragging is false only while the sheet is being dragged, and true in every other
        // state. The sort sheet writes the same field, so the value reflects whichever sheet
        // changed state last.
        filterDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                        viewModel.sheetNotDragging.set(true);
                    } else {
                        viewModel.sheetNotDragging.set(false);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        // The peek height is 600 dp converted to pixels. The next line reuses it as the content
        // height, so the sheet opens showing its whole content.
        filterDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, filterDialog.getBehavior().getPeekHeight());
        filterDialog.setContentView(dialogBinding.getRoot(), params);
        // Tapping outside the sheet closes it without applying any filter.
        filterDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Builds the sort sheet in the same way as the filter sheet, bound to viewModel.sortItems. It
     * uses a fixed peek height and content height of 266 dp.
     */
    private void initSortDialog() {
        sortDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        LessonSearchSortDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_search_sort, null, true);
        dialogBinding.setViewModel(viewModel);
        sortDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.sheetNotDragging.set(true);
                } else {
                    viewModel.sheetNotDragging.set(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        sortDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 266));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sortDialog.getBehavior().getPeekHeight());
        sortDialog.setContentView(dialogBinding.getRoot(), params);
        sortDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_search;
    }

    @Override
    public int initVariableId() {
        // Returns the binding variable id 48, the same id the view model's ItemBindings use for
        // their items.
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives the status bar a white background with dark icons so they stay visible.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Loads only the search history and hot words. No course list is fetched until a search,
        // refresh or filter apply calls initData.
        viewModel.init();
        // Keeps the soft keyboard visible while the box has focus, so the user can type at once.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.inputSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // On the keyboard's search action, this runs the search and then hides the keyboard.
        // Returning false lets the editor also perform its default handling.
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search();
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.inputSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return false;
        });

        // This view only dismisses the keyboard and records the click for analytics.
        binding.layoutFourth.setOnClickListener(v -> {
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // One decoration instance is shared by two lists. Each item gets 8 dp added to its bottom,
        // and its right offset is set to 6 dp, replacing any earlier right offset.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            //item底部间隔
            public int bottomSpace = AutoSizeUtils.dp2px(getContext(), 8);
            //item右部间隔
            public int rightSpace = AutoSizeUtils.dp2px(getContext(), 6);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom += bottomSpace;
                outRect.right = rightSpace;
            }
        };

        binding.recyclerFirst.addItemDecoration(itemDecoration);
        binding.recyclerSecondResults.addItemDecoration(itemDecoration);

        // Pull-to-refresh restarts paging at page 0 and replaces the list. Load-more appends the
        // page held in the view model's request.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initData());

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

        // Tapping the search bar layout opens the filter sheet, creating it on first use.
        binding.layoutSearchBar.setOnClickListener(v -> {
            if (filterDialog == null) {
                initFilterDialog();
            }
            filterDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Tapping this layout opens the sort sheet, creating it on first use.
        binding.layoutFirst.setOnClickListener(v -> {
            if (sortDialog == null) {
                initSortDialog();
            }
            sortDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Removing the item animator makes list changes apply without change animations.
        binding.recyclerThirdResults.setItemAnimator(null);

        // The first item gets a 12 dp top gap, and every item gets a 12 dp bottom gap. Adjacent
        // items are therefore 12 dp apart.
        RecyclerView.ItemDecoration headerDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
                }
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };

        binding.recyclerThirdResults.addItemDecoration(headerDecoration);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These events tell the refresh layout to stop its spinners. The Boolean marks success;
        // for noMoreDataEvent, true disables further load-more.
        viewModel.loadMoreEvent.observe(this, success -> {
            binding.refreshLayout.finishLoadMore(success);
        });
        viewModel.refreshEvent.observe(this, success -> {
            binding.refreshLayout.finishRefresh(success);
        });
        viewModel.noMoreDataEvent.observe(this, success -> {
            binding.refreshLayout.setNoMoreData(success);
        });
        // Reloads the list from page 0 and closes the sort sheet.
        viewModel.resetListEvent.observe(this, o -> {
            viewModel.initData();
            sortDialog.dismiss();
        });
        // Raised after filters are applied. It closes whichever sheet is currently showing and
        // skips a sheet that was never created.
        viewModel.dismissSheetEvent.observe(this, o -> {
            if (filterDialog != null && filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
            if (sortDialog != null && sortDialog.isShowing()) {
                sortDialog.dismiss();
            }
        });

    }

    /**
     * Dismisses any sheet still open so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sortDialog != null) {
            sortDialog.dismiss();
        }
        if (filterDialog != null) {
            filterDialog.dismiss();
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

    /**
     * The ViewModelProvider is scoped to this fragment. The view model is therefore kept across
     * configuration changes but is not shared with the activity.
     */
    @Override
    public SearchViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SearchViewModel.class);
    }
}

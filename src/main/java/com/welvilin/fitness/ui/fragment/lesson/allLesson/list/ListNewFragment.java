/*
 * Shows the course list screen as tabs over a ViewPager2, with one LessonListFragment page per
 * entry in the shared view model's categoryNames, under an app bar that holds a banner row and a
 * filter row. The view model comes from the application's ViewModelStore, not the fragment's, so
 * its categoryNames, request, titleText and filter state are shared with any other screen that
 * asks for the same key. Tab selection writes the category into request and titleText, then sends
 * a Messenger message on a token built from the title. The tabsLoadedEvent, premiumChangedEvent
 * and refreshEvent observers re-send that message, and the first two also re-select a page. The
 * filter bottom sheet is built on the first menu tap and kept for reuse; dismissing it resets the
 * filter and queries courses again.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.list;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.BaseItemBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.FragmentLessonListNewBinding;
import unnamed.ViewModelFactory;

public class ListNewFragment extends BaseFragment<FragmentLessonListNewBinding, AllLessonNewViewModel> {
    /**
     * Prefix of the Messenger token. Each send adds "_" and the current titleText, so a title of
     * Yoga gives token_course_filter_Yoga and the message goes only to receivers registered for
     * that category's token.
     */
    public static final String TOKEN_COURSE_FILTER = "token_course_filter";
    private static final String TAG = "ListNewFragment";

    /**
     * Stays null until the first menu tap builds it, and is reused after that; the
     * filterResetEvent observer checks for null because the event can arrive before the dialog
     * exists.
     */
    private BottomSheetDialog filterDialog;
    private String index;
    /**
     * Category whose page is selected after tabs load or premium changes. If it is null or not in
     * categoryNames, indexOf gives -1 and the first page is used.
     */
    private String categoryName;

    /**
     * 初始化筛选弹窗
     */
    private void initFilterDialog() {
        filterDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        // Inflated with no parent, so the sheet's size comes from the layout params passed to
        // setContentView below and not from the layout's root attributes.
        BaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lesson_filter_new, null, true);
        // The cast requires the dialog layout to give rvFilter a GridLayoutManager. Items of type
        // 0 take 4 spans and all others take 1, so with a span count of 4 a heading fills its own
        // row and four options share the next.
        GridLayoutManager layoutManager = (GridLayoutManager)binding.rvFilter.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads viewModel.filterItems by adapter position, so filterItems must stay in step with
                // the list bound to binding.rvFilter in the dialog.
                if ((int) viewModel.filterItems.get(position).getItemType() == 0) {
                    //占据4个单位
                    return 4;
                } else {
                    //占据1个单位
                    return 1;
                }
            }
        });
        // The dialog layout gets the same shared view model, so the list it shows and the span
        // lookup above both read viewModel's data.
        binding.setViewModel(viewModel);
        filterDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // filterVisible is false only while the user drags. Settling, expanded, collapsed and hidden
                // all set it true.
                if(newState != BottomSheetBehavior.STATE_DRAGGING) {
                    viewModel.filterVisible.set(true);
                } else {
                    viewModel.filterVisible.set(false);
                }
            }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset){

        }
        });
        // The peek height is 600dp converted to pixels, and the same pixel value is used as the
        // content height below, so the sheet opens at a fixed height instead of wrapping its
        // content.
        filterDialog.getBehavior().setPeekHeight(AutoSizeUtils.dp2px(viewModel.getApplication(), 600));
        //固定弹窗大小
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                filterDialog.getBehavior().getPeekHeight());
        filterDialog.setContentView(binding.getRoot(), params);
        filterDialog.setCanceledOnTouchOutside(true);
        // Dismissing the sheet by an outside touch, by dragging it down or through the observer
        // below sets filterResetEvent and refetches courses. The observer calls dismiss only while
        // the dialog is still showing, so the reset it causes does not repeat.
        filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.filterResetEvent.setValue(true);
                viewModel.getCourseByFilter();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Changes the tab row's look at the collapse point. When |verticalOffset| reaches the
        // total scroll range, the row turns white and shows the pinned filter icon; otherwise it
        // uses bg_gary and the normal icon. With a range of 300px, an offset of -300 counts as
        // collapsed and -299 as expanded.
        binding.layoutAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //collapsed
                binding.tabMenu.setBackgroundColor(Color.WHITE);
                binding.btnMenu.setBackground(getResources().getDrawable(R.mipmap.icon_lesson_filter_pin, null));
            } else {
                //expanded
                binding.tabMenu.setBackgroundColor(getResources().getColor(R.color.bg_gary, null));
                binding.btnMenu.setBackground(getResources().getDrawable(R.mipmap.icon_lesson_filter, null));
            }
        });



        // Banner row spacing: 16dp before the first item and 12dp after every item, so the row
        // starts further from the edge than the gap between items.
        RecyclerView.ItemDecoration firstDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 16);
                }

                outRect.right = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };

        // Filter row spacing: 8dp before every item except the first, and 12dp after the last. In
        // a three-item row the left insets are 0, 8 and 8, and only the third item gets a right
        // inset.
        RecyclerView.ItemDecoration secondDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 8);
                }

                if (position == (parent.getAdapter().getItemCount()-1)) {
                    outRect.right = AutoSizeUtils.dp2px(getContext(), 12);
                }
            }
        };
        binding.bannerRecyclerView.addItemDecoration(firstDecoration);
        binding.filterRecyclerView.addItemDecoration(secondDecoration);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The
        // instanceof check guards the cast, and turning overscroll off removes the edge glow.
        View childRv = binding.viewPager.getChildAt(0);
        if (childRv instanceof RecyclerView) {
            childRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // With swiping off, pages change only through tab selection or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // The adapter uses the child fragment manager and this fragment's lifecycle, so page
        // fragments are bound to this fragment. Each page gets its category name and
        // viewModel.request.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new LessonListFragment(viewModel.categoryNames.get(position), viewModel.request);
            }

            @Override
            public int getItemCount() {
                // Page count follows viewModel.categoryNames, so changes to categoryNames need the notifyDataSetChanged
                // posted in the observers below.
                return viewModel.categoryNames.size();
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Order matters here. titleText must be set before the Messenger send because the token is
                // built from it, and the category number is applied before listeners react.
                viewModel.changeTypeCleanFilter();
                // The category number is looked up by the tab's visible text, so tab labels must
                // match the keys of categoryNos exactly.
                String p = viewModel.categoryNos.get(tab.getText());
                viewModel.titleText.set(tab.getText().toString());
                viewModel.request.setCategoryNo(p);
                Log.e("AllLessonViewModel", tab.getText() + "..p:" + p);
                Messenger.getDefault().send("1", TOKEN_COURSE_FILTER + "_" + viewModel.titleText.get());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // The dialog is built on the first tap only. Later taps show the same instance,
                // and its listeners and binding stay attached.
                if (filterDialog == null) {
                    initFilterDialog();
                }
                filterDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tabsLoadedEvent.observe(this, v -> {
            // A new mediator is attached on every tabsLoadedEvent emission. With autoRefresh false, the tabs are
            // not rebuilt on later adapter changes.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, (tab, position) -> {
                tab.setText(viewModel.categoryNames.get(position));
            }).attach();
            // indexOf gives -1 when categoryName is missing, and Math.max turns that into 0. With
            // names [A, B, C] and categoryName B, page 1 is chosen.
            int currentIndex = Math.max(viewModel.categoryNames.indexOf(ListNewFragment.this.categoryName), 0);
            // Posting to the tab layout moves the page switch and the adapter refresh to a later
            // main-thread message, after the mediator has attached. notifyDataSetChanged makes the
            // pager read categoryNames.size() again.
            binding.tabLayout.post(() -> {
                binding.viewPager.setCurrentItem(currentIndex, false);
                binding.viewPager.getAdapter().notifyDataSetChanged();
            });
        });

        // Only a true value closes the sheet. The dialog's own dismiss listener sends true, and
        // because of the isShowing check the second pass does nothing.
        viewModel.filterResetEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.dismiss();
                }
            }
        });

        // When premium status changes, the current category's list is told to reload, and the same
        // page is selected again and refreshed in the same way as after tabs load.
        viewModel.premiumChangedEvent.observe(this, v -> {
            Messenger.getDefault().send("1", TOKEN_COURSE_FILTER + "_" + viewModel.titleText.get());
            int currentIndex = Math.max(viewModel.categoryNames.indexOf(ListNewFragment.this.categoryName), 0);
            binding.tabLayout.post(() -> {
                binding.viewPager.setCurrentItem(currentIndex, false);
                binding.viewPager.getAdapter().notifyDataSetChanged();
            });
        });

        // Sends the reload message to the current category only, without changing the page or the
        // adapter.
        viewModel.refreshEvent.observe(this, v -> {
            Messenger.getDefault().send("1", TOKEN_COURSE_FILTER + "_" + viewModel.titleText.get());
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("test", "ListNewFragment onDestroy");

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
    public AllLessonNewViewModel initViewModel() {
        // Because the view model is stored in the application's ViewModelStore under
        // ALL_LESSON_VIEW_MODEL_KEY, every request for that key gets the same instance, and it
        // outlives this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        return viewModelProvider.get("ALL_LESSON_VIEW_MODEL_KEY", AllLessonNewViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson_list_new;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

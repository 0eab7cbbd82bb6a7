/*
 * Shows one user's course list in a RecyclerView inside a refresh layout, backed by
 * CourseViewModel. The user number is stored in the fragment arguments, read back in initParam and
 * passed to the view model in initData, which starts loading the first page. A load-more gesture
 * calls loadMore, and the view model's two events end the load-more animation or mark the list as
 * complete.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.course;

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

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.UserCourseBinding;
import unnamed.ViewModelFactory;

public class MyCourseFragment extends BaseFragment<UserCourseBinding, CourseViewModel> {

    private String userNo;

    private static final String TAG = "MyCourseFragment";


    /**
     * Used when the fragment is re-created from saved state; userNo then comes only from the
     * arguments.
     */
    public MyCourseFragment() {
    }

    public MyCourseFragment(String userNo) {
        this.userNo = userNo;
        // kept in the arguments, so that the fragment manager can re-create the page
        Bundle bundle = new Bundle();
        bundle.putString("userNo", userNo);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Overwrites the field with the argument value, so both constructor paths end up with the
        // same userNo.
        userNo = getArguments().getString("userNo");
    }

    @Override
    public int initVariableId() {
        // Must match the variable id the layout declares for its view model.
        return 48;
    }

    @Override
    public CourseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same CourseViewModel is returned for as long as the
        // fragment lives, including across configuration changes.
        return new ViewModelProvider(this, factory).get(CourseViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_course;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads page 1 as soon as the view is set up, using the userNo kept in the arguments.
        viewModel.init(userNo);
        binding.recyclerView.setItemAnimator(null);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets 16dp above it; every row, the first included, gets 12dp
                // below.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 16);
                }

                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);

            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Each load-more gesture requests the next page; the footer keeps loading until
        // finishLoadMoreEvent arrives.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.finishLoadMoreEvent.observe(this, b -> {
            // True ends the load-more normally and false ends it as failed.
            binding.refreshLayout.finishLoadMore(b);
        });

        viewModel.noMoreDataEvent.observe(this, b -> {
           // Once set to true, the layout stops offering load-more.
           binding.refreshLayout.setNoMoreData(b);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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

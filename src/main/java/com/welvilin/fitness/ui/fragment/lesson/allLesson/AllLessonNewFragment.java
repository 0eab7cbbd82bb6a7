/*
 * Shows a single-page lesson list in a ViewPager2 and keeps a map of courses toggled over the
 * Messenger TOKEN_COURSE channel. Its view model lives in the application's ViewModelStore under a
 * fixed key instead of in the fragment, so any provider using that store and key returns the same
 * instance. onDestroy clears that entire store.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListNewFragment;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

import unnamed.FragmentAllLessonNewBinding;
import unnamed.ViewModelFactory;

public class AllLessonNewFragment extends BaseFragment<FragmentAllLessonNewBinding, AllLessonNewViewModel> {
    private static final String TAG = AllLessonFragment.class.getSimpleName();
    public static final String COURSE_TYPE = "course_type";
    public static final String TOKEN_COURSE = "token_course";
    private String categoryName;

    /**
     * 初始化所有课程的界面数据
     */
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.initPremiumClassify();
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        binding.viewPager.setOffscreenPageLimit(1);

        binding.viewPager.setPageTransformer(new CompositePageTransformer());
        // getItemCount is fixed at 1, so the pager only ever holds a single ListNewFragment.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new ListNewFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });

        // Toggles work as in the other lesson screen. A course already in coursesDetailMap under
        // its number is removed; otherwise it is added.
        Messenger.getDefault().register(viewModel, TOKEN_COURSE, CoursesDetail.class, coursesDetail -> {
            if (viewModel.coursesDetailMap.containsKey(coursesDetail.getNo())) {
                viewModel.coursesDetailMap.remove(coursesDetail.getNo());
            } else {
                viewModel.coursesDetailMap.put(coursesDetail.getNo(), coursesDetail);
            }
        });

    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        // Clearing the application store destroys every view model in it, not just this one. The
        // next initViewModel call then builds a fresh instance.
        super.onDestroy();

        ((AppApplication) getActivity().getApplication())
                .getViewModelStore().clear();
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
        return R.layout.fragment_all_lesson_new;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public AllLessonNewViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the application store rather than the fragment, so the instance survives
        // fragment recreation until onDestroy clears the store.
        ViewModelProvider provider = new ViewModelProvider(((AppApplication) getActivity().getApplication())
                .getViewModelStore(), factory);
        return provider.get("ALL_LESSON_VIEW_MODEL_KEY", AllLessonNewViewModel.class);
    }

}

/*
 * Sets up the lesson screen's layout, binds it to a LessonViewModel and spaces the items of its
 * three RecyclerViews. In initData, the view model is asked to load its data before the item
 * decorations are attached; the lists themselves render whatever the view model's observable lists
 * hold. The shared binding variable id returned here is the same number the view model's
 * ItemBindings use.
 */
package com.welvilin.fitness.ui.fragment.lesson;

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
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentLessonBinding;
import unnamed.TipDialog;
import unnamed.ViewModelFactory;

public class LessonFragment extends BaseFragment<FragmentLessonBinding, LessonViewModel> {
    private static final String TAG = "LessonFragment";

    private TipDialog tipDialog;

    @Override
    public void initData() {
        super.initData();
        // Makes the status bar transparent with dark icons so the layout can draw behind it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();

        viewModel.init();

        // Horizontal lists: left margin on the first item, right margin on every item
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 16);
                }
                outRect.right = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };
        binding.rvBanner.addItemDecoration(itemDecoration);
        binding.rvPlan.addItemDecoration(itemDecoration);
        binding.rvLesson.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 12);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog if one was created, so it is not left showing after the fragment is
        // destroyed.
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismiss();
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
    public LessonViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same LessonViewModel instance is
        // returned again while the fragment's ViewModelStore lives.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(LessonViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_lesson;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

}

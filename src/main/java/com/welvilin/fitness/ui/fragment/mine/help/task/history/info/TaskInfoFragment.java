/*
 * Shows one task's details together with a list of images. `initData` creates a `Transferee` and
 * an `ImagePreviewAdapter` wrapping it, and stores both on the view model before calling `init`,
 * which fills the image list. The view model's `onDestroy` releases the `Transferee`, so that
 * object's lifetime follows the view model rather than this fragment. `taskList` rows get a
 * right-hand gap.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task.history.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentHelpTaskInfoBinding;
import unnamed.ViewModelFactory;

public class TaskInfoFragment extends BaseFragment<FragmentHelpTaskInfoBinding, TaskInfoViewModel> {

    private static final String TAG = "TaskInfoFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // The view model keeps these fields and owns them afterwards. They stay null until this
        // line runs, which is why the view model checks `imageTransfer` for null before destroying
        // it.
        viewModel.imageTransfer = Transferee.getDefault(getContext());
        viewModel.imageAdapter = new ImagePreviewAdapter(viewModel.imageTransfer);

        // Adds three image rows to the view model's list on each call.
        viewModel.init();

        // Adds 8 dp to the right of every item in `taskList`, including the last one.
        binding.taskList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 8);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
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

    @Override
    public TaskInfoViewModel initViewModel() {
        // Needs an attached activity, because `getActivity()` is used without a check.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(TaskInfoViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_help_task_info;
    }


    @Override
    public int initVariableId() {
        // This is the same variable id used by the view model's image `ItemBinding`.
        return 48;
    }
}

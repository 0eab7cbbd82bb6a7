/*
 * Shows a list of task rows. `initData` styles the status bar, asks the view model to fill its row
 * list and adds a gap above every row. The view model comes from the shared `ViewModelFactory`.
 * The layout binds it under variable id 48, the same id the view model's `ItemBinding` uses for
 * each row.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task.history;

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
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FragmentHelpTaskHistoryBinding;
import unnamed.ViewModelFactory;

public class TaskHistoryFragment extends BaseFragment<FragmentHelpTaskHistoryBinding, TaskHistoryViewModel> {

    private static final String TAG = "TaskHistoryFragment";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // `init` appends three rows and never clears the list, so each call adds another three
        // rows.
        viewModel.init();
        // The decoration runs for every row, including the first. So the list also gets a 10 dp
        // gap above its first row, not only between rows.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(getContext(), 10);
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
    public TaskHistoryViewModel initViewModel() {
        // `getActivity()` is dereferenced directly, so this only works while the fragment is
        // attached to an activity.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(TaskHistoryViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_help_task_history;
    }


    @Override
    public int initVariableId() {
        // This matches the variable id passed to `ItemBinding.of` in the view model, so the screen
        // and its rows bind under the same id.
        return 48;
    }
}

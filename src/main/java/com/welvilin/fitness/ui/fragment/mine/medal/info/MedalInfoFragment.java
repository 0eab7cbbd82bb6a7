/*
 * Shows the detail page for a medal type, or for one named medal. initParam reads a type and a
 * medal name from the fragment arguments, and initData hands them to MedalInfoViewModel.init,
 * which loads the data. The fragment itself only styles the status bar and toolbar and adds a 20dp
 * left gap to each list item.
 */
package com.welvilin.fitness.ui.fragment.mine.medal.info;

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

import unnamed.MedalInfoFragmentBinding;
import unnamed.ViewModelFactory;

public class MedalInfoFragment extends BaseFragment<MedalInfoFragmentBinding, MedalInfoViewModel> {
    private static final String TAG = "MedalInfoFragment";
    private int type;
    private String medalName;
    /**
     * Argument keys read in initParam; a caller puts them in the fragment's Bundle.
     */
    public static final String MEDAL_TYPE = "medal_type";
    public static final String MEDAL_NAME = "medal_name";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_medal_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        // Without arguments, type stays 0 and medalName stays null; a missing key also gives 0
        // from getInt, and any type other than 1 sends the view model down its progress path.
        if (arguments != null) {
            type = arguments.getInt(MEDAL_TYPE);
            medalName = arguments.getString(MEDAL_NAME);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        binding.toolbar.toolbar.setBackgroundColor(getContext().getColor(R.color.transparent));
        // Relies on type and medalName having already been read from the arguments.
        viewModel.init(type, medalName);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 20);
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
    public MedalInfoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MedalInfoViewModel.class);
    }
}

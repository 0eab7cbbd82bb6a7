/*
 * Sets up the medal screen. It styles the status bar, gives both medal lists a 16dp bottom gap per
 * item and clips a container to rounded corners. It also turns each medal that MyMedalViewModel
 * pushes through medalEvent into a dialog. The dialog is built once and then reused, and its
 * second button asks the view model for the next pending medal, so pending medals appear one after
 * another until the view model's queue is empty.
 */
package com.welvilin.fitness.ui.fragment.mine.medal;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.BaseMedalBinding;
import unnamed.MedalDialog;
import unnamed.ViewModelFactory;

/**
 * 我的勋章
 */
public class MyMedalFragment extends BaseFragment<BaseMedalBinding, MyMedalViewModel> {
    private static final String TAG = "MyMedalFragment";
    /**
     * Created on the first medal event and reused after that; the click listeners below read it,
     * and onDestroy dismisses it.
     */
    private MedalDialog dialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_medal;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // Both lists share this one decoration instance; it only sets the bottom offset,
        // converting 16dp to pixels each time an item is measured.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 16);
            }
        };
        // With the item animator removed, list refreshes apply without change animations.
        binding.imageMedalRecycler.setItemAnimator(null);
        binding.imageMedalRecycler.addItemDecoration(itemDecoration);
        binding.gameMedalRecycler.setItemAnimator(null);
        binding.gameMedalRecycler.addItemDecoration(itemDecoration);
        binding.roundedLayout.setClipToOutline(true);
        // The outline is computed from the view's current width and height each time it is
        // requested, so the 16dp corners follow size changes; setClipToOutline above makes the
        // content clip to it.
        binding.roundedLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = AutoSizeUtils.dp2px(getContext(), 16);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.medalEvent.observe(this, (MedalInfo medalInfo) -> {
            // The first event builds the dialog with this medal; later events only swap in the new
            // medal, so the same two listeners stay attached.
            if (dialog == null) {
                dialog = new MedalDialog(getContext(), medalInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    // Dismisses, then calls viewModel.show(), which posts the next pending medal
                    // to medalEvent; that re-enters this observer and shows the dialog again, or
                    // does nothing once the queue is empty.
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        viewModel.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                dialog.setMedal(medalInfo);
            }
            dialog.show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no medal event has arrived; dismissing here keeps the dialog from outliving
        // the fragment.
        if (dialog != null) {
            dialog.dismiss();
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
    public MyMedalViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MyMedalViewModel.class);
    }
}

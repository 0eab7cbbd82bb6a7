/*
 * Shows the course list of one plan day. initParam reads the plan number and date from the
 * arguments, and onResume asks PlaneInfoViewModel to reload with them, so the list is fetched
 * again each time the fragment returns to the foreground. initData only adjusts the RecyclerView's
 * spacing and animation.
 */
package com.welvilin.fitness.ui.fragment.plane.detail;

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
import me.goldze.mvvmhabit.bus.Messenger;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.RecyclerItemBindingBase;
import unnamed.ViewModelFactory;

public class PlaneInfoFragment extends BaseFragment<RecyclerItemBindingBase, PlaneInfoViewModel> {
    
    /**
     * Stay null when no arguments bundle is supplied; they are then passed to the request as null.
     */
    private String date, no;
    
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_plane_detail_item;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public PlaneInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes but not the fragment's removal.
        return new ViewModelProvider(this, factory).get(PlaneInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first item gets the extra top gap, so the list starts 8dp below its top
                // edge.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 8);
                }

                // Every item, including the last, gets a 12dp gap below it.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 12);
            }
        };

        binding.recyclerView.addItemDecoration(itemDecoration);
        // With no item animator, the clear-and-refill done on every reload appears without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void initParam() {
        Bundle bundle = this.getArguments();
        if(bundle != null){
            date = bundle.getString("plan_date");
            no = bundle.getString("plan_no");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this fragment from any Messenger registrations so the bus holds no reference
        // after destruction.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so returning to this screen refetches the
        // courses.
        viewModel.initData(this.no, this.date);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}

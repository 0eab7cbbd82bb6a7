/*
 * Shows the summary page of a group activity. The detail object is read back from the fragment
 * arguments and handed to the view model, which derives the texts. A loading dialog follows the
 * view model's loading event while an enroll request runs. The dialog is created on first use and
 * dismissed when the fragment is destroyed.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentGroupActionDetailBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

/**
 * The first tab of an activity. It shows the summary and enroll button for a detail object that
 * the parent hands over when it builds this fragment (kept in the arguments).
 */
public class ActionDetailFragment extends BaseFragment<FragmentGroupActionDetailBinding, ActionDetailViewModel> {

    private static final String TAG = "ActionDetailFragment";
    /**
     * Created lazily the first time loading is signalled, then reused.
     */
    private LoadingDialog loading;

    private GroupActivityDetail detail;

    /**
     * Empty constructor for re-creation by the fragment manager. In that case the detail is
     * restored from the arguments in initParam.
     */
    public ActionDetailFragment() {
    }

    public ActionDetailFragment(GroupActivityDetail detail) {
        this.detail = detail;
        // kept in the arguments, so that the fragment manager can re-create the page
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads back the value stored by the one-argument constructor. The arguments must hold a
        // "detail" entry, because initData uses the result without a null check.
        detail = (GroupActivityDetail) getArguments().getSerializable("detail");
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // Precondition: detail is non-null, since the view model reads its fields at once.
        viewModel.init(detail);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // true shows the dialog unless it is already showing, so repeated true values don't stack.
        // false dismisses the dialog only if one was ever created.
        viewModel.loadingEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                if (!loading.isShowing()) {
                    loading.show();
                }
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed here so a dialog still showing for a pending request does not outlive the
        // fragment.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public ActionDetailViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Keyed to this fragment, so each instance of this page gets its own view model.
        return new ViewModelProvider(this, factory).get(ActionDetailViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group_action_detail;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}

/*
 * Shows a user's diary as a RecyclerView of date headers and entries, backed by DiaryViewModel. It
 * reads the user number from the arguments, sets a transparent status bar with dark icons, gives
 * the view model a Transferee created from this context, and starts the first page load. Load-more
 * gestures go to loadMore, and the view model's events end the refresh or load-more animation,
 * mark the end of the data, or open the delete confirmation dialog. That dialog is created on the
 * first request and reused for later ones.
 */
package com.welvilin.fitness.ui.fragment.mine.homePage.diary;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.DelDiaryDialog;
import unnamed.DiaryFragmentBindingBase;
import unnamed.ViewModelFactory;

public class DiaryFragment extends BaseFragment<DiaryFragmentBindingBase, DiaryViewModel> {

    private String userNo;
    private DelDiaryDialog delDialog;
    private static final String TAG = "MyDiaryFragment";



    /**
     * Used when the fragment is re-created from saved state; userNo then comes only from the
     * arguments.
     */
    public DiaryFragment() {
    }

    public DiaryFragment(String userNo) {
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
    public DiaryViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same DiaryViewModel is returned while the fragment
        // lives.
        return new ViewModelProvider(this, factory).get(DiaryViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_diary;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        // Set before init starts loading; DiaryViewModel destroys this instance in its onDestroy.
        viewModel.transferManager = Transferee.getDefault(getContext());

        // Starts the first page load and also fixes whether entries are treated as the signed-in
        // user's own.
        viewModel.init(userNo);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a 16dp top offset; unlike the course list, no bottom
                // spacing is added.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 16);
                }
            }
        };

        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(itemDecoration);


        // Each load-more gesture requests the next diary page; the footer keeps loading until
        // loadMoreEvent arrives.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshEvent.observe(this, b -> {
            // True ends the refresh normally and false ends it as failed.
            binding.refreshLayout.finishRefresh(b);
        });

        viewModel.loadMoreEvent.observe(this, b -> {
            // True ends the load-more normally and false ends it as failed.
            binding.refreshLayout.finishLoadMore(b);
        });

        viewModel.noMoreDataEvent.observe(this, b -> {
            // Once set to true, the layout stops offering load-more.
            binding.refreshLayout.setNoMoreData(b);
        });

        // Fired by DiaryViewModel.delete after it stores the chosen entry, so the dialog's confirm
        // action acts on whichever entry was chosen last.
        viewModel.showDeleteDialogEvent.observe(this, aVoid -> {
            if (delDialog == null) {
                delDialog = new DelDiaryDialog(getContext(), view -> {
                    // Sends the delete request and closes the dialog at once, without waiting for
                    // the server answer.
                    viewModel.delDiary();
                    delDialog.dismiss();
                }, view -> {
                }, new ObservableBoolean(false), new ObservableBoolean(true));
            }
            delDialog.show();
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

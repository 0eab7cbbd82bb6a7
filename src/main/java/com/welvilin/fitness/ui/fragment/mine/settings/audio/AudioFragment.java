/*
 * Runs the voice timbre settings screen: it gets its view model from the shared factory, sets a
 * white status bar with dark icons, and then calls the view model's init to build the timbre list
 * and load the saved setting. While the view model's loadingEvent is true, a loading dialog is
 * shown. It is dismissed when the event turns false.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.audio;

import androidx.annotation.Nullable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMineAudioBinding;
import unnamed.LoadingDialog;
import unnamed.ViewModelFactory;

public class AudioFragment extends BaseFragment<FragmentMineAudioBinding, AudioViewModel> {
    private static final String TAG = AudioFragment.class.getSimpleName();
    private LoadingDialog loading;

    public AudioFragment() {

    }

    //ViewModel的id
    @Override
    public int initVariableId() {
        // The value is the same as the variable id that AudioViewModel passes to ItemBinding.of
        // for its list rows.
        return 48;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Fragment的布局ID
        return R.layout.fragment_mine_audio;
    }

    @Override
    public AudioViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so repeated calls within the fragment's
        // lifetime return the same view model instance.
        return new ViewModelProvider(this, factory).get(AudioViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏白色，深色字体
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // init appends one row per dictionary entry on every call, so each extra call adds a
        // duplicate set of rows.
        viewModel.init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                // The dialog is created on the first true value and reused after that.
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                // A false value that arrives before any true value is ignored, because no dialog
                // exists yet.
                if (loading != null) {
                    loading.dismiss();
                }
            }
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

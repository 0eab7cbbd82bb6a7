/*
 * Shows the message centre and manages the notification banner: onResume shows the banner only
 * while the app's notifications are off, tvFirst opens this app's notification settings page, and
 * ivFourth hides the banner. The toolbar title is set by the view model's init before the click
 * handlers are attached.
 */
package com.welvilin.fitness.ui.fragment.mine.note;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentNoteBinding;
import unnamed.ViewModelFactory;

/**
 * Message centre. While notifications are off, a banner offers to open the notification
 * settings; its close button hides it.
 */
public class NoteFragment extends BaseFragment<FragmentNoteBinding, NoteViewModel> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        viewModel.init();
        binding.tvFirst.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package extra makes the settings screen open on this app's own page rather than
            // a general list.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            startActivity(intent);
        });
        // Hiding lasts only until the next onResume, which recomputes the visibility from the
        // current notification setting.
        binding.ivFourth.setOnClickListener(v -> binding.rootLayout.setVisibility(View.GONE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the settings screen with notifications turned
        // on hides the banner.
        binding.rootLayout.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public NoteViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(NoteViewModel.class);
    }
}

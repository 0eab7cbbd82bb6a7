package com.welvilin.fitness;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.MedalInfo;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.lesson.LessonFragment;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.note.NoteFragment;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.follow.FollowMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.invite.InviteMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.like.LikeMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgFragment;
import com.welvilin.fitness.ui.fragment.plane.PlaneFragment;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUpdateDialog;
import unnamed.MainBottomNavBinding;
import unnamed.MedalDialog;
import unnamed.ViewModelFactory;

/**
 * Main screen: four tabs (home, lessons, plan, mine) picked by the "index" extra, newly awarded
 * medals shown one at a time, the update prompt, and the page a push asked for.
 */
public class MainActivity extends BaseActivity<MainBottomNavBinding, MainViewModel> {
    private static final String[] TITLES = {"首页", "课程", "计划", "我的"};
    /** Pages a push opens, by its action code; 7 is the plan tab, and unknown codes open the notes page. */
    private static final Class<?>[] PUSH_PAGES = {NoteFragment.class, CommentMsgFragment.class, CommentMsgFragment.class,
            LikeMsgFragment.class, InviteMsgFragment.class, PlanMsgFragment.class, ReportMsgFragment.class, null, FollowMsgFragment.class};
    private static final Class<?>[] TABS = {HomeFragment.class, LessonFragment.class, PlaneFragment.class, MineFragment.class};
    private MedalDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public MainViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        for (int i = 0; i < TITLES.length; i++) {
            binding.bnvMenu.getMenu().add(0, i, i, TITLES[i]);
        }
        binding.bnvMenu.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        binding.bnvMenu.setSelectedItemId(getIntent().getIntExtra("index", 0));
        int action = getIntent().getIntExtra(SplashActivity.PUSH_ACTION, 0);
        if (action == 7) {
            binding.bnvMenu.setSelectedItemId(2);
        } else if (action != 0) {
            startContainerActivity((action > 0 && action < PUSH_PAGES.length ? PUSH_PAGES[action] : NoteFragment.class).getCanonicalName());
        }
        viewModel.versionCheck.execute();
        viewModel.getNewMedals();
    }

    /**
     * A running main screen brought back with CLEAR_TOP and SINGLE_TOP switches to the tab asked for.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        binding.bnvMenu.setSelectedItemId(intent.getIntExtra("index", 0));
    }

    /**
     * Tabs are added once, under their title, and then hidden and shown, so each keeps its state.
     * The change runs at once, so a tab picked right after another (a push's tab) hides the first.
     */
    private void showTab(int index) {
        ((AppApplication) getApplication()).setIndex(index);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment tab = manager.findFragmentByTag(TITLES[index]);
        if (tab == null) {
            transaction.add(R.id.frameLayout, manager.getFragmentFactory().instantiate(getClassLoader(), TABS[index].getName()), TITLES[index]);
        } else {
            transaction.show(tab);
        }
        transaction.commitNow();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.versionUpdate.observe(this, versionInfo -> new AppUpdateDialog(this, versionInfo).show());
        // The second button asks the view model for the next pending medal.
        viewModel.medalEvent.observe(this, (MedalInfo medalInfo) -> {
            if (dialog == null) {
                dialog = new MedalDialog(this, medalInfo, v -> dialog.dismiss(), v -> {
                    dialog.dismiss();
                    viewModel.show();
                });
            } else {
                dialog.setMedal(medalInfo);
            }
            dialog.show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.course.CourseViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.course.MyCourseFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryViewModel;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiaryInfoViewModel;
import unnamed.FansItemViewModel;

/**
 * Mine tab -> 粉丝: the user follows a fan back, finds them among the follows with their home page (diaries and
 * lessons trained), unfollows them there and follows again from the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void followBackUnfollowAndFollowAgain() throws Exception {
        AppStart.signIn("13800001052", true);
        AppStart.freshInstall();
        MineTab mine = MineTab.start("13800001051");
        String fanNo = AppStart.backend().user("13800001052").get("no").getAsString();
        AppStart.backend().part(GroupApi.class).follow(fanNo, mine.no());
        AppStart.backend().part(GroupApi.class).addRecord(fanNo, "L3", LocalDate.now().toString(), 900, 120, 0);
        JsonObject diary = new JsonObject();
        diary.addProperty("no", "D-fan");
        diary.addProperty("content", "第一次打卡");
        diary.addProperty("createdAt", LocalDate.now() + " 07:30:00");
        AppStart.backend().part(HomeApi.class).diaries(fanNo).add(diary);

        MineTab.Screen fans = mine.open(mine.viewModel.fansCommand);
        FansViewModel fanList = fans.viewModel(FansFragment.class);
        AppStart.waitFor(() -> fanList.items.size() == 1);
        FansItemViewModel fan = fanList.items.get(0);
        assertEquals("+ 关注", fan.followButtonText.get());
        fan.followCommand.execute();
        AppStart.waitFor(() -> "互相关注".equals(fan.followButtonText.get()));
        fans.activity.finish();

        MineTab.Screen follows = mine.open(mine.viewModel.followCommand);
        FansViewModel followList = follows.viewModel(FansFragment.class);
        AppStart.waitFor(() -> followList.items.size() == 1);
        FansItemViewModel followed = followList.items.get(0);
        assertTrue(followed.isMutual.get());
        MineTab.Screen page = follows.open(followed.homePageCommand::execute);
        HomePageViewModel home = page.viewModel(HomePageFragment.class);
        AppStart.waitFor(() -> "已关注".equals(home.followButtonText.get()));
        assertFalse(home.isSelf.get());
        assertEquals("1", home.userData.get().getFansNum());
        HomePageFragment homePage = page.fragment(HomePageFragment.class);
        DiaryViewModel diaries = AppStart.viewModel(MineTab.child(homePage, DiaryFragment.class));
        AppStart.waitFor(() -> diaries.items.size() == 2);
        assertEquals("第一次打卡", ((DiaryInfoViewModel) diaries.items.get(1)).info.getContent());
        assertFalse(((DiaryInfoViewModel) diaries.items.get(1)).showButton);
        ((TabLayout) MineTab.view(homePage, "tabLayout")).getTabAt(1).select();
        MineTab.frames();
        CourseViewModel trained = AppStart.viewModel(MineTab.child(homePage, MyCourseFragment.class));
        AppStart.waitFor(() -> trained.items.size() == 1);
        assertEquals("L3", trained.items.get(0).course.getNo());
        page.activity.finish();
        follows.back();

        // unfollow from the follow list; the home page then offers to follow again
        followed.followCommand.execute();
        AppStart.waitFor(() -> "+ 关注".equals(followed.followButtonText.get()));
        MineTab.Screen again = follows.open(followed.homePageCommand::execute);
        HomePageViewModel other = again.viewModel(HomePageFragment.class);
        AppStart.waitFor(() -> "关注".equals(other.followButtonText.get()));
        assertEquals("0", other.userData.get().getFansNum());
        other.actionCommand.execute();
        AppStart.waitFor(() -> "已关注".equals(other.followButtonText.get()));
    }
}

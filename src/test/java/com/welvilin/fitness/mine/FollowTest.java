/*
 * Follows one account's fan through the follow lists and home pages. Two accounts are made one
 * after the other; the fan is set to follow the user, and each is given a lesson record and a
 * diary straight in the backend before the user's app launches. The user's own home page is
 * reached from a new group's ranking. From there the fan is followed back, unfollowed from the
 * follow list, and followed again from the fan's page. The private diary helper adds a diary dated
 * today at 07:30:00 to a user's list in HomeApi.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.mine.homePage.HomePageFragment;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryFragment;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's own home page (opened from a group's ranking; its own diary with 删除) -> 粉丝: the user follows a fan back,
 * finds them among the follows with their home page (diaries and lessons trained), unfollows them there and follows
 * again from the home page.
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
        String fanNo = MineTab.account("13800001052");
        // A second fresh install separates the two accounts, so the app is set up again for the
        // user's; the fan's account stays in the backend.
        AppStart.freshInstall();
        String no = MineTab.account("13800001051");
        // follow(fanNo, no) makes the fan a follower of the user, so the user's 粉丝 list shows the
        // fan with + 关注.
        AppStart.backend().part(GroupApi.class).follow(fanNo, no);
        // The fan's record is what the fan's 训练 tab later lists.
        AppStart.backend().part(GroupApi.class).addRecord(fanNo, "L3", LocalDate.now().toString(), 900, 120, 0);
        diary(fanNo, "D-fan", "第一次打卡");
        AppStart.backend().part(GroupApi.class).addRecord(no, "L1", LocalDate.now().toString(), 420, 60, 0);
        diary(no, "D-own", "晨跑五公里");
        // Launched only after every record is in the backend, so the pages load them.
        MineTab mine = MineTab.launch("13800001051");

        // the own home page: the avatar of the user's row in a group's ranking
        MineTab.Screen groups = mine.open("mboundView13");
        MineTab.createGroup(groups, "跑步群");
        MineTab.Screen group = groups.open(() -> groups.tap("跑步群"));
        group.tap("排名");
        MineTab.frames();
        group.shows("13800001051");
        // The user's row is found by its number, and its iconView opens the user's own home page.
        MineTab.Screen own = group.open(() -> AppStart.tap(MineTab.rowView(group.row("13800001051"), "iconView")));
        own.shows("编辑资料", LocalDate.now().toString());
        // below its day, the user's own diary: its button deletes it
        RecyclerView diaries = (RecyclerView) MineTab.view(MineTab.child(own.fragment(HomePageFragment.class), DiaryFragment.class), "recyclerView");
        // Scrolling by one list height brings the diary row into view, so its text and the 删除
        // button are laid out.
        diaries.scrollBy(0, diaries.getHeight());
        own.shows("晨跑五公里", "删除");

        // bottomDivider opens 粉丝, and topDivider below opens the follows.
        MineTab.Screen fans = own.open(() -> AppStart.tap(own.view("bottomDivider")));
        fans.shows("13800001052", "+ 关注");
        // Following back turns the fan's button to 互相关注, since each now follows the other.
        fans.tap("+ 关注");
        fans.shows("互相关注");
        // The fans screen is finished directly, and back() brings the home page forward again
        // before the follow list is opened from it.
        fans.activity.finish();
        own.back();

        MineTab.Screen follows = own.open(() -> AppStart.tap(own.view("topDivider")));
        follows.shows("13800001052", "互相关注");
        MineTab.Screen page = follows.open(() -> follows.tap("13800001052"));
        // the fan's diaries, by day
        page.shows("已关注", LocalDate.now().toString());
        page.tap("训练");
        MineTab.frames();
        page.shows("腰腹塑形");
        // the icon at the right of the title row closes the page
        ImageView close = (ImageView) page.view("shareIcon");
        assertNotNull(close.getDrawable());
        AppStart.tap(close);
        assertTrue(page.finishing());
        follows.back();

        // unfollow from the follow list; the home page then offers to follow again
        follows.tap("互相关注");
        follows.shows("+ 关注");
        MineTab.Screen again = follows.open(() -> follows.tap("13800001052"));
        // Waiting for the 0 lets the page load before followCountText is read.
        again.shows("0");
        // the button's own word (the label beside the count reads 关注 too), once the page has loaded
        View follow = again.view("followCountText");
        MineTab.shows(follow, "关注");
        AppStart.tap(follow);
        again.shows("已关注");
    }

    /** A diary of the user's, written this morning. */
    private static void diary(String userNo, String no, String content) {
        JsonObject diary = new JsonObject();
        diary.addProperty("no", no);
        diary.addProperty("content", content);
        // createdAt joins today's ISO date and a fixed morning time, so the diary falls under the
        // current day.
        diary.addProperty("createdAt", LocalDate.now() + " 07:30:00");
        // Added straight to that user's diary list in the backend, without going through the app.
        AppStart.backend().part(HomeApi.class).diaries(userNo).add(diary);
    }
}

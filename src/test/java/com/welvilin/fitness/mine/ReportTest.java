/*
 * Checks the week and month sport reports reached from the mine tab, using records written into
 * the backend for chosen days before launch. In each record the fourth value is in seconds and the
 * fifth in kilocalories, as the totals below show. The week test adds a followed friend and a
 * record of today that must stay out. The month test also opens the share sheet by touch, and the
 * third test saves the week report to the gallery.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportFragment;

import java.io.ByteArrayOutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** Mine tab -> 运动报告: last week's and last month's reports, made from the sport records of those days. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void weekReportShowsLastWeeksRecordsAndFriends() throws Exception {
        String friend = MineTab.account("13800001112");
        AppStart.freshInstall();
        String no = MineTab.account("13800001111");
        GroupApi records = AppStart.backend().part(GroupApi.class);
        records.follow(no, friend);
        // with(MONDAY) stays in the current Monday-to-Sunday week, so on a Wednesday it goes back
        // two days, and minusWeeks(1) goes back a week more.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        records.addRecord(no, "L2", monday.toString(), 1500, 260, 0);
        records.addRecord(no, "L5", monday.plusDays(2).toString(), 720, 90, 40);
        records.addRecord(friend, "L8", monday.plusDays(1).toString(), 1080, 400, 0);
        // this week's training is not in last week's report
        records.addRecord(no, "L1", LocalDate.now().toString(), 420, 60, 0);
        MineTab mine = MineTab.launch("13800001111");

        MineTab.Screen reports = mine.open("mboundView7");
        // The totals expected next are 1500 + 720 = 2220 s, which is 37 minutes; 260 + 90 = 350
        // kcal; and 350 / 250 = 1.4 burgers.
        MineTab.Screen week = reports.open(() -> AppStart.tap(reports.view("layoutItemOne")));
        // 37 minutes, 350 kilocalories (1.4 burgers) on 2 days; the friends' ranking of the week by calories
        week.shows("37", "350", "2", "400", "1个汉堡≈250千卡", "×1.4");
        // 350 also shows as the total above, so lastIndexOf picks its place in the ranking, which
        // must come after the friend's 400.
        List<String> shown = week.texts();
        assertTrue(shown.indexOf("400") < shown.lastIndexOf("350"));
    }

    @Test
    public void monthReportShowsLastMonthsRecordsAndMedals() throws Exception {
        String no = MineTab.account("13800001121");
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        GroupApi records = AppStart.backend().part(GroupApi.class);
        // Two days of 900 s each give 1800 s, which is the 30 minutes, and 2 days reached.
        records.addRecord(no, "L3", first.toString(), 900, 120, 0);
        records.addRecord(no, "L3", first.plusDays(9).toString(), 900, 120, 0);
        MineTab mine = MineTab.launch("13800001121");

        MineTab.Screen reports = mine.open("mboundView7");
        MineTab.Screen month = reports.open(() -> AppStart.tap(reports.view("layoutItemTwo")));
        // 30 minutes on 2 days of the month; the first lesson earned 3 medals (first day, week and strength lesson)
        String days = first.toString().replace('-', '.') + "-" + first.plusMonths(1).minusDays(1).toString().replace('-', '.');
        month.shows(days, "30", "已达标 2", "本周获得3枚勋章(3枚运动勋章)", "分享");
        // 分享 opens the share sheet
        touch(month, "分享");
        MineTab.seen("朋友圈", "保存图片", "微博", "微信", "取消");
    }

    /** A finger's tap on the screen at the middle of the word shown: what lies over the word takes it. */
    private static void touch(MineTab.Screen screen, String text) {
        // The events are sent from the decor view, so they pass through the whole hierarchy and
        // whatever is drawn over the word gets them.
        View window = screen.activity.getWindow().getDecorView();
        View word = AppStart.withText(window, text);
        int[] at = new int[2];
        // Window coordinates match the decor view's own, so a word at (100, 40) sized 60 by 20 is
        // touched at (130, 50).
        word.getLocationInWindow(at);
        // Down and up at the same instant make a tap, leaving no time for a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // View posts its click on ACTION_UP, so the looper must run before the sheet can appear.
        AppStart.idle();
    }

    @Test
    public void weekReportIsSavedAsAPicture() throws Exception {
        String no = MineTab.account("13800001113");
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        // This one record of 1500 s and 260 kcal is expected to show as 25 minutes and 260.
        AppStart.backend().part(GroupApi.class).addRecord(no, "L2", monday.toString(), 1500, 260, 0);
        // the user lets the app write to the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineTab mine = MineTab.launch("13800001113");

        MineTab.Screen reports = mine.open("mboundView7");
        MineTab.Screen week = reports.open(() -> AppStart.tap(reports.view("layoutItemOne")));
        week.shows("25", "260");
        // the gallery's first new picture, and what the app writes into it
        ShadowContentResolver gallery = shadowOf(week.activity.getContentResolver());
        // Inserts with no provider get ids counted up from this value, so the first picture's uri
        // ends in /1, the uri registered below.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Whatever the app writes to that uri lands in written.
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);

        week.tap("分享");
        // the report as it is laid out when 保存图片 is tapped (pictures in it may still come in later)
        View report = MineTab.view(week.fragment(WeekReportFragment.class), "reportLayout");
        List<Integer> shown = List.of(report.getWidth(), report.getHeight());
        AppStart.tap("保存图片");
        List<ShadowContentResolver.InsertStatement> pictures = gallery.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).collect(Collectors.toList());
        assertEquals(1, pictures.size());
        Bitmap picture = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        // A zero height would let two empty sizes match below.
        assertTrue(shown.get(1) > 0);
        assertEquals(shown, List.of(picture.getWidth(), picture.getHeight()));
    }
}

/*
 * Checks what the home tab shows once its feed has loaded from the stub backend, with a session
 * result added beforehand, and that a lesson from it opens. A second test waits until a lesson row
 * shows its cover picture. showsPicture walks the row's seen views looking for an ImageView whose
 * finished Glide request loaded the given address.
 */
package com.welvilin.fitness.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.stub.LessonApi;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab, as the start shows it to a set-up user: its feed from the backend, and a lesson of it opened. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void homeFeedShowsTodaysSportLessonsTopicsAndRankingsAndOpensALesson() throws Exception {
        AppStart.signIn("13800000101", true);
        // a session done today on a device
        String userNo = AppStart.backend().user("13800000101").get("no").getAsString();
        // A result of 900 seconds with 120 is added before launch, so the first load of the feed
        // already shows 15 and 120.
        AppStart.backend().part(HomeApi.class).addResult(userNo, 1, "L4", 900, 120, null);
        Activity main = AppStart.launch();
        // The feed loads asynchronously, and the first lesson's name appearing marks it as loaded.
        AppStart.waitFor(() -> AppStart.visibleTexts(main).contains(HomeScreen.lesson(0)));
        List<String> shown = AppStart.visibleTexts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("15", "120", "燃脂专题", "人气新课榜", "近期热门榜", "一周好评榜")));

        // the first recommended lesson opens its page, from the lesson catalogue
        AppStart.tap(HomeScreen.lesson(0));
        HomeScreen.lessonOpened(AppStart.next(), HomeScreen.lesson(0));
        // A missing lesson would show the 课程不存在 toast, so that toast must not be the last one.
        assertTrue(!"课程不存在".equals(AppStart.lastToast()));
    }

    @Test
    public void homeLessonCoverShowsItsPicture() throws Exception {
        HomeScreen home = HomeScreen.start("13800000191");
        // the first recommended lesson's row shows its cover once the picture has loaded from the backend's address
        String cover = AppStart.backend().part(LessonApi.class).courses().get(0).get("image").getAsString();
        View row = AppStart.withText(home.main.getWindow().getDecorView(), HomeScreen.lesson(0));
        // Climbs from the lesson's name to the list item that holds it, which is the view whose
        // parent is the RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View lessonRow = row;
        AppStart.waitFor(() -> showsPicture(lessonRow, cover));
    }

    /**
     * A seen image view under the view holds the picture loaded from this address: its drawable is the bitmap of
     * Glide's finished request for it. (Robolectric's native graphics have no library for Linux on Arm: the tests
     * run on its legacy graphics, which draw nothing of Glide's crop and rounded corners, so no pixel can be read.)
     */
    private static boolean showsPicture(View view, String address) {
        // A view that is not seen is skipped together with its whole subtree.
        if (!AppStart.seen(view)) {
            return false;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            // The target only wraps the view so the request Glide stored on it can be read. A null
            // or unfinished request does not count.
            Request request = new DrawableImageViewTarget((ImageView) view).getRequest();
            // The address is matched together with the comma after it, so an address that is only
            // the start of another does not match.
            if (request != null && request.isComplete() && request.toString().contains("[model=" + address + ",")) {
                return true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsPicture(((ViewGroup) view).getChildAt(i), address)) {
                return true;
            }
        }
        return false;
    }
}

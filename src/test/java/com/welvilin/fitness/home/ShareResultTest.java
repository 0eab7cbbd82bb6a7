/*
 * Scans result codes from the home tab's scan icon into the share screen, then checks what that
 * screen shows, saves and posts. Camera pictures are fed in through CameraScene. A result is first
 * added to the stub backend for the signed-in user, and its code gets a type number prefix such as
 * 3: or 5:. scan taps the icon, shows the code to the camera and returns the next screen. setUp
 * grants camera and storage permissions, and tearDown clears the picture and unbinds the camera so
 * no scan carries into the next test.
 */
package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.camera.core.CameraScene;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryFragment;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoFragment;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sport result: its share code scanned from the home tab, shared with a photo taken, and a diary written. */
@RunWith(RobolectricTestRunner.class)
public class ShareResultTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // the camera is put away: no picture before it, and nothing left bound to it
        CameraScene.show(null);
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll();
    }

    @Test
    public void scannedLessonResultShowsOnTheShareScreenAndIsSaved() throws Exception {
        HomeScreen home = HomeScreen.start("13800000501");
        String userNo = AppStart.backend().user("13800000501").get("no").getAsString();
        String code = AppStart.backend().part(HomeApi.class).addResult(userNo, 3, "L3", 900, 120, null);
        Activity share = scan(home, "3:" + code);
        List<String> shown = AppStart.visibleTexts(share);
        // A result of 900 seconds shows as 15′0″, and 120 shows unchanged.
        assertTrue(shown.toString(), shown.containsAll(List.of("腰腹塑形", "15′0″", "120", "保存")));
        // No shown text may contain four Latin letters in a row.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.matches(".*[A-Za-z]{4,}.*")));

        // the card is drawn and saved to the gallery
        AppStart.tap("保存");
        // Saving is checked through the content resolver's recorded inserts, one of which must go
        // to the external images collection.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
    }

    @Test
    public void retakenPhotoIsSharedWithTheResult() throws Exception {
        HomeScreen home = HomeScreen.start("13800000504");
        String userNo = AppStart.backend().user("13800000504").get("no").getAsString();
        String code = AppStart.backend().part(HomeApi.class).addResult(userNo, 3, "L3", 900, 120, null);
        Activity share = scan(home, "3:" + code);
        // The forward button opens the camera screen, and the camera's picture is set before the
        // capture button is tapped.
        AppStart.tap(HomeScreen.bound(AppStart.fragment((FragmentActivity) share, SharePhotoFragment.class), "forwardButtonImage"));
        Activity camera = AppStart.next();
        // A 64x48 frame is shown to the camera, so the preview below must keep that size.
        CameraScene.show(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        AppStart.idle();
        AppStart.tap(camera.findViewById(R.id.iv_capture));
        FragmentActivity photo = (FragmentActivity) AppStart.next();
        // the photo taken shows in its preview at its own size, then on the shared card
        ImageView preview = (ImageView) HomeScreen.bound(AppStart.fragment(photo, PhotoFragment.class), "photoView");
        AppStart.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(List.of(64, 48), List.of(shown.getWidth(), shown.getHeight()));
        AppStart.tap(HomeScreen.bound(AppStart.fragment(photo, PhotoFragment.class), "photoFrame"));
        Activity shared = AppStart.next();
        assertTrue(AppStart.visibleTexts(shared).contains("腰腹塑形"));
        // The shared card's picture is in the view bound as closeImage, and it must come to hold a
        // bitmap.
        ImageView card = (ImageView) HomeScreen.bound(AppStart.fragment((FragmentActivity) shared, SharePhotoFragment.class), "closeImage");
        AppStart.waitFor(() -> card.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void diaryWithTodaysSportIsPostedAndListed() throws Exception {
        HomeScreen home = HomeScreen.start("13800000505");
        String userNo = AppStart.backend().user("13800000505").get("no").getAsString();
        AppStart.backend().part(HomeApi.class).addResult(userNo, 3, "L3", 900, 120, null);
        AppStart.tap(HomeScreen.bound(home.fragment, "avatar"));
        Activity diary = AppStart.next();
        AppStart.tap("添加今日运动数据");
        // Adding today's sport loads it from the backend, and the calorie value 120 appearing
        // marks it as added.
        AppStart.waitFor(() -> AppStart.visibleTexts(diary).stream().anyMatch(t -> t.contains("120")));
        AppStart.tap("发布");
        // Posting without any text is refused with a toast.
        assertEquals("请输入内容", AppStart.lastToast());
        ((EditText) HomeScreen.bound(AppStart.fragment((FragmentActivity) diary, WriteDiaryFragment.class), "editText")).setText("扫码课练完了");
        AppStart.tap("发布");
        AppStart.waitFor(() -> "发布成功".equals(AppStart.lastToast()));
        // The first diary stored for the user holds both the text and the calorie value of the
        // added sport.
        assertEquals("扫码课练完了", AppStart.backend().part(HomeApi.class).diaries(userNo).get(0).get("content").getAsString());
        assertEquals("120", AppStart.backend().part(HomeApi.class).diaries(userNo).get(0).get("calorie").getAsString());
    }

    @Test
    public void codesNotKnownResumeScanningUntilAShareCodeIsSeen() throws Exception {
        HomeScreen home = HomeScreen.start("13800000502");
        String userNo = AppStart.backend().user("13800000502").get("no").getAsString();
        // The last argument, 2, comes back on the share screen as the place in 获得了第 2 名.
        String code = AppStart.backend().part(HomeApi.class).addResult(userNo, 5, "L5", 600, 80, "2");
        AppStart.tap(HomeScreen.bound(home.fragment, "imageThird"));
        Activity scanScreen = AppStart.next();

        // not a share code at all, then a share code the backend doesn't know: scanning goes on
        CameraScene.show(qrCode("https://example.org/"));
        Thread.sleep(300);
        AppStart.idle();
        CameraScene.show(qrCode("3:unknown00000"));
        Thread.sleep(1000);
        AppStart.idle();
        assertFalse(scanScreen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A code the backend knows opens the share screen and closes the scan screen.
        CameraScene.show(qrCode("5:" + code));
        Activity share = AppStart.next();
        assertTrue(scanScreen.isFinishing());
        assertTrue(AppStart.visibleTexts(share).toString(), AppStart.visibleTexts(share).contains("获得了第 2 名"));
    }

    @Test
    public void pkCodeSharesTheScoresAndTheResultLine() throws Exception {
        HomeScreen home = HomeScreen.start("13800000506");
        String userNo = AppStart.backend().user("13800000506").get("no").getAsString();
        // 905 seconds shows as 15′5″, and the score 150 shows along with 0 and the win line.
        String code = AppStart.backend().part(HomeApi.class).addResult(userNo, 4, "L3", 905, 150, null);
        Activity share = scan(home, "4:" + code);
        assertTrue(AppStart.visibleTexts(share).toString(), AppStart.visibleTexts(share).containsAll(List.of("150", "0", "15′5″", "获得了胜利")));
    }

    @Test
    public void gameCodeSharesTheGameAndItsScore() throws Exception {
        HomeScreen home = HomeScreen.start("13800000503");
        // A game code has no type prefix, and the game and its score come from its query.
        Activity share = scan(home, "share?gameId=g2&score=90");
        assertTrue(AppStart.visibleTexts(share).toString(), AppStart.visibleTexts(share).containsAll(List.of("我在游戏 游戏2 中获得了", "90 分")));
        // The scan is also recorded as an app_scan mark whose data has type 2.
        assertTrue(AppStart.backend().part(HomeApi.class).marks().contains(java.util.Map.of("event", "app_scan", "data", "{\"type\":2}")));
    }

    /** Scans the code with the home tab's scan icon and returns the share screen it opens. */
    private static Activity scan(HomeScreen home, String text) throws Exception {
        AppStart.tap(HomeScreen.bound(home.fragment, "imageThird"));
        Activity scanScreen = AppStart.next();
        CameraScene.show(qrCode(text));
        return AppStart.next();
    }

    /** A QR code of the text, as a device shows it on its screen. */
    static Bitmap qrCode(String text) throws Exception {
        // The 240x240 matrix is copied row by row at index y*width+x. Set modules become black and
        // all others white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}

package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.CameraScene;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.HomeApi;
import com.welvilin.fitness.ui.fragment.home.camera.CameraFragment;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryFragment;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryViewModel;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoFragment;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoViewModel;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoFragment;
import com.welvilin.fitness.ui.fragment.home.camera.share.SharePhotoViewModel;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryFragment;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryViewModel;
import com.welvilin.fitness.ui.qrscan.MLQRScanFragment;
import com.welvilin.fitness.ui.qrscan.MLQRScanViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiaryHeadViewModel;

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
    public void scannedResultIsSharedWithAPhotoAndWrittenInTheDiary() throws Exception {
        HomeScreen home = HomeScreen.start("13800000501");
        HomeApi api = AppStart.backend().part(HomeApi.class);
        String userNo = AppStart.backend().user("13800000501").get("no").getAsString();
        String code = api.addResult(userNo, 3, "C2", 900, 120, null);

        // the scan icon of the home title bar
        home.fragment.requireView().findViewById(R.id.imageView43).performClick();
        AppStart.idle();
        FragmentActivity scanScreen = (FragmentActivity) AppStart.next();
        AppStart.fragment(scanScreen, MLQRScanFragment.class);
        CameraScene.show(qrCode("3:" + code));
        FragmentActivity shareScreen = (FragmentActivity) AppStart.next();
        assertTrue(scanScreen.isFinishing());
        SharePhotoViewModel share = AppStart.viewModel(AppStart.fragment(shareScreen, SharePhotoFragment.class));
        assertEquals("Lesson 2", share.data.getCourse().getName());
        assertTrue(AppStart.visibleTexts(shareScreen).contains("Lesson 2"));

        // retake: the camera opens, a photo is taken and shared
        share.retakeCommand.execute();
        AppStart.idle();
        FragmentActivity cameraScreen = (FragmentActivity) AppStart.next();
        CameraFragment camera = AppStart.fragment(cameraScreen, CameraFragment.class);
        CameraScene.show(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        AppStart.idle();
        camera.requireView().findViewById(R.id.iv_capture).performClick();
        AppStart.idle();
        FragmentActivity photoScreen = (FragmentActivity) AppStart.next();
        PhotoViewModel photo = AppStart.viewModel(AppStart.fragment(photoScreen, PhotoFragment.class));
        photo.shareCommand.execute();
        AppStart.idle();
        FragmentActivity sharedScreen = (FragmentActivity) AppStart.next();
        SharePhotoFragment shared = AppStart.fragment(sharedScreen, SharePhotoFragment.class);
        assertNotNull(shared.requireArguments().getBinder(PhotoFragment.SHARE_PHOTO));

        // the diary, with today's sport data
        home.viewModel.diaryCommand.execute();
        AppStart.idle();
        FragmentActivity diaryScreen = (FragmentActivity) AppStart.next();
        WriteDiaryViewModel diary = AppStart.viewModel(AppStart.fragment(diaryScreen, WriteDiaryFragment.class));
        diary.loadTodayMotionCommand.execute();
        AppStart.waitFor(diary.hasDiaryData::get);
        diary.submitCommand.execute();
        AppStart.idle();
        assertEquals("请输入内容", AppStart.lastToast());
        diary.content.set("Ran the share code lesson");
        diary.submitCommand.execute();
        AppStart.waitFor(() -> "发布成功".equals(AppStart.lastToast()));
        assertEquals(1, api.diaries(userNo).size());
        assertEquals("Ran the share code lesson", api.diaries(userNo).get(0).get("content").getAsString());
        assertEquals("120", api.diaries(userNo).get(0).get("calorie").getAsString());

        // the mine tab's diary list shows it
        ((BottomNavigationView) home.main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        ((MineViewModel) AppStart.viewModel(AppStart.fragment(home.main, MineFragment.class))).diaryCommand.execute();
        AppStart.idle();
        FragmentActivity diaryList = (FragmentActivity) AppStart.next();
        MyDiaryViewModel diaries = AppStart.viewModel(AppStart.fragment(diaryList, MyDiaryFragment.class));
        AppStart.waitFor(() -> diaries.items.size() == 2);
        assertEquals("Ran the share code lesson", ((DiaryHeadViewModel) diaries.items.get(1)).diaryInfo.getContent());
    }

    @Test
    public void codesNotKnownResumeScanningUntilAShareCodeIsSeen() throws Exception {
        HomeScreen home = HomeScreen.start("13800000502");
        String userNo = AppStart.backend().user("13800000502").get("no").getAsString();
        String code = AppStart.backend().part(HomeApi.class).addResult(userNo, 5, "C3", 600, 80, "2");
        home.viewModel.qrScanCommand.execute();
        AppStart.idle();
        FragmentActivity scanScreen = (FragmentActivity) AppStart.next();
        MLQRScanViewModel scan = AppStart.viewModel(AppStart.fragment(scanScreen, MLQRScanFragment.class));
        List<Boolean> restarts = new ArrayList<>();
        scan.restartScanEvent.observeForever(restarts::add);

        // not a share code at all: scanning goes on
        CameraScene.show(qrCode("https://example.org/"));
        Thread.sleep(300);
        AppStart.idle();
        // a share code the backend doesn't know: a miss, scanning resumes
        CameraScene.show(qrCode("3:unknown00000"));
        AppStart.waitFor(() -> restarts.contains(true));
        assertFalse(scanScreen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        CameraScene.show(qrCode("5:" + code));
        FragmentActivity shareScreen = (FragmentActivity) AppStart.next();
        SharePhotoViewModel share = AppStart.viewModel(AppStart.fragment(shareScreen, SharePhotoFragment.class));
        assertTrue(share.isRankType);
        assertEquals("2", share.data.getRanking());
        assertTrue(scanScreen.isFinishing());
    }

    @Test
    public void gameCodeSharesTheGameAndItsScore() throws Exception {
        HomeScreen home = HomeScreen.start("13800000503");
        home.viewModel.qrScanCommand.execute();
        AppStart.idle();
        FragmentActivity scanScreen = (FragmentActivity) AppStart.next();
        CameraScene.show(qrCode("share?gameId=g2&score=90"));
        FragmentActivity shareScreen = (FragmentActivity) AppStart.next();
        SharePhotoViewModel share = AppStart.viewModel(AppStart.fragment(shareScreen, SharePhotoFragment.class));
        assertTrue(share.isGameType);
        assertEquals("Game 2", share.data.getName());
        assertEquals("90", share.data.getScore());
        assertTrue(AppStart.backend().part(HomeApi.class).marks().contains(java.util.Map.of("event", "app_scan", "data", "{\"type\":2}")));
    }

    /** A QR code of the text, as a device shows it on its screen. */
    static Bitmap qrCode(String text) throws Exception {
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

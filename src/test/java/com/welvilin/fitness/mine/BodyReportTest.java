/*
 * Opens the body report the way a user would: the home tab's scan button, then a QR code handed to
 * CameraScene. The report's texts, its radar data and a knowledge sheet are then checked. The
 * private report helper seeds the strength test for a fresh account, launches the app, opens the
 * camera screen and shows it the code that qrCode draws from a ZXing matrix. Camera and storage
 * permissions are granted before each test. After each test the scene is cleared and the camera
 * provider unbound, so the next test starts with no bound camera.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.core.CameraScene;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home tab -> scan the strength-test station's code: the body report of the last test, its endurance parts, its
 * radar drawn by the chart stand-in, and a part's 体测知识 article.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyReportTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
        // Granted up front so the camera screen opened by the scan button does not stop on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the scene first leaves no code showing for the next test's scanner.
        CameraScene.show(null);
        // get() waits on the provider future, and unbindAll releases every use case the camera
        // screen bound.
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll();
    }

    @Test
    public void scannedStationCodeOpensTheReport() throws Exception {
        MineTab.Screen report = report("13800001131");
        // better than 85% (the heart and lungs' 8.5); the endurance parts with their ratings
        report.shows("85.0%", "继续努力，你会变得更强！", "上肢", "优秀", "腹部");
        RadarChart radar = (RadarChart) MineTab.view(report.fragment(BodyReportFragment.class), "radarChart");
        // The radar holds five entries; the fifth, at index 4, is the one checked below.
        assertEquals(5, radar.getData().getEntryCount());
        // each score is drawn up to the chart's top of ten
        assertEquals(10f, radar.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0.01f);
    }

    @Test
    public void knowledgeLinkOpensItsArticle() throws Exception {
        MineTab.Screen report = report("13800001132");
        report.shows("体测知识");
        // the 体测知识 link under the body-mass paragraph opens its article (K5) in a sheet
        AppStart.tap(MineTab.view(report.fragment(BodyReportFragment.class), "constraintLayout13"));
        // The sheet appears later, so waitFor polls until the newest dialog is a showing
        // BottomSheetDialog before its views are read.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MineTab.textsIn(sheet).contains("体测知识"));
        // The article is loaded into web_view with loadDataWithBaseURL; Robolectric's shadow
        // records that last call, so its data is compared exactly.
        assertEquals("<p>体测知识 K5：坚持训练，循序渐进。</p>", shadowOf((WebView) sheet.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    /** Scans the strength-test station's code from the home tab and returns the body report it opens. */
    private static MineTab.Screen report(String userName) throws Exception {
        // MineTab.account yields the user's number, and the strength test below is stored under
        // that number.
        String no = MineTab.account(userName);
        // the test station sends the scores of the heart and lungs, core, flexibility and endurance
        AppStart.backend().part(GroupApi.class).addStrengthTest(no, 8.5f, 7f, 5f, 12f);
        // The app is launched only after the test is in the backend, so the report can find it.
        MineTab mine = MineTab.launch(userName);
        mine.tab(0);
        // open runs the tap and returns the screen it starts, here the scanner.
        MineTab.Screen camera = mine.main.open(() -> AppStart.tap(MineTab.view(mine.main.fragment(HomeFragment.class), "imageThird")));
        Bitmap code = qrCode("AEKE:App_View_Strength_Report");
        // Showing the code to the scene lets the scanner read it and open the report, which open
        // returns.
        return camera.open(() -> CameraScene.show(code));
    }

    private static Bitmap qrCode(String text) throws Exception {
        // A 240 by 240 matrix in which every set module becomes a black pixel and every other one
        // a white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // Pixels are stored row by row at y * width + x; on a 240-wide image, x = 3 on row 2 is
        // index 483.
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // createBitmap takes the int array as ARGB_8888 colours, one per pixel.
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}

package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.CameraScene;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.stub.GroupApi;
import com.welvilin.fitness.ui.fragment.home.HomeFragment;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportFragment;
import com.welvilin.fitness.ui.fragment.mine.body.BodyReportViewModel;
import com.welvilin.fitness.ui.fragment.mine.body.commed.CommedFragment;
import com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home tab -> scan the strength-test station's code: the body report of the last test, its radar drawn by the chart
 * stand-in, and the lessons it recommends for what came short.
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        CameraScene.show(null);
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll();
    }

    @Test
    public void scannedStationCodeOpensTheReportAndItsLessons() throws Exception {
        AppStart.signIn("13800001131", true);
        String userNo = AppStart.backend().user("13800001131").get("no").getAsString();
        // the test station sends the scores of the heart and lungs, core, flexibility and endurance
        AppStart.backend().part(GroupApi.class).addStrengthTest(userNo, 8.5f, 7f, 5f, 12f);
        FragmentActivity main = (FragmentActivity) AppStart.launch();
        HomeViewModel home = AppStart.viewModel(AppStart.fragment(main, HomeFragment.class));
        home.qrScanCommand.execute();
        AppStart.next();
        CameraScene.show(qrCode("AEKE:App_View_Strength_Report"));
        MineTab.Screen report = MineTab.Screen.next();
        BodyReportViewModel body = report.viewModel(BodyReportFragment.class);
        AppStart.waitFor(() -> body.totalScore.get() != null);
        // 8.5 + 7 + 5 + 12 + 8 (a body-mass index of 22), doubled
        assertEquals(81f, body.totalScore.get(), 0.01f);
        assertEquals("继续努力，你会变得更强！", body.scoreMessage.get());
        assertEquals("C", body.flexibleFunction.get().getRating());
        RadarChart radar = (RadarChart) MineTab.view(report.fragment(BodyReportFragment.class), "radarChart");
        assertEquals(5, radar.getData().getEntryCount());
        // each score is drawn up to the chart's top of ten
        assertEquals(10f, radar.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0.01f);

        MineTab.Screen lessons = report.open(body.openDetailCommand::execute);
        ListViewModel recommended = lessons.viewModel(CommedFragment.class);
        AppStart.waitFor(() -> recommended.items.size() == 3);
        assertEquals("腰腹塑形", recommended.items.get(0).course.getName());
    }

    private static Bitmap qrCode(String text) throws Exception {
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

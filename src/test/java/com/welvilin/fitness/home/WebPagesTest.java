/*
 * Checks that a home banner opens a page screen whose ActivityFragment fills a WebView in one of
 * two ways: by loading the banner's URL, or by loading the banner's HTML content with a base URL.
 * Robolectric's WebView shadow records the last load of each kind, and those records are what the
 * assertions read. Whether the 报名 button shows tells a sign-up banner from one that is only to be
 * read.
 */
package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages: the page that a banner names loads in the WebView, with the 报名 button where the banner signs up. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void bannerPagesLoadTheirUrlOrTheirContent() throws Exception {
        HomeScreen home = HomeScreen.start("13800000601");
        // tapBanner picks a banner by its number on the home screen, and AppStart.next then
        // returns the screen it started.
        home.tapBanner("B4");
        FragmentActivity urlPage = (FragmentActivity) AppStart.next();
        ActivityFragment page = AppStart.fragment(urlPage, ActivityFragment.class);
        WebView web = page.requireView().findViewById(R.id.web_view);
        // B4 carries a URL, so the shadow's last loaded URL must equal it exactly.
        assertEquals("https://web.example/activity/healthy-eating", shadowOf(web).getLastLoadedUrl());
        // a page to read: no join button
        assertTrue(!AppStart.visibleTexts(urlPage).contains("报名"));

        home.tapBanner("B5");
        FragmentActivity contentPage = (FragmentActivity) AppStart.next();
        ActivityFragment page2 = AppStart.fragment(contentPage, ActivityFragment.class);
        WebView web2 = page2.requireView().findViewById(R.id.web_view);
        // B5 carries content instead, so the HTML handed to loadDataWithBaseURL must hold its
        // paragraph; the html string is the failure message, so a mismatch shows what was loaded.
        String html = shadowOf(web2).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>连续训练十天。</p>"));
        assertTrue(AppStart.visibleTexts(contentPage).contains("报名"));
    }
}

package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvilin.fitness.ui.fragment.home.activity.ActivityFragment;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages: the page that an entry (a banner, an agreement link) names loads in the WebView. */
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
        home.tapBanner("B4");
        FragmentActivity urlPage = (FragmentActivity) AppStart.next();
        ActivityFragment page = AppStart.fragment(urlPage, ActivityFragment.class);
        WebView web = page.requireView().findViewById(R.id.web_view);
        assertEquals(home.banner("B4").getUrl(), shadowOf(web).getLastLoadedUrl());
        // a page to read: no join button
        assertTrue(!AppStart.visibleTexts(urlPage).contains("立即参加"));

        home.tapBanner("B5");
        FragmentActivity contentPage = (FragmentActivity) AppStart.next();
        ActivityFragment page2 = AppStart.fragment(contentPage, ActivityFragment.class);
        WebView web2 = page2.requireView().findViewById(R.id.web_view);
        String html = shadowOf(web2).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>Train ten days in a row.</p>"));
        assertTrue(AppStart.visibleTexts(contentPage).contains("立即参加"));
    }

    @Test
    public void agreementLinkOpensThePageItNames() throws Exception {
        HomeScreen home = HomeScreen.start("13800000602");
        ((BottomNavigationView) home.main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        MineViewModel mine = AppStart.viewModel(AppStart.fragment(home.main, MineFragment.class));
        mine.vipCommand.execute();
        AppStart.idle();
        FragmentActivity vip = (FragmentActivity) AppStart.next();
        tapLink(vip.getWindow().getDecorView(), "会员服务协议");
        FragmentActivity pageScreen = (FragmentActivity) AppStart.next();
        WebFragment page = AppStart.fragment(pageScreen, WebFragment.class);
        WebView web = webView(page.requireView());
        AppStart.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>会员服务协议</h3><p>会员服务协议。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(AppStart.visibleTexts(pageScreen).contains(" 会员服务协议"));
    }

    /** Taps the link with this text, as a user taps it in a sentence. */
    private static void tapLink(View view, String linkText) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(linkText)) {
                    link.onClick(view);
                    return;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapLink(((ViewGroup) view).getChildAt(i), linkText);
            }
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

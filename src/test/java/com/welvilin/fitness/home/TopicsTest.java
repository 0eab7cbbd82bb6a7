/*
 * Drives the app under Robolectric against a backend started once per class, with a fresh install
 * before each test. It checks the topic list reached from the home tab's lesson entry, a topic's
 * lessons and summary line, and its collect toggle. Each step waits on visible texts or the last
 * toast instead of asserting at once, because screens fill in only after their backend calls
 * return.
 */
package com.welvilin.fitness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvilin.fitness.AppStart;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The topics: the list from the home tab's entry, a topic with its lessons, and a topic collected. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; setUp then gives every test a fresh install to begin
        // from.
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void topicShowsItsLessonsAndStaysCollected() throws Exception {
        HomeScreen home = HomeScreen.start("13800000401");
        AppStart.tap(HomeScreen.bound(home.fragment, "lessonItem"));
        Activity list = AppStart.next();
        AppStart.waitFor(() -> AppStart.visibleTexts(list).contains("塑形专题"));
        assertTrue(AppStart.visibleTexts(list).contains("燃脂专题"));

        // 塑形专题 was seen in the list above, so this tap opens that topic's own screen.
        AppStart.tap("塑形专题");
        Activity topic = AppStart.next();
        // its lessons are the catalogue's of its category, first 腰腹塑形
        AppStart.waitFor(() -> AppStart.visibleTexts(topic).contains("腰腹塑形"));
        assertTrue(AppStart.visibleTexts(topic).containsAll(List.of("3节课 · 20人感兴趣", "塑形专题：同一目标的几节课，循序渐进。")));
        AppStart.tap("收藏");
        // The toast is the sign that the collect call went through, and the second visit below
        // depends on it.
        AppStart.waitFor(() -> "已收藏".equals(AppStart.lastToast()));

        // opened again, the topic reads collected: a tap takes it back
        topic.finish();
        // Finishing the topic returns to the list, and this tap opens a new topic screen that must
        // load its collected state anew rather than keep it from the old one.
        AppStart.tap("塑形专题");
        Activity again = AppStart.next();
        AppStart.waitFor(() -> AppStart.visibleTexts(again).contains("腰腹塑形"));
        // Because the topic now reads collected, the same 收藏 tap must answer 已取消 instead of 已收藏.
        AppStart.tap("收藏");
        AppStart.waitFor(() -> "已取消".equals(AppStart.lastToast()));
        assertEquals("已取消", AppStart.lastToast());
    }
}

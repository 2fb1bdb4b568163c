/*
 * Checks how the reader's start handles ads. For a user with ads it runs the consent request; for
 * a user stored as ads-free it makes none, and settings hides the ads cards. Both tests count log
 * lines under the ConsentInformation tag, which ShadowLog.clear empties in setUp.
 */
package com.jalsanix.syntaxia_bible_web.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        TestUtil.reset();
        ShadowLog.clear();
    }

    // the reader's loading screen starts the ads and asks for the consent; with no consent server
    // the update fails and personalised ads are off
    @Test
    public void readerStartForUserWithAdsRunsAdsInit() {
        // Set to true first, so the later assertFalse shows that the failed consent update turned
        // it off.
        AdsManager.personalizedAds = true;
        TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 0));
        // One warning marks the failed update and one info line the request; the wait covers the
        // background work.
        TestUtil.waitUntil(() -> consentLogs(Log.WARN) == 1);
        assertEquals(1, consentLogs(Log.INFO));
        assertFalse(AdsManager.personalizedAds);
    }

    @Test
    public void adsFreeUserGetsNoAdsAndSettingsHidesAdsCards() {
        // Stores the user as ads-free, and idle lets the write finish.
        AdsManager.setAdsFree(RuntimeEnvironment.getApplication(), true);
        TestUtil.idle();
        AdsManager.adsFree = false; // the app starts again: the stored user decides
        TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 0));
        // Waits until the reader's start has read the stored flag back.
        TestUtil.waitUntil(() -> AdsManager.adsFree);
        // Runs the main looper 10 s ahead, so any delayed ad or consent start would have logged by
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestUtil.idle();
        assertTrue(ShadowLog.getLogsForTag("ConsentInformation").isEmpty());

        SettingsGroupedActivity settings = TestUtil.start(SettingsGroupedActivity.class, new Bundle());
        assertEquals(View.GONE, settings.findViewById(R.id.go_adsfree_container).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.reset_gdpr_ads_conscent_text_container).getVisibility());
    }

    private static long consentLogs(int level) {
        // Counts this tag's log lines at one level, e.g. Log.WARN.
        return ShadowLog.getLogsForTag("ConsentInformation").stream().filter(item -> item.type == level).count();
    }
}

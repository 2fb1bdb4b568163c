/*
 * Robolectric tests of the About screen. They cover the version line and the privacy link, and the
 * route from Home through About to the purchase screen with its product id. They also cover the
 * offline case, where both About and Settings show a toast and start nothing.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;

import com.jalsanix.base_library.billing.google.ui.InAppPurchaseSingleActivity;
import com.jalsanix.syntaxia_bible_web.ui.AboutActivity;
import com.jalsanix.syntaxia_bible_web.ui.MainActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    @Test
    public void aboutShowsTheVersionAndThePrivacyLinkOpensTheBrowser() {
        AboutActivity about = TestUtil.start(AboutActivity.class, TestUtil.extras("isLoading", 1));
        // Expects the about_version_text format filled with the package's versionName, which reads
        // Version 1.0 here.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());

        about.findViewById(R.id.privacy_policy).performClick();
        // getNextStartedActivity returns the intent recorded by the click and removes it from the
        // queue.
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(about.getString(R.string.privacy_policy_url), view.getDataString());
    }

    // on a new install, before the reader has ever opened: the purchase screen gets the product id
    @Test
    public void goAdsFreeFromHomeOpensThePurchaseWithTheProductId() {
        MainActivity home = TestUtil.start(MainActivity.class, new Bundle());
        home.toolbar.getMenu().performIdentifierAction(R.id.action_about, 0);
        // About is built from the very intent Home started, not from a fresh one, so it gets
        // whatever extras Home put on it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.go_adsfree).performClick();
        InAppPurchaseSingleActivity purchase = Robolectric.buildActivity(InAppPurchaseSingleActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        // productToken is checked after the purchase screen is built from the intent that About
        // started.
        assertEquals("com.jalsanix.syntaxia_bible_web.en_new.adsfree", purchase.productToken);
    }

    @Test
    public void offlineGoAdsFreeShowsTheMessageAndStartsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(manager).setActiveNetworkInfo(null);
        String offline = RuntimeEnvironment.getApplication().getString(R.string.device_offline_error);

        AboutActivity about = TestUtil.start(AboutActivity.class, TestUtil.extras("isLoading", 1));
        about.findViewById(R.id.go_adsfree).performClick();
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        // Null means the click queued no activity at all.
        assertNull(shadowOf(about).getNextStartedActivity());

        SettingsGroupedActivity settings = TestUtil.start(SettingsGroupedActivity.class, new Bundle());
        // Clears the toast from About, so the next assertion can only pass on a toast shown by
        // Settings.
        ShadowToast.reset();
        settings.findViewById(R.id.go_adsfree_container).performClick();
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}

/*
 * Checks the grouped settings screen. Each toggle row flips its stored flag, label and switch, and
 * the shortcut rows start the share chooser or the reader with a reading option. The rating dialog
 * either opens the store or shows an error and a new dialog, and the ads-free card opens the
 * purchase screen only while ads show. setUp resets state and starts a new settings screen before
 * each test, and the helpers read labels and open the rating dialog from that screen.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.PrefsStore;

import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.billing.google.ui.InAppPurchaseSingleActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.SettingsGroupedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsGroupedActivity settings;

    @Before
    public void setUp() {
        TestUtil.reset();
        settings = TestUtil.start(SettingsGroupedActivity.class, new Bundle());
    }

    @Test
    public void eachToggleFlipsItsPreferenceAndLabel() {
        // The app's preferences file, read directly to check what each row stored.
        SharedPreferences prefs = settings.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        assertEquals("Text", label(R.id.current_highlight_option));
        settings.findViewById(R.id.highlight_option_container).performClick();
        // The default passed to getBoolean is the opposite of the expected value, so a missing key
        // fails the check as well.
        assertFalse(prefs.getBoolean("hlOption", true));
        assertEquals("Background", label(R.id.current_highlight_option));
        assertFalse(settings.highlightSwitch.isChecked());
        settings.findViewById(R.id.highlight_option_container).performClick();
        assertTrue(prefs.getBoolean("hlOption", false));
        assertEquals("Text", label(R.id.current_highlight_option));

        // after_hlOption starts as true, shown as "Yes".
        assertEquals("Yes", label(R.id.current_after_highlight_option));
        settings.findViewById(R.id.after_highlight_option_container).performClick();
        assertFalse(prefs.getBoolean("after_hlOption", true));
        assertEquals("No", label(R.id.current_after_highlight_option));
        assertFalse(settings.afterHighlightSwitch.isChecked());
        settings.findViewById(R.id.after_highlight_option_container).performClick();
        assertEquals("Yes", label(R.id.current_after_highlight_option));
    }

    @Test
    public void shortcutsOpenTheReaderOptionsAndShareSendsTheStoreLink() {
        settings.findViewById(R.id.share_this_app_text_container).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text must end with the store address and the package name, both taken from the app's
        // own resources.
        assertTrue(text, text.endsWith(settings.getString(R.string.google_play_store_api) + settings.getPackageName()));

        // The font size row stores the option, starts the reader with isLoading 1 and finishes
        // settings; the reader then shows the size dialog, as ReaderTest checks.
        settings.findViewById(R.id.change_font_size_container).performClick();
        Intent reader = shadowOf(settings).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("isLoading", 0));
        assertEquals("Change_Font_Size", PrefsStore.getShowReadingOption(settings));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void ratingWithStarsOpensTheStoreAndWithoutShowsTheError() {
        AlertDialog dialog = openRatingDialog();
        ((RatingBar) dialog.findViewById(R.id.appRatingBar)).setRating(3);
        // With 3 stars the positive button opens the store's rate page for this package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(settings.getString(R.string.google_api_rate) + settings.getPackageName(), rate.getDataString());

        dialog = openRatingDialog();
        // The new dialog is left at zero stars, so the button starts nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        TextView snackbar = settings.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(settings.getString(R.string.rate_app_text_error), snackbar.getText().toString());
        // The error comes with a fresh dialog that is still showing, not the one just pressed.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goAdsFreeOpensThePurchaseScreenOnlyWhileAdsCanShow() {
        // reset leaves adsFree false, so the card shows and opens the purchase screen.
        settings.findViewById(R.id.go_adsfree_container).performClick();
        Intent purchase = shadowOf(settings).getNextStartedActivity();
        assertEquals(InAppPurchaseSingleActivity.class.getName(), purchase.getComponent().getClassName());

        AdsManager.adsFree = true;
        // The cards are hidden when the screen is created, so a new settings screen is started
        // after the flag changes.
        SettingsGroupedActivity adsFree = TestUtil.start(SettingsGroupedActivity.class, new Bundle());
        assertEquals(View.GONE, adsFree.findViewById(R.id.go_adsfree_container).getVisibility());
        assertEquals(View.GONE, adsFree.findViewById(R.id.reset_gdpr_ads_conscent_text_container).getVisibility());
    }

    private AlertDialog openRatingDialog() {
        settings.findViewById(R.id.rate_this_app_text_container).performClick();
        // Idled so the dialog is showing before getLatestDialog reads it.
        TestUtil.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String label(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}

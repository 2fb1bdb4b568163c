/*
 * Checks the shared toolbar menu: each handled item is reported handled and starts its screen with
 * isLoading 1, while an unknown item is reported unhandled and starts nothing.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.ui.AboutActivity;
import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.MainActivity;
import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CommonMenuTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    @Test
    public void eachMenuItemStartsItsScreen() {
        MainActivity home = TestUtil.start(MainActivity.class, new Bundle());
        assertStarts(home, home.toolbar.getMenu().performIdentifierAction(R.id.action_book, 0), BookReaderActivity.class);
        assertStarts(home, home.toolbar.getMenu().performIdentifierAction(R.id.action_about, 0), AboutActivity.class);

        BookReaderActivity reader = TestUtil.start(BookReaderActivity.class, TestUtil.extras("isLoading", 1));
        // Discards the next intent in the queue, so the read inside assertStarts sees the search
        // intent.
        shadowOf(reader).getNextStartedActivity();
        assertStarts(reader, reader.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0), SearchActivity.class);

        // an item the handler does not know is left to the screen
        assertFalse(ToastHelper.onCommonMenuItemSelected(home, new RoboMenuItem(R.id.toolbar)));
        // The earlier assertStarts calls drained the queue, so a null here means the unknown item
        // started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * The menu call's return value is passed in as clicked. The next queued intent must target
     * screen and carry isLoading 1, which is read with default 0 so that a missing extra fails.
     */
    private static void assertStarts(Activity activity, boolean clicked, Class<?> screen) {
        assertTrue(clicked);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("isLoading", 0));
    }
}

/*
 * Starts Home through the full create, start and resume sequence, checks its title, and expects
 * the beginner section button to start the reader with isLoading 1.
 */
package com.jalsanix.syntaxia_bible_web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;
import com.jalsanix.syntaxia_bible_web.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeButtonOpensTheReader() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.toolbar_page_title)).getText().toString());

        activity.findViewById(R.id.sections_english_button_beginner).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookReaderActivity.class.getName(), started.getComponent().getClassName());
        // Reading with default 0 makes the assertion fail if the extra is missing.
        assertEquals(1, started.getIntExtra("isLoading", 0));
    }
}

package com.jalsanix.syntaxia_bible_web.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.TestUtil;

// Steps the browse, bookmark and highlight tests share: the reader as Home opens it, the screen
// an activity started, a tap on a list row.
final class ReaderSteps {

    // Home opens the reader; on its first start it saves the books into the prefs the other screens read
    static BookReaderActivity startReader() {
        MainActivity home = TestUtil.start(MainActivity.class, new Bundle());
        home.findViewById(R.id.sections_english_button_beginner).performClick();
        return open(home, BookReaderActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = TestUtil.start(screen, started.getExtras() == null ? new Bundle() : started.getExtras());
        if (activity instanceof BookReaderActivity) {
            TestUtil.waitUntil(() -> ((BookReaderActivity) activity).toolbarTitle.getText().length() > 0);
        }
        return activity;
    }

    static void clickRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        TestUtil.idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        TestUtil.idle();
    }

    static int readPref(Context context, String key) {
        return context.getSharedPreferences("userPreference", Context.MODE_PRIVATE).getInt(key, 0);
    }
}

/*
 * Runnable bound to a reader activity; its run method returns without any action.
 */
package app.ui.listeners;

import com.jalsanix.syntaxia_bible_web.ui.BookReaderActivity;

public class IdleTask implements Runnable {
    public final BookReaderActivity activity;

    public IdleTask (BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run () {
    }
}

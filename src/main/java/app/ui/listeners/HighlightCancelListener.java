/*
 * Dialog button handler for the highlight screen with an empty body; a click runs no code of its
 * own, and the held activity is never read.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.jalsanix.syntaxia_bible_web.ui.HighlightActivity;

public class HighlightCancelListener implements DialogInterface.OnClickListener {

    public final HighlightActivity activity;

    public HighlightCancelListener(HighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Edits one journal entry, either creating a new one or updating one passed in by id. onCreate
 * decides which mode applies from the intent extras and, for an existing entry, observes a Room
 * query whose results JournalEntryObserver applies to the screen. saveEntry validates the title
 * and body, then writes on the database write executor; after the first insert it sets isExisting
 * so later saves update instead of inserting again. Every exit (toolbar Up, back, or the close
 * item) starts JournalActivity and finishes this screen.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.bible.common.analytics.AnalyticsHelper;
import app.data.BibleRepository;
import app.data.dao.JournalDaoImpl;
import app.data.dao.JournalLookupAltCallable;
import app.data.dao.JournalLookupCallable;
import app.journal.JournalEntry;
import app.ui.listeners.JournalEntryObserver;
import app.util.IntentUtils;
import app.util.PrefsStore;
import app.util.ThemeUtils;
import app.bible.core.viewmodel.JournalViewModel;

import app.util.ToastHelper;

import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class JournalEditActivity extends AppCompatActivity {
    /**
     * False until an existing entry is loaded or a new one has been saved once; saveEntry uses it
     * to choose between update and insert.
     */
    public Boolean isExisting;
    /**
     * Id of the entry being edited; for a new entry it is filled in from the insert on the
     * background thread and from the newest-entry lookup.
     */
    public int entryId;
    public String extraText;
    public Toolbar toolbar;
    public TextView titleField;
    public TextView bodyField;
    public TextView dateField;
    public JournalViewModel viewModel;
    public TextView pageTitle;

    /**
     * setTheme comes before super.onCreate so the layout inflates with the chosen theme.
     */
    @Override
    public void onCreate(Bundle theBundle) {
        //Applies current color theme
        setTheme(ThemeUtils.getThemeResId(this));
        super.onCreate(theBundle);
        setContentView(R.layout.activity_journal_edit);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle(null);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.pageTitle = this.findViewById(R.id.toolbar_page_title);
        this.pageTitle.setText("Journal entry");
        this.toolbar.setNavigationOnClickListener(v -> {
            // Respond to a click on the "Up" Navigation Icon
            String title = titleField.getText().toString().trim();
            String body = bodyField.getText().toString().trim();
            // Up saves only when the trimmed title and body are both at least two characters; "A"
            // is skipped, "Ab" is saved. Either way the screen then leaves through onBackPressed.
            if (!title.equals("") && title.length() > 1 && !body.equals("")) {
                if (body.length() > 1) saveEntry();
            }
            onBackPressed();
        });

        AnalyticsHelper.trackScreen(this);

        this.titleField = this.findViewById(R.id.j_title);
        this.bodyField = this.findViewById(R.id.j_body);
        int fullHeight = this.getResources().getConfiguration().screenHeightDp;
        // The screen height in dp minus 80, so 800 becomes 720, is passed to setHeight for the
        // body field.
        int fieldHeight = fullHeight - 80;
        this.bodyField.setHeight(fieldHeight);
        this.dateField = this.findViewById(R.id.j_date);

        this.viewModel = new ViewModelProvider(this)
                .get(JournalViewModel.class);
        Intent i = this.getIntent();
        this.isExisting = false;

        entryId = i.getIntExtra("0", 0);
        extraText = i.getStringExtra("");
        // An entry counts as existing only when the id under key "0" is positive and the text
        // under key "" is non-empty; an id of 0, as openEditor(0) sends, short-circuits before the
        // text is read.
        if (entryId > 0 && !extraText.isEmpty()) {
            this.isExisting = true;
            //If a journal entry exists, lookup the specified entry
            if (entryId > 0) {
                JournalDaoImpl journalDao = (JournalDaoImpl) viewModel.repository.journalDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from journal where id = ?", 1);
                // The id is bound to the single placeholder, and the LiveData re-runs the lookup
                // whenever the journal table changes.
                query.bindLong(1, entryId);
                journalDao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"journal"}, false, new JournalLookupCallable(journalDao, query))
                        .observe(this, new JournalEntryObserver(this));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.header_menu_journal_bookmark, menu);

        //Remove Add New menu item
        MenuItem item = menu.findItem(R.id.action_add_new);
        menu.removeItem(item.getItemId());

        //Remove Delete All menu item
        item = menu.findItem(R.id.action_delete_all);
        // Add new and delete all are removed, leaving save and close for onOptionsItemSelected.
        menu.removeItem(item.getItemId());

        ThemeUtils.applyToolbarTheme(this, this.toolbar, menu,this.getResources());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to a click on the "Save" menu option
            case R.id.action_save:
                this.saveEntry();
                return true;
            // Respond to a click on the "Close" menu option
            case R.id.action_close:
                // Close starts JournalActivity with an empty extras bundle, so that screen opens
                // no delete dialog.
                Bundle extrasBundle = new Bundle();
                Intent extrasIntent = IntentUtils.createIntentWithExtras(this.getApplicationContext(),
                        com.jalsanix.syntaxia_bible_web.ui.JournalActivity.class, extrasBundle);
                this.startActivity(extrasIntent);
                this.finish();
                overridePendingTransition(0, 0);
                return true;
        }
        // Other ids return false, letting the framework carry on its default handling.
        return false;
    }

    /**
     * A title or body that is empty or one character long after trimming shows an error toast and
     * writes nothing.
     */
    public final void saveEntry() {
        String title = titleField.getText().toString().trim();
        String body = bodyField.getText().toString().trim();
        if (title.equals("") || title.length() <= 1 || body.equals("") || body.length() <= 1)
            if (PrefsStore.getLightMode(this.getApplicationContext()).
                    equalsIgnoreCase("AppTheme")) {
                // The light toast layout is used only when the stored mode equals "AppTheme"
                // ignoring case; every other value gets the dark layout.
                Toast toast = new Toast(this.getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                View toastLayout = this.getLayoutInflater().inflate(R.layout.toast_common_light, null);
                TextView toastText = toastLayout.findViewById(R.id.tv_title);
                toastText.setText("Error!");
                toastText = toastLayout.findViewById(R.id.tv_body);
                toastText.setText("Add journal title and body, then try again.");
                toast.setView(toastLayout);
                toast.show();
            } else {
                Toast toast = new Toast(this.getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                View toastLayout = this.getLayoutInflater().inflate(R.layout.toast_common_dark, null);
                TextView toastText = toastLayout.findViewById(R.id.tv_title);
                toastText.setText("Error!");
                toastText = toastLayout.findViewById(R.id.tv_body);
                toastText.setText("Add journal title and body, then try again.");
                toast.setView(toastLayout);
                toast.show();
            }
        else {
            // This branch pairs with the validation check because the theme check already has its
            // own else, so it runs only for valid input.
            JournalEntry journalEntry = new JournalEntry();
            journalEntry.title = title;
            journalEntry.body = body;
            // Location is always stored as an empty string from this screen.
            journalEntry.location = "";
            try {
                if (isExisting) {
                    journalEntry.entryId = entryId;
                    BibleRepository repository = this.viewModel.repository;
                    // Updates pass the id with the trimmed title and body; the date is not
                    // touched, so the list order by d stays the same.
                    ProjectDatabase.databaseWriteExecutor.execute(() ->
                            repository.updateJournalEntry(entryId, journalEntry.title, journalEntry.body));
                } else {
                    // Both offsets are zero (0 days and 0 hours), so the date equals the current
                    // time.
                    journalEntry.date = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(0) + TimeUnit.HOURS.toMillis(0));
                    BibleRepository repository = this.viewModel.repository;
                    // The insert's returned id is narrowed to int and written into entryId from
                    // the executor thread, separately from the lookup below.
                    ProjectDatabase.databaseWriteExecutor.execute(() -> entryId = (int) repository.insertJournalEntry(journalEntry));
                    //Pick up the id of the newest entry
                    JournalDaoImpl journalDao = (JournalDaoImpl) this.viewModel.repository.journalDao;
                    // The newest row by d is taken as the one just inserted; the query has no
                    // placeholders, so the bind count is 0.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from journal ORDER BY d DESC LIMIT 1", 0);
                    journalDao.database.getInvalidationTracker()
                            .createLiveData(new String[]{"journal"}, false, new JournalLookupAltCallable(journalDao, query))
                            .observe(this, new Observer() {
                        @Override
                        public void onChanged(Object observedEntity) {
                            JournalEntry runtimeJournalEntity = (JournalEntry) observedEntity;
                            try {
                                // A null result makes this access throw, and the catch sends the
                                // user back to JournalActivity.
                                entryId = runtimeJournalEntity.entryId;
                            } catch (Exception e) { //No entry was loaded
                                JournalEditActivity.this.startActivity(new Intent(JournalEditActivity.this,
                                        com.jalsanix.syntaxia_bible_web.ui.JournalActivity.class));
                                JournalEditActivity.this.overridePendingTransition(0, 0);
                            }
                        }
                    });
                    // Set straight after queuing the insert, so any later save of this screen goes
                    // down the update branch using entryId.
                    isExisting = true;
                }
            } catch (Exception e) {
                // Failures are only logged with the method tag prefixed, and the user sees no
                // message.
                ToastHelper.logError("JournalEditActivity::saveJournalEntry" + e.getMessage());
            }
        }
    }

    /**
     * Back always opens a fresh JournalActivity and finishes this one, with no animation.
     */
    @Override
    public void onBackPressed() {
        Intent extrasIntent = new Intent(this, com.jalsanix.syntaxia_bible_web.ui.JournalActivity.class);
        this.startActivity(extrasIntent);
        this.finish();
        overridePendingTransition(0, 0);
    }
}

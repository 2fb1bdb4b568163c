/*
 * Browse screen: it copies the saved reading position into the selected book, chapter and verse,
 * then shows three stacked lists. BookListAdapter, ChapterAdapter2 and the VerseAdapter2 inside it
 * are built with references to one another and to the book and chapter labels. A live query on
 * keyenglishflat delivers the book rows to BrowseChapterLoadObserver. The open-reader button and
 * Back both leave for the reader.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter;
import app.adapter.ChapterAdapter2;
import app.adapter.VerseAdapter2;
import app.bible.common.analytics.AnalyticsHelper;
import app.bible.core.viewmodel.KeyViewModel;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderListAltCallable;
import app.ui.listeners.BrowseChapterLoadObserver;
import app.ui.listeners.BrowseOpenReaderClickListener;
import app.util.IntentUtils;
import app.util.PrefsStore;
import app.util.ThemeUtils;

import com.jalsanix.syntaxia_bible_web.R;

// Pick a book, a chapter and a verse, then open the reader there.
public class BrowseActivity extends AppCompatActivity {
  public Toolbar toolbar;
  public TextView pageTitle;
  public BookListAdapter bookAdapter;
  // lists the chapters of the picked book and fills the verse list
  public ChapterAdapter2 verseAdapter;
  public RecyclerView resultsRecycler, resultsRecycler2, resultsRecycler3;
  public KeyViewModel viewModel;

  @Override
  public void onCreate(Bundle theBundle) {
    setTheme(ThemeUtils.getThemeResId(this));
    super.onCreate(theBundle);
    setContentView(R.layout.activity_browse);
    this.toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(this.toolbar);
    this.pageTitle = this.findViewById(R.id.toolbar_page_title);
    this.pageTitle.setText("Browse");

    // the picks start at the reading position
    int bookId = PrefsStore.getReadBookId(this);
    PrefsStore.setSelectedBookId(this, bookId);
    PrefsStore.setSelectedChapter(this, PrefsStore.getReadChapter(this));
    PrefsStore.setSelectedVerse(this, PrefsStore.getReadVerse(this));
    TextView bookText = this.findViewById(R.id.browse_book_text);
    TextView chapterText = this.findViewById(R.id.browse_chapter_text);
    // The book label comes from PrefsStore.getBookItem with index 0, while the chapter label shows
    // the read chapter as a number.
    bookText.setText(PrefsStore.getBookItem(this, 0));
    chapterText.setText(String.valueOf(PrefsStore.getReadChapter(this)));

    // VerseAdapter2 is created inside ChapterAdapter2 and read back through its verseAdapter field
    // for the third list, so the chapter adapter and the verse list share one instance.
    this.verseAdapter = new ChapterAdapter2(this, new VerseAdapter2(this), chapterText);
    this.bookAdapter = new BookListAdapter(this, this.verseAdapter, bookText, chapterText);
    this.resultsRecycler = showList(R.id.recycler_books, this.bookAdapter);
    this.resultsRecycler2 = showList(R.id.recycler_chapters, this.verseAdapter);
    this.resultsRecycler3 = showList(R.id.recycler_verses, this.verseAdapter.verseAdapter);
    this.findViewById(R.id.btn_open_reader).setOnClickListener(new BrowseOpenReaderClickListener(this));

    this.viewModel = new ViewModelProvider(this).get(KeyViewModel.class);
    ReminderDaoImpl reminderDao = (ReminderDaoImpl) this.viewModel.repository.reminderDao;
    // The query has no placeholders, so the argument count is 0; the table holds one row per book,
    // 66 in order, as DataLayerTest checks.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM keyenglishflat", 0);
    // The live data re-runs whenever keyenglishflat changes. The observer gets bookId - 1 because
    // book ids start at 1 while list positions start at 0, so a read book of 43 maps to position
    // 42.
    reminderDao.database.getInvalidationTracker()
            .createLiveData(new String[]{"keyenglishflat"}, false, new ReminderListAltCallable(reminderDao, query))
            .observe(this, new BrowseChapterLoadObserver(this, bookId - 1));

    AnalyticsHelper.trackScreen(this);
  }

  /**
   * Gives a list a vertical, non-reversed LinearLayoutManager and the adapter, then returns it so
   * the caller can keep the view in a field.
   */
  public final RecyclerView showList(int id, RecyclerView.Adapter adapter) {
    RecyclerView list = this.findViewById(id);
    list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    list.setAdapter(adapter);
    return list;
  }

  /**
   * Back starts the reader with isLoading 1 and finishes this screen, keeping the default
   * transition.
   */
  @Override
  public void onBackPressed() {
    Bundle extrasBundle = new Bundle();
    extrasBundle.putInt("isLoading", 1);
    Intent extrasIntent = IntentUtils.createIntentWithExtras(this.getApplicationContext(), BookReaderActivity.class, extrasBundle);
    this.startActivity(extrasIntent);
    this.finish();
  }
}

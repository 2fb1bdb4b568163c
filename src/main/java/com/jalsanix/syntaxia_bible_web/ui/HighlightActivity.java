/*
 * Shows highlighted rows from the book table in a vertical RecyclerView and lets the user delete
 * one highlight or all of them. onCreate wires up the toolbar, the bottom navigation, the adapter
 * and the scroll listener, then subscribes a Room LiveData whose results go to
 * HighlightLoadObserver. Close, back, toolbar navigation and any unhandled menu item all leave
 * through navigateToReader. The single-delete dialog hides the footer through setFooterVisible,
 * whose state lives in footerVisible, and deletes run on the shared database write executor.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.common.analytics.AnalyticsHelper;
import app.data.BibleRepository;
import app.adapter.HighlightAdapter;
import app.data.dao.BookListSecondCallable;
import app.data.dao.BookWriterImpl;
import app.ui.listeners.HighlightCancelListener;
import app.ui.listeners.HighlightDeleteConfirmListener;
import app.ui.listeners.HighlightLoadObserver;
import app.ui.listeners.HighlightNavigationListener;
import app.ui.listeners.HighlightScrollListener;
import app.util.IntentUtils;
import app.util.ThemeUtils;
import app.bible.core.viewmodel.BookViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

public class HighlightActivity extends AppCompatActivity {
  public Boolean flag = false;
  public Toolbar toolbar;
  public BottomNavigationView bottomNavigation;
  public HighlightAdapter adapter;
  public RecyclerView recyclerView;
  public BookViewModel viewModel;
  public LinearLayout footerBar;
  /**
   * Mirrors the last state passed to setFooterVisible so that repeated requests are ignored; it
   * starts false, so an initial call with false does nothing.
   */
  public boolean footerVisible = false;
  public TextView pageTitle;
  public IntentUtils helper;

  /**
   * The theme is set before super.onCreate so that views inflated by setContentView pick it up. If
   * the launching intent carries a positive int under key "0", the single-delete dialog opens at
   * once for that id, labelled with the string under key "".
   */
  @Override
  public void onCreate(Bundle theBundle) {
    //Applies current color theme
    setTheme(ThemeUtils.getThemeResId(this));
    super.onCreate(theBundle);
    setContentView(R.layout.activity_highlight);
    this.helper = new IntentUtils();
    this.toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(this.toolbar);
    this.getSupportActionBar();
    this.pageTitle = this.findViewById(R.id.toolbar_page_title);
    this.pageTitle.setText("Highlights");
    this.toolbar.setNavigationOnClickListener(v ->
            navigateToReader());
    this.bottomNavigation = this.findViewById(R.id.botomNavigation);
    // Only screens narrower than 801dp, for example 800dp, get the changed label visibility mode;
    // wider screens keep the default.
    if (this.getResources().getConfiguration().screenWidthDp < 801) {
      this.bottomNavigation.setLabelVisibilityMode(2);
    }
    this.bottomNavigation.setOnNavigationItemSelectedListener(new HighlightNavigationListener(this));

    this.viewModel = new ViewModelProvider(this).get(BookViewModel.class);
    LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    this.adapter = new HighlightAdapter(this);
    this.recyclerView = this.findViewById(R.id.highlight_recyclerview);
    this.recyclerView.setLayoutManager(lm);
    this.recyclerView.setAdapter(this.adapter);

    this.footerBar = this.findViewById(R.id.footer_bar_container);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      // View.setOnScrollChangeListener exists only from API 23, so older devices get no
      // scroll-driven footer behavior.
      this.recyclerView.setOnScrollChangeListener(new HighlightScrollListener(this));
    }

    //Observe the highlighted books
    BookWriterImpl bookDao = (BookWriterImpl) this.viewModel.repository.verseDao;
    // The second argument of acquire is the number of bind slots and must match the single ?
    // placeholder; the LIKE pattern keeps rows whose mh column starts with "s1".
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, book.n as t2 FROM book WHERE mh LIKE ?", 1);
    query.bindString(1, "s1%");
    // Room's invalidation tracker re-runs the callable whenever the book table changes, so the
    // list refreshes after deletes without further calls; the observer is bound to this activity's
    // lifecycle.
    bookDao.database.getInvalidationTracker()
            .createLiveData(new String[]{"book"}, false, new BookListSecondCallable(bookDao, query))
            .observe(this, new HighlightLoadObserver(this));

    Intent i = this.getIntent();
    int bookmarkId = i.getIntExtra("0", 0);
    String bookmarkName = i.getStringExtra("");
    if (bookmarkId > 0) this.showDeleteOneDialog(bookmarkId, bookmarkName);

    AnalyticsHelper.trackScreen(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.header_menu_journal_bookmark, menu);

    //Remove Save menu item
    MenuItem item = menu.findItem(R.id.action_save);
    // Save and add new are stripped from the shared menu resource; onOptionsItemSelected handles
    // close and delete all by their ids.
    menu.removeItem(item.getItemId());

    //Remove Add New menu item
    item = menu.findItem(R.id.action_add_new);
    menu.removeItem(item.getItemId());

    ThemeUtils.applyToolbarTheme(this, this.toolbar, menu, this.getResources());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Respond to a click on the "Close" menu option
      case R.id.action_close:
        this.navigateToReader();
        return true;
      // Respond to a click on the "Delete" menu option
      case R.id.action_delete_all:
        MaterialAlertDialogBuilder ab = new MaterialAlertDialogBuilder(this, R.style.RedButtonMaterialAlertDialog);
        ab.setIcon(R.drawable.ic_outline_delete_forever_24);
        ab.setTitle(R.string.delete_all_highlight_warning_title);
        ab.setMessage(R.string.delete_all_highlight_warning_msg);
        ab.setCancelable(true); // AlertDialog is cancelable
        // Confirming hands the delete-all work to HighlightDeleteConfirmListener, and cancelling
        // goes to HighlightCancelListener.
        ab.setPositiveButton(R.string.action_delete_all, new HighlightDeleteConfirmListener(this))
                .setNegativeButton(R.string.action_cancel, new HighlightCancelListener(this))
                .show();
        return true;
      // Any other id returns to the reader, and every branch returns true, so no selection reaches
      // the superclass.
      default:
        this.navigateToReader();
        return true;
    }

  }

  /**
   * The message is the given name, a space, then the warning text, so a null name shows as "null".
   */
  public void showDeleteOneDialog(final int bookmarkId, String bookmarkName) {
    //Create an AlertDialog.Builder and set the message, and click listeners for the positive and negative buttons on the dialog
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.RedButtonMaterialAlertDialog);
    builder.setIcon(R.drawable.ic_outline_delete_forever_24);
    builder.setTitle(this.getString(R.string.delete_One_highlight_warning_title));
    builder.setCancelable(true); // AlertDialog is cancelable
    String msg = bookmarkName + " " + this.getString(R.string.delete_One_highlight_warning_msg);
    builder.setMessage(msg);
    builder.setPositiveButton(R.string.action_delete_one, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        BibleRepository repository = viewModel.repository;
        // The delete goes to the write executor because Room rejects database access on the main
        // thread by default; bookmarkId is final so that the lambda can capture it.
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.deleteHighlight(bookmarkId));
        // This runs at once, possibly before the background delete finishes; the LiveData set up
        // in onCreate delivers the changed rows once the table is written.
        adapter.notifyDataSetChanged();
        setFooterVisible(false);
        dialog.dismiss();
      }
    });
    builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        //Dismiss
      }
    });
    builder.show();
  }

  @Override
  public void onBackPressed() {
    this.navigateToReader();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * The early return covers both cases where the requested state equals the current one, so an
   * animation is not restarted on every call.
   */
  public final void setFooterVisible(boolean visibility) {
    //Abandon if visibility is already set
    if ((this.footerVisible && visibility) ||
            (!this.footerVisible && !visibility)) return;
    //Show or hide footer if visibility is not set already
    this.footerVisible = visibility;
    int height = 0;
    // A value of true slides the footer down by twice its measured height, so a 56px bar gets a
    // translationY of 112; false slides it back to 0. A footer not yet laid out has height 0 and
    // does not move.
    if (visibility) height = this.footerBar.getHeight() * 2;
    this.footerBar.animate().translationY(height)
            .setStartDelay(100)
            .setDuration(300)
            .start();
  }

  /**
   * Starts BookReaderActivity with isLoading set to 1 and finishes this activity, so the
   * highlights screen does not stay on the back stack.
   */
  public final void navigateToReader() {
    Bundle extrasBundle = new Bundle();
    extrasBundle.putInt("isLoading", 1);
    Intent extrasIntent = IntentUtils.createIntentWithExtras(this.getApplicationContext(), BookReaderActivity.class, extrasBundle);
    this.startActivity(extrasIntent);
    this.finish();
    // Passing 0 for both animations switches off the transition between the two screens.
    overridePendingTransition(0, 0);
  }

  /**
   * The light and dark variants differ only in the layout they inflate; both fill tv_title and
   * tv_body and show the toast for the short duration.
   */
  public static void showLightToast(HighlightActivity activity, String title, String body) {
    Toast toast = new Toast(activity.getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    View toastLayout = activity.getLayoutInflater().inflate(R.layout.toast_common_light, null);
    ((TextView) toastLayout.findViewById(R.id.tv_title)).setText(title);
    ((TextView) toastLayout.findViewById(R.id.tv_body)).setText(body);
    toast.setView(toastLayout);
    toast.show();
  }

  public static void showDarkToast(HighlightActivity activity, String title, String body) {
    Toast toast = new Toast(activity.getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    View toastLayout = activity.getLayoutInflater().inflate(R.layout.toast_common_dark, null);
    ((TextView) toastLayout.findViewById(R.id.tv_title)).setText(title);
    ((TextView) toastLayout.findViewById(R.id.tv_body)).setText(body);
    toast.setView(toastLayout);
    toast.show();
  }
}

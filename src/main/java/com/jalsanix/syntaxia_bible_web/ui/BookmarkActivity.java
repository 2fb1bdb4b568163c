/*
 * Bookmark list screen: a Room live query for verses whose mb column is "y" feeds a
 * BookmarkAdapter, so writes made through the view model show up on the next query run. Deleting
 * one or all bookmarks goes through confirmation dialogs, and the single delete sets mb back to
 * "n" and hides the footer. Back, the toolbar arrow and menu items other than delete-all return to
 * the reader with the isLoading extra. Static helpers show short toasts with a light or dark
 * custom layout.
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

import app.adapter.BookmarkAdapter;
import app.bible.common.analytics.AnalyticsHelper;
import app.bible.core.viewmodel.BookViewModel;
import app.data.dao.BookListFirstCallable;
import app.data.dao.BookWriterImpl;
import app.ui.listeners.BookmarkCancelListener;
import app.ui.listeners.BookmarkDeleteConfirmListener;
import app.ui.listeners.BookmarkLoadObserver;
import app.ui.listeners.BookmarkNavListener;
import app.ui.listeners.BookmarkScrollListener;
import app.util.IntentUtils;
import app.util.ThemeUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalsanix.syntaxia_bible_web.R;

import java.util.Collections;

public class BookmarkActivity extends AppCompatActivity {
  public Boolean hasBookmarks = false;
  public Toolbar toolbar;
  public BottomNavigationView bottomNavigation;
  public BookmarkAdapter bookmarkAdapter;
  public RecyclerView recyclerView;
  public BookViewModel viewModel;
  public LinearLayout footerBar;
  /**
   * Holds the last state asked of animateFooter, so a repeated call with the same value returns
   * without starting a new animation.
   */
  public boolean footerVisible = false;
  public TextView pageTitle;
  public IntentUtils helper;

  @Override
  public void onCreate(Bundle theBundle) {
    //Applies current color theme
    setTheme(ThemeUtils.getThemeResId(this));
    super.onCreate(theBundle);
    setContentView(R.layout.activity_bookmark);
    this.helper = new IntentUtils();
    this.toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(this.toolbar);
    this.pageTitle = this.findViewById(R.id.toolbar_page_title);
    this.pageTitle.setText("Bookmarks");
    this.toolbar.setNavigationOnClickListener(v -> navigateToReader());
    this.bottomNavigation = this.findViewById(R.id.botomNavigation);
    // Screens up to 800 dp wide get label visibility mode 2 on the bottom bar; wider screens keep
    // its default.
    if (this.getResources().getConfiguration().screenWidthDp < 801) {
      this.bottomNavigation.setLabelVisibilityMode(2);
    }
    this.bottomNavigation.setOnNavigationItemSelectedListener(new BookmarkNavListener(this));

    this.viewModel = new ViewModelProvider(this).get(BookViewModel.class);
    this.bookmarkAdapter = new BookmarkAdapter(this);
    this.recyclerView = this.findViewById(R.id.bookmark_recyclerview);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    this.recyclerView.setAdapter(this.bookmarkAdapter);

    this.footerBar = this.findViewById(R.id.footer_bar_container);
    this.recyclerView.setOnScrollChangeListener(new BookmarkScrollListener(this));

    //Observe the bookmarked verses
    BookWriterImpl bookDao = (BookWriterImpl) this.viewModel.repository.verseDao;
    // The one placeholder is bound to "y" on the next line, so only rows with mb = 'y' come back,
    // each with book.n also returned as t2.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, book.n as t2 FROM book WHERE mb = ?", 1);
    query.bindString(1, "y");
    // The LiveData re-runs the callable whenever the book table is invalidated, for example after
    // updateMediaBytes writes mb. It delivers results only while this activity is started, and
    // false means the query is not wrapped in a transaction.
    bookDao.database.getInvalidationTracker()
            .createLiveData(new String[]{"book"}, false, new BookListFirstCallable(bookDao, query))
            .observe(this, new BookmarkLoadObserver(this));

    AnalyticsHelper.trackScreen(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.header_menu_journal_bookmark, menu);
    // Save and add-new are removed from the inflated menu, so they never reach
    // onOptionsItemSelected.
    menu.removeItem(R.id.action_save);
    menu.removeItem(R.id.action_add_new);
    ThemeUtils.applyToolbarTheme(this, this.toolbar, menu, this.getResources());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Delete-all only opens a confirmation dialog; the deletion itself is left to
    // BookmarkDeleteConfirmListener, and cancelling goes to BookmarkCancelListener.
    if (item.getItemId() == R.id.action_delete_all) {
      new MaterialAlertDialogBuilder(this, R.style.RedButtonMaterialAlertDialog)
              .setIcon(R.drawable.ic_outline_delete_forever_24)
              .setTitle(R.string.delete_all_bookmark_warning_title)
              .setMessage(R.string.delete_all_bookmark_warning_msg)
              .setCancelable(true)
              .setPositiveButton(R.string.action_delete_all, new BookmarkDeleteConfirmListener(this))
              .setNegativeButton(R.string.action_cancel, new BookmarkCancelListener(this))
              .show();
      return true;
    }
    // Any item other than delete-all returns to the reader.
    this.navigateToReader();
    return true;
  }

  /**
   * Asks before removing one bookmark, with label put in front of the warning text. On confirm,
   * the view model sets mb of bookmarkId to "n", which changes the book table so the live query
   * drops the row; then the footer is hidden and the dialog is closed.
   */
  public void confirmDeleteBookmark(final int bookmarkId, String label) {
    new MaterialAlertDialogBuilder(this, R.style.RedButtonMaterialAlertDialog)
            .setIcon(R.drawable.ic_outline_delete_forever_24)
            .setTitle(R.string.delete_One_bookmark_warning_title)
            .setMessage(label + " " + this.getString(R.string.delete_One_bookmark_warning_msg))
            .setCancelable(true)
            .setPositiveButton(R.string.action_delete_one, (DialogInterface dialog, int id) -> {
              viewModel.updateMediaBytes(Collections.singletonList(bookmarkId), "n");
              animateFooter(false);
              dialog.dismiss();
            })
            .setNegativeButton(R.string.action_cancel, new BookmarkCancelListener(this))
            .show();
  }

  /**
   * Back does not just pop this screen: it starts the reader fresh and finishes here, the same as
   * the toolbar arrow.
   */
  @Override
  public void onBackPressed() {
    this.navigateToReader();
  }

  //Show or hide the footer, unless it is so already
  public final void animateFooter(boolean visibility) {
    // Asking for the state already held returns early, so repeated calls do not queue a new
    // animation each time.
    if (this.footerVisible == visibility) return;
    this.footerVisible = visibility;
    // The bar moves by twice its own height or back to 0: with a 48 px bar, true gives
    // translationY 96 and false gives 0, each after a 100 ms delay and over 300 ms.
    int height = visibility ? this.footerBar.getHeight() * 2 : 0;
    this.footerBar.animate().translationY(height)
            .setStartDelay(100)
            .setDuration(300)
            .start();
  }

  /**
   * Opens the reader through IntentUtils with isLoading set to 1, and finishes this screen so it
   * is not left on the back stack.
   */
  public final void navigateToReader() {
    Bundle extrasBundle = new Bundle();
    extrasBundle.putInt("isLoading", 1);
    Intent extrasIntent = IntentUtils.createIntentWithExtras(this.getApplicationContext(), BookReaderActivity.class, extrasBundle);
    this.startActivity(extrasIntent);
    this.finish();
    // Called right after startActivity and finish, zero for both animations turns off the screen
    // transition.
    overridePendingTransition(0, 0);
  }

  public static void showLightToast(BookmarkActivity activity, String title, String body) {
    showToast(activity, R.layout.toast_common_light, title, body);
  }

  public static void showDarkToast(BookmarkActivity activity, String title, String body) {
    showToast(activity, R.layout.toast_common_dark, title, body);
  }

  /**
   * Builds the toast from the given layout, which must contain tv_title and tv_body TextViews. The
   * layout is inflated with no parent because the toast, not a view group, holds it.
   */
  public static void showToast(BookmarkActivity activity, int layout, String title, String body) {
    Toast toast = new Toast(activity.getApplicationContext());
    toast.setDuration(Toast.LENGTH_SHORT);
    View toastLayout = activity.getLayoutInflater().inflate(layout, null);
    ((TextView) toastLayout.findViewById(R.id.tv_title)).setText(title);
    ((TextView) toastLayout.findViewById(R.id.tv_body)).setText(body);
    toast.setView(toastLayout);
    toast.show();
  }
}

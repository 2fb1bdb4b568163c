/*
 * Shows one chapter of verses in a RecyclerView, reading the current book, chapter and verse from
 * PrefsStore and querying the book table through Room LiveData, so the list refreshes whenever
 * that table changes. onCreate builds the views and may show a timed loading overlay that also
 * schedules store-specific ad tasks. It then wires listener classes to the toolbar, navigation and
 * selection controls, and either loads the chapter or first waits on a key table query. Theme
 * changes write a preference and restart the activity with an isLoading extra of 1, which skips
 * the overlay; the chapter buttons' listeners receive a bundle with the same extra. Static helpers
 * let other classes toggle verse selections, save markup and highlight strings for selected rows,
 * move between chapters and slide the footer.
 */
package com.jalsanix.syntaxia_bible_web.ui;


import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.jalsanix.syntaxia_bible_web.R;
import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import app.data.BibleRepository;
import app.adapter.VerseAdapter;
import app.data.dao.BookEntities;
import app.data.dao.BookListFourthCallable;
import app.data.dao.BookWriterImpl;
import app.data.dao.ReminderDaoImpl;
import app.data.dao.ReminderListCallable;
import app.journal.VerseHighlight;
import app.ui.listeners.AdsInitTask;
import app.ui.listeners.BookReaderCallback;
import app.ui.listeners.BookReaderNavListener;
import app.ui.listeners.BookReaderPageLoadObserver;
import app.ui.listeners.BookReaderRestartClickListener;
import app.ui.listeners.BookReaderScrollListener;
import app.ui.listeners.HighlightSheetListener;
import app.ui.listeners.IdleTask;
import app.ui.listeners.OpenBrowseButtonListener;
import app.ui.listeners.OpenBrowseTabListener;
import app.ui.listeners.ReaderScrollHolder;
import app.ui.listeners.ReloadReaderListener;
import app.purchase.PurchaseHelper;
import app.util.CollapseAnimationListener;
import app.util.IntentUtils;
import app.util.PrefsStore;
import app.util.ScrollOnCollapseListener;
import app.util.ShrinkWidthAnimation;
import app.util.ThemeUtils;
import app.bible.core.viewmodel.BookViewModel;
import app.bible.core.viewmodel.KeyViewModel;
import com.jalsanix.base_library.ads.AdsManager;
import com.jalsanix.base_library.ads.AdsStatusObserver;
import app.bible.common.analytics.AnalyticsHelper;
import app.resource.AppInitializer;
import app.user.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields are public and the helpers are static methods taking the activity, so other classes can
 * reach the reader's views and state directly.
 */
public class BookReaderActivity extends AppCompatActivity {

    /**
     * Data members
     */
    public VerseAdapter verseAdapter;

    /**
     * Name of the reading-options panel that is open ("Change_Font_Size", "Change_Font_Style" or
     * "Change_Light_Mode"), or empty; onSaveInstanceState saves it so the same sheet reopens after
     * recreation.
     */
    public String readingOption;

    /**
     * While false, applyPendingState scrolls the list to the stored read verse on every call.
     */
    public Boolean verseScrolled = false;

    /**
     * Set from the showAnimate intent extra; applyPendingState copies it into the adapter's
     * bookmarkMode once and then resets it, so only the first content load sees true.
     */
    public Boolean showAnimate = false;

    /**
     * Main-thread handler for the delayed ad, idle and loader-shrink tasks; onDestroy clears every
     * pending callback on it.
     */
    public Handler handler;

    /**
     * The reading-options sheet while it is shown; its dismiss listener sets this back to null.
     */
    public BottomSheetDialog bottomSheetDialog;

    public BottomSheetDialog sheetDialog;

    public ArrayList<String> selectedTexts;

    public boolean bookmarkModeOn;

    public BookViewModel bookViewModel;
    public KeyViewModel keyViewModel;

    public ActionBar actionBar;

    public Toolbar toolbar;

    public TextView toolbarTitle, navTitle, loadingText;

    public FrameLayout pageLoadingLayout;

    public LinearLayout footerContainer;

    /**
     * Last value passed to setFooterVisible; it starts false, so a first call with false does
     * nothing.
     */
    public boolean footerVisible = false;

    public View highlightOptionsSheet;

    public ImageButton prevButton, nextButton;

    public RecyclerView recyclerView;

    public ImageButton fab;

    public BottomSheetBehavior bottomSheetBehavior;

    public LinearLayoutManager layoutManager;

    public BottomNavigationView bottomNavigation;

    public IntentUtils intentUtils;

    public ArrayList<String> pages;

    public AnalyticsHelper analytics;

    /**
     * Builds the reader in a fixed order: theme before setContentView so the inflated views pick
     * it up, then ads and user status, the optional loader, views and listeners, content loading,
     * restored selection state, any pending reading-options sheet, and finally applyPendingState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        //theme
        setTheme(ThemeUtils.getThemeResId(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);

        //init everything important
        AppInitializer.initialize(this);

        //ads Init
        AdsManager.initialize(this);
        PurchaseHelper.getAdsFreeProductId(this);

        //user status init.
        UserViewModel  userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Observes the result of loadUser(1) with AdsStatusObserver, bound to this activity's
        // lifecycle so observation stops when it is destroyed.
        userViewModel.loadUser(1).observe(this, new AdsStatusObserver());

        // onCreate runs on the main thread, so Looper.myLooper() is the main looper and tasks
        // posted here may touch views.
        handler = new Handler(Looper.myLooper());
        loadingText = findViewById(R.id.page_loading_text);
        pageLoadingLayout = findViewById(R.id.page_loading_frameLayout);

        //get incoming intent from page loader.
        Intent intent = getIntent();
        //check if we need to show loading or not.
        int isLoading = intent.getIntExtra("isLoading", 0);

        int animate = intent.getIntExtra("showAnimate", 0);

        // A missing isLoading extra reads as 0 and shows the overlay; the reload bundles built
        // below and in showReadingOptions pass 1 to skip it.
        if(isLoading == 0){

            String bookItems = PrefsStore.getBookItemsBook(getApplicationContext());
            // The overlay delay is 7000 ms when no book items are stored yet and 1600 ms for any
            // non-empty value; the same empty test later decides whether content waits on the key
            // table query.
            int loaderTime = 7000;
            if(!bookItems.equalsIgnoreCase("")
                    && !bookItems.isEmpty() && bookItems.length() >= 1){
                loaderTime = 1600;
            }

            showLoading(loaderTime);
        }

        else {
            pageLoadingLayout.setVisibility(View.GONE);
        }

        //setup toolbar
        // Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The action bar title stays empty because the chapter name goes into toolbarTitle and
        // navTitle, which initPageContent fills.
        actionBar.setTitle("");

        toolbarTitle = findViewById(R.id.toolbar_page_title);
        navTitle = findViewById(R.id.current_c_nav_title);
        prevButton = findViewById(R.id.current_c_nav_btn_previous);
        nextButton = findViewById(R.id.current_c_nav_btn_next);
        bottomNavigation = findViewById(R.id.botomNavigation);

        //label visibility mode for narrower screens
        Configuration configuration = getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;

        // Screens narrower than 801 dp get label visibility mode 2 on the bottom navigation.
        if (screenWidthDp < 801) {
            bottomNavigation.setLabelVisibilityMode(2);
        }

        //bottom nav listener
        bottomNavigation.setOnNavigationItemSelectedListener(new BookReaderNavListener(this));

        //default hide floating btn
        fab = findViewById(R.id.fab);
        // Hidden until a verse is selected; toggleVerse and toggleSelections show it whenever the
        // adapter's selection is non-empty.
        fab.setVisibility(View.INVISIBLE);

        //init highlight options bottom sheet
        highlightOptionsSheet = findViewById(R.id.highlight_options_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(highlightOptionsSheet);

        intentUtils = new IntentUtils();

        //init dynamic footer Bar
        footerContainer = findViewById(R.id.footer_bar_container);

        //init book view model
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);

        // Setup RecyclerView
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        keyViewModel = new ViewModelProvider(this).get(KeyViewModel.class);

        verseAdapter = new VerseAdapter(
                this, keyViewModel, this, layoutManager
        );

        recyclerView = findViewById(R.id.page_recyclerview);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(verseAdapter);

        //adapter callback
        verseAdapter.listener = new BookReaderCallback(this);

        //floating action button click
        fab.setOnClickListener(new HighlightSheetListener(this));

        //setup Title click for browsing
        toolbarTitle.setOnClickListener(new OpenBrowseButtonListener(this));

        navTitle.setOnClickListener(new OpenBrowseTabListener(this));

        //Set Loader intent
        Bundle loader = new Bundle();

        // Extras handed to both chapter listeners; under the intent handling in this method,
        // isLoading 1 skips the overlay and showAnimate 0 leaves showAnimate false.
        loader.putInt("showAnimate", 0);

        loader.putInt("isLoading", 1);

        //previous / next chapter navigation
        prevButton.setOnClickListener(new ReloadReaderListener(this, loader));

        nextButton.setOnClickListener(new BookReaderRestartClickListener(this, loader));

        // In the dark theme both arrows are tinted white; the boundary checks below may replace
        // this tint.
        if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppThemeDark")) {
            prevButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            nextButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
        }

        //current read book id
        int bookId = PrefsStore.getReadBookId(getApplicationContext());

        //current read chapter
        int openChapter = PrefsStore.getReadChapter(getApplicationContext());

        //current read verse
        int openVerse = PrefsStore.getReadVerse(getApplicationContext());

        //check first read
        if (bookId == 1 && openChapter == 1) {
            // At book 1, chapter 1 the previous arrow is disabled and greyed, with a darker
            // variant in the dark theme. setClickable(false) has to come after setOnClickListener
            // above, since setting a click listener makes a view clickable again.
            prevButton.setClickable(false);

            prevButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorGreyLighter)));

            if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppThemeDark")) {

                prevButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.deeper_bg_dark_mode)));

            }

        }

        // Book 66, chapter 22 disables and greys the next arrow the same way.
        if (bookId == 66 && openChapter == 22) {

            nextButton.setClickable(false);

            nextButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorGreyLighter)));

            if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppThemeDark")) {

                nextButton.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.deeper_bg_dark_mode)));

            }

        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // scroll listener.
            recyclerView.setOnScrollChangeListener(new BookReaderScrollListener(this));

        }

        String bookItems = PrefsStore.getBookItemsBook(this);

        // With no stored book items, the chapter waits on a LiveData query of keyenglishflat
        // handled by BookReaderPageLoadObserver; otherwise initPageContent loads it at once.
        if(bookItems.equalsIgnoreCase("")
                || bookItems.isEmpty() || bookItems.length() < 1) {
            ReminderDaoImpl reminderDao = (ReminderDaoImpl) keyViewModel.repository.reminderDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM keyenglishflat", 0);
            // createLiveData re-runs ReminderListCallable whenever Room invalidates
            // keyenglishflat; the false argument means the query does not run inside a
            // transaction.
            reminderDao.database.getInvalidationTracker().createLiveData(new String[]{"keyenglishflat"}, false, new ReminderListCallable(reminderDao, query))
                    .observe(this, new BookReaderPageLoadObserver(this));
        } else {
            initPageContent();
        }

        readingOption = "";

        // Restores what onSaveInstanceState wrote under s_VersesPositionsBundle: saved selected
        // positions are toggled on again, the open reading option is kept, and the first visible
        // position becomes the read verse.
        if (null != savedInstanceState) {
            Bundle s_v_p = savedInstanceState.getBundle("s_VersesPositionsBundle");
            if (null != s_v_p.getIntegerArrayList("s_VersesPositions")) {
                if (s_v_p.getIntegerArrayList("s_VersesPositions").size() > 0) {
                    for (Integer startPosition : s_v_p.getIntegerArrayList("s_VersesPositions")) {
                        toggleVerse(startPosition);
                    }
                }
            }
            String savedReadingOption = s_v_p.getString("readingOptions");
            if (!savedReadingOption.equals("")) {
                readingOption = s_v_p.getString("readingOptions");
            }
            int goToPosition = s_v_p.getInt("goToVersePosition");
            if (goToPosition > 2) {
                // Stores the position plus 2 because applyPendingState scrolls to the read verse
                // minus 2; for example first visible item 10 is stored as 12 and scrolled back to
                // 10. Positions of 2 or less, including -1 when nothing was visible, keep the
                // stored verse.
                PrefsStore.setReadVerse(getApplicationContext(), goToPosition + 2);
                verseScrolled = false;
                showAnimate = false;
            }
        }

        // Any nonzero showAnimate extra turns on bookmark mode for the first applyPendingState
        // call.
        if (animate != 0) {
            showAnimate = true;
        }

        // Each panel opens when either the preference flag, set before a theme restart, or the
        // restored readingOption names it. The flag is cleared only after showReadingOptions
        // returns, because that method reads the flag to choose which container to reveal.
        if (PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Font_Size")
                || readingOption.equalsIgnoreCase("Change_Font_Size")) {
            showReadingOptions("Change_Font_Size");
            readingOption = "Change_Font_Size";
            PrefsStore.setShowReadingOption(this, "");
        }

        if (PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Font_Style") || readingOption.equalsIgnoreCase("Change_Font_Style")) {
            showReadingOptions("Change_Font_Style");
            readingOption = "Change_Font_Style";
            PrefsStore.setShowReadingOption(this, "");
        }

        if (PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Light_Mode")
                || readingOption.equalsIgnoreCase("Change_Light_Mode")) {

            showReadingOptions("Change_Light_Mode");
            readingOption = "Change_Light_Mode";
            PrefsStore.setShowReadingOption(this, "");

        }

        // Called here and again on every content load in initPageContent, so bookmark mode and the
        // scroll target are applied on each load.
        applyPendingState();

    }


    /**
     * Init the main page content to Reader.
     */
    public final void initPageContent() {
        //current read book id
        int bookId = PrefsStore.getReadBookId(this);

        //current read chapter
        int openChapter = PrefsStore.getReadChapter(this);

        // Uses the DAO and its database directly to build a LiveData over the rows for the stored
        // book (b) and chapter (c); the two placeholders are bound in order with 1-based indexes.
        BookWriterImpl verseDao = (BookWriterImpl) bookViewModel.repository.verseDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *, book.n as t2 FROM book WHERE b = ? AND c = ?", 2);
        query.bindLong(1, bookId);
        query.bindLong(2, openChapter);

        // The LiveData watches the book table, so any write to it, such as updateMediaBytes or
        // updateMarkup from the save helpers, re-runs the query and this observer replaces the
        // verse list again.
        verseDao.database.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new BookListFourthCallable(verseDao, query)).observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                List<BookEntities.BookRow> books = (List<BookEntities.BookRow>) object;

                    try {

                        /*Book Record Object*/
                        //set book item name
                        String bookName = PrefsStore.getBookItem(getApplicationContext(), bookId) + " " + String.valueOf(openChapter);

                        // Both titles show the stored book name followed by a space and the
                        // chapter number, e.g. chapter 3 ends in " 3", and fade in on each load.
                        toolbarTitle.setText(bookName);
                        navTitle.setText(bookName);
                        ToastHelper.fadeIn(toolbarTitle);
                        ToastHelper.fadeIn(navTitle);

                        // Replaces the adapter's list outright and redraws every row;
                        // applyPendingState then re-applies bookmark mode and the scroll to the
                        // stored verse.
                        verseAdapter.verses = (List<BookEntities.BookRow>) object;
                        verseAdapter.notifyDataSetChanged();
                        int chapter_size = books.size();
                        applyPendingState();

                    } catch (IndexOutOfBoundsException e) {
                        // An IndexOutOfBoundsException during this update is only logged, leaving
                        // whatever the views already showed.
                        ToastHelper.logError("BookReaderActivity:initPageContent - " + e.getMessage());
                    }

            }
        });
    }



    /**
     * Set the loader views.
     * @param delay
     * delay before the store-specific task runs.
     */
    public final void showLoading(int delay) {
        // Colours follow the stored light mode: black spinner and text on white for AppTheme,
        // white spinner on the dark background otherwise, where the text colour is left as it was.
        ProgressBar loader = findViewById(R.id.progress_loading_page);

        if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppTheme")) {
            loader.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlack)));
            loadingText.setTextColor(getResources().getColor(R.color.colorBlack));

            pageLoadingLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        } else {
            loader.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));

            pageLoadingLayout.setBackgroundColor(getResources().getColor(R.color.deeper_bg_dark_mode));
        }

        // Default text; the sTranslation preference (default WEB) then picks a
        // translation-specific string, with an unknown code falling back to the KJV text and an
        // empty value keeping this default.
        loadingText.setText(R.string.is_loading_text_kjv);

        if (!getApplicationContext().getSharedPreferences("userPreference", 0).getString("sTranslation", "WEB").equals("")) {
            switch (getApplicationContext().getSharedPreferences("userPreference", 0).getString("sTranslation", "WEB")) {
                case "KJV":
                    loadingText.setText(getString(R.string.is_loading_text_kjv));
                    break;
                case "WEB":
                    loadingText.setText(getString(R.string.is_loading_text_web));
                    break;
                case "ASV":
                    loadingText.setText(getString(R.string.is_loading_text_asv));
                    break;
                case "BBE":
                    loadingText.setText(getString(R.string.is_loading_text_bbe));
                    break;
                case "WBT":
                    loadingText.setText(getString(R.string.is_loading_text_wbt));
                    break;
                default:
                    loadingText.setText(getString(R.string.is_loading_text_kjv));
                    break;
            }
        }

        pageLoadingLayout.setVisibility(View.VISIBLE);
        pageLoadingLayout.setAlpha(1.0f);
        loadingText.setAlpha(1.0f);
        //start loading: slide the text in from above
        loadingText.setVisibility(View.VISIBLE);
        // The text starts transparent one text height above its place and slides down while fading
        // in over 200 ms; before layout getHeight returns 0, so then only the fade is visible.
        loadingText.setAlpha(0.0f);
        loadingText.setTranslationY(0.0f);
        loadingText.setTranslationY(-loadingText.getHeight());
        loadingText.animate().setDuration(200).translationY(0.0f).setListener(new ScrollOnCollapseListener(null)).alpha(1.0f).start();

        analytics = new AnalyticsHelper();

        //check current store to display/show appropriate ad format
        if(!AdsManager.skipStoreCheck && AdsManager.appStore.equals("googlePlay")) {
            // Reached only when skipStoreCheck is false and the store is googlePlay; the store is
            // recorded as currentAppStore and AdsInitTask runs after the delay chosen in onCreate,
            // 1600 or 7000 ms.
            ToastHelper.savePreference(getApplicationContext(), "currentAppStore", "googlePlay");

            handler.postDelayed(new AdsInitTask(BookReaderActivity.this), delay);
        }else if(AdsManager.appStore.equals("amazonAppStore")){
            // This branch does not check skipStoreCheck; any store other than these two posts no
            // task.
            ToastHelper.savePreference(getApplicationContext(), "currentAppStore", "amazonAppStore");
            //default state for amazon ads.
            handler.postDelayed(new IdleTask(this), delay);
        }

        //loader shrinker.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // shrink the view, duration scaled by its width
                View view = pageLoadingLayout;
                // finalHeight holds the measured width; the animation runs for that width in dp as
                // milliseconds, e.g. 1080 px at density 3 gives 360 ms. The shrink starts 1000 ms
                // after showLoading, independent of the ad delay.
                int finalHeight = view.getMeasuredWidth();
                ShrinkWidthAnimation mAnimation =
                        new ShrinkWidthAnimation(view, finalHeight);
                mAnimation.setDuration((int) (finalHeight / view.getContext().getResources().getDisplayMetrics().density));
                view.startAnimation(mAnimation);
            }
        }, 1000);
    }

    /**
     * @param item
     * reading option to show in the bottom sheet
     */

    public final void showReadingOptions(String item) {
        // Inflated without a parent, so the BottomSheetDialog supplies the container when
        // setContentView is called below.
        View view = null;

        view = getLayoutInflater().inflate(R.layout.bottom_sheet_reading_options, null);

        // The title is the option name with underscores turned into spaces, e.g. Change_Font_Size
        // shows as Change Font Size.
        TextView readingOptionTitle = view.findViewById(R.id.reading_option_title);
        //replace readingOption to display appropriate one.
        readingOptionTitle.setText(item.replaceAll("_", " "));

        //change_font_size
        if(PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Font_Size")
                || readingOption.equalsIgnoreCase("Change_Font_Size")) {
            // Each container is revealed when the preference flag or readingOption names it; when
            // onCreate opens the sheet the flag still holds the value, and after a state restore
            // readingOption does.
            view.findViewById(R.id.change_font_size_container).setVisibility(View.VISIBLE);
        }

        if(PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Light_Mode")
                || readingOption.equalsIgnoreCase("Change_Light_Mode")) {
            view.findViewById(R.id.change_light_mode_container).setVisibility(View.VISIBLE); //change_light_mode
        }

        //change_font_style
        if(PrefsStore.getShowReadingOption(this).equalsIgnoreCase("Change_Font_Style")
                || readingOption.equalsIgnoreCase("Change_Font_Style")) {
            view.findViewById(R.id.change_font_style_container).setVisibility(View.VISIBLE);
        }

        //init font setting
        float text_size = PrefsStore.getTextSize(this);
        TextView text_size_value = view.findViewById(R.id.text_size);
        ImageView lightModeDay = view.findViewById(R.id.light_mode_day);
        ImageView lightModeNight = view.findViewById(R.id.light_mode_night);
        ImageView imageViewForFontSize = view.findViewById(R.id.imageview_font_size);
        ImageView imageViewForThemeMode = view.findViewById(R.id.imageview_theme_mode);
        ImageView imageViewForFontType = view.findViewById(R.id.imageview_font_type);
        ImageButton bt_toggle_input = view.findViewById(R.id.bt_toggle_input);
        ImageButton btn_back_to_settings = view.findViewById(R.id.btn_back_to_settings);
        ImageButton btnCloseReadingOptions = view.findViewById(R.id.btn_close_reading_options);
        LinearLayout lyt_input_expand = view.findViewById(R.id.lyt_expand_input);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        LinearLayout select_a_font_container = view.findViewById(R.id.select_a_font_container);

        lyt_input_expand.setVisibility(View.GONE);
        // The cast applies before the division, so the label is the stored size halved with
        // integer division, e.g. 22 shows as 11 and 23 also as 11.
        String text_size_value_txt = String.valueOf((int) text_size / 2);

        text_size_value.setText(text_size_value_txt);

        //listener for size decrease
        view.findViewById(R.id.text_size_decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //implement decrease int display
                float current_txt_size = PrefsStore.getTextSize(BookReaderActivity.this);

                // Decreases stop once the stored size is 16 or less; ThemeUtils.changeTextSize
                // returns the new size, which is halved the same way for the label.
                if (current_txt_size > 16) {

                    current_txt_size = ThemeUtils.changeTextSize(BookReaderActivity.this, false);

                    String text_size_dp_txt = String.valueOf((int) current_txt_size / 2);

                    text_size_value.setText(text_size_dp_txt);

                    verseAdapter.setBookmarkMode(false);

                }

            }
        });

        //listener for size increase
        view.findViewById(R.id.text_size_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //implement increase int display

                float current_txt_size = PrefsStore.getTextSize(BookReaderActivity.this);

                // Increases are allowed only while the stored size is below 72.
                if (current_txt_size < 72) {

                    current_txt_size = ThemeUtils.changeTextSize(BookReaderActivity.this, true);

                    String text_size_dp_txt = String.valueOf((int) current_txt_size / 2);

                    text_size_value.setText(text_size_dp_txt);

                    verseAdapter.setBookmarkMode(false);

                }

            }

        });

        //reset font size
        view.findViewById(R.id.reset_font_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //implement single reset
                SharedPreferences.Editor editor = getSharedPreferences("userPreference", 0).edit();
                // Writes 22 straight to sTxSize in userPreference, then reads back through
                // PrefsStore to refresh the label.
                editor.putInt("sTxSize", 22);
                editor.apply();

                String text_size_dp_txt = String.valueOf((int) PrefsStore.getTextSize(BookReaderActivity.this) / 2);

                text_size_value.setText(text_size_dp_txt);

                verseAdapter.setBookmarkMode(false);
            }
        });

        // Extras for the theme restarts: isLoading 1 skips the overlay, and showAnimate is absent,
        // so onCreate reads it as 0.
        Bundle loader = new Bundle();
        loader.putInt("isLoading", 1);
        lightModeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //switch to light theme
                SharedPreferences.Editor editor = getSharedPreferences("userPreference", 0).edit();
                // Saves the theme name and flags Change_Light_Mode so the new instance reopens
                // this panel. It then starts a fresh reader and finishes this one, so onCreate
                // applies the theme before any views are inflated.
                editor.putString("sLightMode", "AppTheme");
                editor.apply();

                PrefsStore.setShowReadingOption(BookReaderActivity.this, "Change_Light_Mode");

                bottomSheetDialog.dismiss();

                Intent intent = IntentUtils.createIntentWithExtras(getApplicationContext(), BookReaderActivity.class, loader);
                startActivity(intent);

                BookReaderActivity.this.finish();

            }

        });

        lightModeNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //switch to dark theme
                SharedPreferences.Editor editor = getSharedPreferences("userPreference", 0).edit();
                // Same restart sequence with the dark theme name.
                editor.putString("sLightMode", "AppThemeDark");
                editor.apply();

                PrefsStore.setShowReadingOption(BookReaderActivity.this, "Change_Light_Mode");

                bottomSheetDialog.dismiss();

                Intent intent = IntentUtils.createIntentWithExtras(getApplicationContext(), BookReaderActivity.class, loader);
                startActivity(intent);

                BookReaderActivity.this.finish();

            }

        });

        btn_back_to_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intentUtils.switchActivity(BookReaderActivity.this, new SettingsGroupedActivity());

            }

        });

        btnCloseReadingOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears both the flag and readingOption, so neither onCreate nor saved
                // state reopens the sheet.
                bottomSheetDialog.dismiss();
                PrefsStore.setShowReadingOption(BookReaderActivity.this, "");
                readingOption = "";
            }
        });


        // In the dark theme every icon in the sheet is tinted white.
        if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppThemeDark")) {

            imageViewForFontSize.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            imageViewForThemeMode.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            imageViewForFontType.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            lightModeDay.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            lightModeNight.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            bt_toggle_input.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            btnCloseReadingOptions.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
            btn_back_to_settings.setImageTintList(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));

        }

        // Each call creates a new dialog and keeps it in bottomSheetDialog so the theme buttons
        // and close button can dismiss it.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        Window window = bottomSheetDialog.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View parent = (View) view.getParent();
        // The dialog's container around the inflated view is made transparent, so only the
        // layout's own background shows.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomSheetDialog.show();

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override

            public void onDismiss(DialogInterface dialog) {
                // Cleared on dismiss, so bottomSheetDialog is non-null only while a sheet is open.
                bottomSheetDialog = null;
            }

        });


        select_a_font_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                handleSectionToggle(BookReaderActivity.this, select_a_font_container, nestedScrollView, lyt_input_expand, bt_toggle_input);

            }

        });

        view.findViewById(R.id.reset_font_style).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets to roboto_regular through the same saveFontStyle path as a radio click.
                saveFontStyle("roboto_regular");
            }
        });


        String savedFontStyle = getApplicationContext().getSharedPreferences("userPreference", 0).getString("sFnStyle", "roboto_regular");

        // Checks the radio button that matches the saved sFnStyle (default roboto_regular). An
        // unrecognised value returns before any button is checked, after the rest of the sheet is
        // already set up.
        int resourceId = R.id.radioButton_a;

        if (savedFontStyle.equalsIgnoreCase("roboto_regular")) {
            resourceId = R.id.radioButton_a;
        } else if (savedFontStyle.equalsIgnoreCase("roboto_light")) {
            resourceId = R.id.radioButton_b;
        } else if (savedFontStyle.equalsIgnoreCase("zillaslab_regular")) {
            resourceId = R.id.radioButton_c;
        } else if (savedFontStyle.equalsIgnoreCase("nunitosans_regular")) {
            resourceId = R.id.radioButton_d;
        } else if (savedFontStyle.equalsIgnoreCase("fanwoodtext_regular")) {
            resourceId = R.id.radioButton_e;
        } else if (savedFontStyle.equalsIgnoreCase("sourcesanspro_light")) {
            resourceId = R.id.radioButton_f;
        } else {
            return;
        }

        View radioButton = view.findViewById(resourceId);
        ((RadioButton) radioButton).setChecked(true);
    }

    /**
     * @param selectedPositions
     * toggle selection to highlight a verse. get list of indexes.
     */
    public final void toggleSelections(List<Integer> selectedPositions) {
        // Toggles each position in turn, then shows the floating button only if the adapter still
        // has at least one selection; the save helpers call this with the rows they just saved.
        for (Integer index : selectedPositions) {
            verseAdapter.toggleSelection(index);
        }
        if (verseAdapter.selected.size() == 0) {
            fab.setVisibility(View.INVISIBLE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param scrollView
     * @param lyt_expand
     * @param btn_expand
     * collapse or expand target area by passing the target view group.
     */
    public final void toggleSection(NestedScrollView scrollView, LinearLayout lyt_expand, ImageButton btn_expand) {
        // toggleArrow both animates the arrow and reports the direction: true when the arrow was
        // at 0 degrees, which opens the section.
        boolean show = toggleArrow(btn_expand);

        if (show) {

            // The holder carries the scroll view and section to CollapseAnimationListener, which
            // is attached to the expand animation.
            ReaderScrollHolder holder = new ReaderScrollHolder(this, scrollView, lyt_expand);
            Animation slideAnimation = ToastHelper.expand(lyt_expand);
            slideAnimation.setAnimationListener(new CollapseAnimationListener(holder));
            lyt_expand.startAnimation(slideAnimation);
        } else {

            ToastHelper.hideView(lyt_expand);

        }
    }

    /**
     * @param view for arrow transformation.
     *             pass the view to expand or collapse.
     */
    private boolean toggleArrow(View view) {
        // The rotation is compared exactly, so a tap during the 200 ms turn sees a non-zero angle
        // and takes the collapse path.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    /**
     * @param moveToSelection for toggling a verse selection by tapping/holding
     * a verse item on reader.
     */
    public final void toggleVerse(int moveToSelection) {
        // Applies the same visibility rule as toggleSelections to a single position; onCreate also
        // uses it to replay saved selections.
        verseAdapter.toggleSelection(moveToSelection);

        if (verseAdapter.selected.size() == 0) {
            fab.setVisibility(View.INVISIBLE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Copies the adapter's selected keys, in index order, into an ArrayList, the list type
        // that Bundle.putIntegerArrayList accepts.
        ArrayList<Integer> arrayList = new ArrayList<>(verseAdapter.selected.size());

        for (int i = 0; i < verseAdapter.selected.size(); i++) {

            arrayList.add(i, verseAdapter.selected.keyAt(i));

        }

        ArrayList<Integer> s_VersePositions = new ArrayList<>(arrayList.size());

        for (int i = 0; i < arrayList.size(); i++) {

            s_VersePositions.add(i, arrayList.get(i));

        }

        // First visible row, or -1 when none is visible; onCreate only acts on values above 2.
        int goToVersePosition = layoutManager.findFirstVisibleItemPosition();

        Bundle SelectedState = new Bundle();

        SelectedState.putInt("goToVersePosition", goToVersePosition);

        SelectedState.putString("readingOptions", readingOption);

        SelectedState.putIntegerArrayList("s_VersesPositions", s_VersePositions);

        outState.putBundle("s_VersesPositionsBundle", SelectedState);

    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.header_menu_common, menu);

        // Removes the action_book item from the shared header menu on this screen.
        menu.removeItem(menu.findItem(R.id.action_book).getItemId());

        //apply theme colors to the menu
        ThemeUtils.applyToolbarTheme(this, toolbar, menu, getResources());

        return true;

    }

    @Override

    public void onDestroy() {

        // Passing null removes every pending callback and message, so the ad, idle and
        // loader-shrink tasks cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // The shared handler sees the item first; only items it does not handle fall through to
        // the default behaviour.
        boolean menuSelected = ToastHelper.onCommonMenuItemSelected(this, item);

        if(!menuSelected) {

            return super.onOptionsItemSelected(item);

        }

        return menuSelected;

    }

    @Override

    public void onPause() {

        super.onPause();

    }


    @Override

    public void onBackPressed() {

        // Back never calls super, so it does not leave the screen on its own. The snackbar's
        // colours are the inverse of the theme: a dark bar for AppTheme and a light bar otherwise.
        Snackbar snackbar;

        if (PrefsStore.getLightMode(this).equalsIgnoreCase("AppTheme")) {

            snackbar = Snackbar.make(pageLoadingLayout, "Press OK to exit app", Snackbar.LENGTH_LONG);

            snackbar.setActionTextColor(getResources().getColor(R.color.yellow_800));

            ColorStateList stateList = ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.deeper_bg_dark_mode));

            snackbar.getView().setBackgroundTintList(stateList);

            snackbar.setTextColor(getResources().getColor(R.color.colorWhite));

        } else {

            snackbar = Snackbar.make(pageLoadingLayout, "Press OK to exit app", Snackbar.LENGTH_LONG);

            snackbar.setActionTextColor(getResources().getColor(R.color.colorBluedDark));

            ColorStateList stateList = ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite));

            snackbar.getView().setBackgroundTintList(stateList);

            snackbar.setTextColor(getResources().getColor(R.color.color_line_divider_black));

        }

        // OK calls finishAffinity, which finishes this activity and those below it in the task
        // that share its affinity.
        snackbar.setAction("OK", view -> super.finishAffinity());

        snackbar.show();

    }

    public void onRadioButtonClicked(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Stays empty unless a known button is now checked; an unknown id returns at once, and an
        // unchecked click returns before anything is saved.
        String savedFontStyle = "";

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioButton_a:
                if (checked)
                    savedFontStyle = "roboto_regular";
                break;
            case R.id.radioButton_b:
                if (checked)
                    savedFontStyle = "roboto_light";
                break;
            case R.id.radioButton_c:
                if (checked)
                    savedFontStyle = "zillaslab_regular";
                break;
            case R.id.radioButton_d:
                if (checked)
                    savedFontStyle = "nunitosans_regular";
                break;
            case R.id.radioButton_e:
                if (checked)
                    savedFontStyle = "fanwoodtext_regular";
                break;
            case R.id.radioButton_f:
                if (checked)
                    savedFontStyle = "sourcesanspro_light";
                break;
            default:
                return;
        }

        if (!checked) {
            return;
        }

        saveFontStyle(savedFontStyle);
    }

    public void saveFontStyle(String fontStyle){
        // Writes sFnStyle, the key that showReadingOptions reads to check the matching radio
        // button.
        SharedPreferences.Editor editor = getSharedPreferences("userPreference", 0).edit();
        editor.putString("sFnStyle", fontStyle);
        editor.apply();

        verseAdapter.setBookmarkMode(false);
    }

    /**
     * Copies showAnimate into the adapter's bookmarkMode and resets it, so only the first call
     * after an animated start enables the mode. While verseScrolled is false it scrolls to the
     * stored read verse minus 2, e.g. verse 12 scrolls to position 10.
     */
    public void applyPendingState() {
        if(showAnimate){
            verseAdapter.bookmarkMode = true;
        }else{
            verseAdapter.bookmarkMode = false;
        }

        showAnimate = false;

        if(!verseScrolled){
            int startPosition = PrefsStore.getReadVerse(this);
            recyclerView.scrollToPosition(startPosition - 2);
            verseScrolled = false;
        }
    }

    /**
     * Writes one flag for every selected row: the string s0|u|c1|c2|c3|c4 when s is true,
     * otherwise y when b is true and n when it is false. Nothing is written or toggled when the
     * map is empty, and any exception is logged rather than rethrown.
     */
    public static void saveMarkUp(BookReaderActivity readerActivity, HashMap<Integer, BookEntities.BookRow> selections, Boolean b, Boolean s){
        String mediaHash = "n";
        if (b) {
            mediaHash = "y";
        }

        ArrayList<Integer> selectedIndexes = new ArrayList<>();
        ArrayList<Integer> selectedRows = new ArrayList<>();

        for(Integer position: selections.keySet()) {
            BookEntities.BookRow record = selections.get(position);
            // volume minus 1 gives the adapter position toggled afterwards, and id is the row key
            // for the database update.
            selectedIndexes.add(record.volume - 1);
            selectedRows.add(record.id);
        }

        try {
            if(selectedRows.size() > 0) {
                if(s){
                    readerActivity.bookViewModel.updateMediaBytes(selectedRows, "s0|u|c1|c2|c3|c4");
                }else {
                    readerActivity.bookViewModel.updateMediaBytes(selectedRows, mediaHash);
                }

                // disable bookmark mode
                readerActivity.verseAdapter.setBookmarkMode(false);

                // Selections are toggled only when s is set or the after-highlight preference is
                // on; otherwise the rows stay selected.
                if (s || PrefsStore.isAfterHighlightEnabled(readerActivity.getApplicationContext())) {
                    // disable items selection
                    readerActivity.toggleSelections(selectedIndexes);
                }
            }
        } catch (Exception e) {
            ToastHelper.logError("BookReaderActivity::saveMarkUp" + e.getMessage());
        }
    }

    public static void saveHighlight(BookReaderActivity readerActivity, HashMap<Integer, BookEntities.BookRow> selections, String markingStyle, Boolean underline, Boolean s) {
        // markingStyle is read as index_valueA_valueB: in each row's pipe-separated mediaHash, the
        // field at that index becomes valueB if it already equals valueA, and valueA otherwise.
        // For example, 1_u_x turns s0|u|c1 into s0|x|c1 and s0|v|c1 into s0|u|c1.
        String[] splitString = markingStyle.split("_");

        ArrayList<Integer> selectedRows = new ArrayList<>();
        ArrayList<Integer> selectedIndexes = new ArrayList<>();
        HashMap<Integer, String> selectedItems = new HashMap<>();

        for (Integer position : selections.keySet()) {

            BookEntities.BookRow record = selections.get(position);
            selectedIndexes.add(record.volume - 1);

            String[] hashedSplits = record.mediaHash.split("[|]");

            // With underline set, field 1 is forced to u and each later field i to c followed by
            // i-1, so five fields become x|u|c1|c2|c3 with field 0 unchanged.
            if (underline) {
                for (int i = 0; i < hashedSplits.length; i++) {
                    if (i == 1) {
                        hashedSplits[i] = "u";
                    }
                    if (i > 1) {
                        hashedSplits[i] = "c" + (i - 1);
                    }
                }
            }

            try {
                // A markingStyle with fewer than three parts, or an index past the last field,
                // throws ArrayIndexOutOfBoundsException, which is logged and leaves the fields as
                // they were.
                if (hashedSplits[Integer.parseInt(splitString[0])].equals(splitString[1])) {
                    hashedSplits[Integer.parseInt(splitString[0])] = splitString[2];
                } else {
                    hashedSplits[Integer.parseInt(splitString[0])] = splitString[1];
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                ToastHelper.logError(e.getMessage());
            }
            // Rejoins the fields with pipes in their original order.
            String mediaHash = "";
            for (int i = 0; i < hashedSplits.length; i++) {
                mediaHash += (i > 0 ? "|" + hashedSplits[i] : hashedSplits[i]);
            }

            // The first two characters are replaced with s1 if the rebuilt string contains y or Y
            // anywhere, otherwise with s0, so mediaHash must have at least two characters at this
            // point.
            String dummy = mediaHash.substring(0, 2);
            mediaHash = mediaHash.replace(dummy, mediaHash.toLowerCase().contains("y") ? "s1" : "s0");
            selectedRows.add(record.id);
            selectedItems.put(record.id, mediaHash);
        }

        try {
            // When s is set, deleteVerses runs on the database write executor with the reset
            // string and the rows' flags are set to n. Otherwise each row gets its own
            // updateMarkup call on that executor with its rebuilt string.
            if (s) {
                if (selectedRows.size() > 0) {
                    BibleRepository repository = readerActivity.bookViewModel.repository;
                    ProjectDatabase.databaseWriteExecutor.execute(() -> repository.deleteVerses(selectedRows, "s0|u|c1|c2|c3|c4"));
                    readerActivity.bookViewModel.updateMediaBytes(selectedRows, "n");
                }
            } else {
                if (selectedItems.size() > 0) {
                    for (Integer id : selectedItems.keySet()) {
                        String mediaHash = selectedItems.get(id);
                        BibleRepository repository = readerActivity.bookViewModel.repository;
                        // id and mediaHash are new variables on each iteration, so every queued
                        // lambda captures its own pair.
                        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.updateMarkup(id, mediaHash));
                    }
                }

            }

            // Deselection follows the same rule as in saveMarkUp and runs only if at least one row
            // was collected.
            if (selectedItems.size() > 0 || selectedRows.size() > 0) {
                // disable bookmark mode
                readerActivity.verseAdapter.setBookmarkMode(false);

                if (s || PrefsStore.isAfterHighlightEnabled(readerActivity.getApplicationContext())) {
                    // disable items selection
                    readerActivity.toggleSelections(selectedIndexes);
                }
            }
        } catch (Exception e) {
            ToastHelper.logError("BookReaderActivity::saveHighlight" + e.getMessage());
        }
    }

    public static void showLightToast(BookReaderActivity readerActivity, String tString, String bString){
        // Builds a short toast from the toast_common_light layout with the given title and body;
        // showDarkToast differs only in using the dark layout.
        Toast toast = new Toast(readerActivity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);

        View view = readerActivity.getLayoutInflater().inflate(R.layout.toast_common_light, null);
        TextView vTitle = view.findViewById(R.id.tv_title);
        vTitle.setText(tString);

        TextView bodyText = view.findViewById(R.id.tv_body);
        bodyText.setText(bString);
        toast.setView(view);
        toast.show();
    }

    public static void showDarkToast(BookReaderActivity readerActivity, String tString, String bString) {
        Toast toast = new Toast(readerActivity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);

        View view = readerActivity.getLayoutInflater().inflate(R.layout.toast_common_dark, null);
        TextView vTitle = view.findViewById(R.id.tv_title);
        vTitle.setText(tString);

        TextView bodyText = view.findViewById(R.id.tv_body);
        bodyText.setText(bString);
        toast.setView(view);
        toast.show();
    }

    /**
     * These static entry points let classes that hold the activity reach its instance methods.
     */
    public static void handleVerseToggle(BookReaderActivity readerActivity, int position){
        readerActivity.toggleVerse(position);
    }


    public static void handleSectionToggle(BookReaderActivity readerActivity, View view, NestedScrollView scrollView, LinearLayout expand, ImageButton imageButton){
        readerActivity.toggleSection(scrollView, expand, imageButton);
    }

    public static void applySelections(BookReaderActivity readerActivity, List<Integer> indexes){
        readerActivity.toggleSelections(indexes);
    }

    /**
     * A direction of 1 moves back one chapter and any other value moves forward. The result is
     * only stored in PrefsStore, with the verse reset to 1, and reloading is left to the caller.
     */
    public static void navigateChapter(BookReaderActivity readerActivity, int direction ){

        int bookId = PrefsStore.getReadBookId(readerActivity.getApplicationContext());

        int chapterId = PrefsStore.getReadChapter(readerActivity.getApplicationContext());

        int verseId = PrefsStore.getReadVerse(readerActivity.getApplicationContext());

        int bookPos = bookId;
        int bookReducePos = bookPos;

        // Book ids 1 to 66 become zero-based indexes; any other id is used unchanged.
        if(bookPos >=1 && bookPos <= 66){
        bookReducePos = bookPos - 1;
        }

        // The chapter preference is a pipe-separated list of last chapter numbers indexed by book
        // id minus 1; with an entry of 50 for the current book, chapter 50 is the point where
        // forward moves to the next book.
        String bookItems = PrefsStore.getBookItemsChapter(readerActivity.getApplicationContext());

        String[] bookItemsAsArray = bookItems.split("[|]");

        int nextChapter = Integer.valueOf(bookItemsAsArray[bookReducePos]);

        /*To go forward or backward*/
        if(direction == 1){
        /*When previous is pressed*/
            int prevChapter = chapterId;
            // Back steps down within the book; at chapter 1 it goes to the previous book's last
            // chapter, and from book 1 it wraps to book 66 using entry 65.
            if(prevChapter > 1){
                prevChapter--;
                chapterId = prevChapter;
            }
            else {
                if (bookId > 1) {
                    prevChapter = Integer.valueOf(bookItemsAsArray[bookReducePos - 1]);
                    bookId--;
                } else {
                    prevChapter = Integer.valueOf(bookItemsAsArray[65]);
                    bookId = 66;
                }
            }

            chapterId = prevChapter;

        } else {

            /*When next is pressed*/

            if(nextChapter > chapterId) {
                // Forward steps up while below the book's last chapter; otherwise it moves to
                // chapter 1 of the next book, wrapping from book 66 to book 1.
                chapterId++;
            }

            else{

                if(bookId < 66){
                    bookId++;
                }

                else{
                    bookId = 1;
                }

            chapterId = 1;

            }

        }

        //updating book details
        PrefsStore.setReadBookId(readerActivity.getApplicationContext(), bookId);
        PrefsStore.setReadChapter(readerActivity.getApplicationContext(), chapterId);
        // The verse resets to 1 after either move.
        PrefsStore.setReadVerse(readerActivity.getApplicationContext(), 1);
    }

    //slide the footer bar out or back in
    public static void setFooterVisible(BookReaderActivity readerActivity, boolean b) {

        // Returns when b matches the last recorded value, so repeated calls start no new
        // animation.
        if( (readerActivity.footerVisible && b) || (readerActivity.footerVisible==false && b==false) )
            return; // return if already visible / hidden

        readerActivity.footerVisible = b;
        // true moves the container down by twice its height, so a 56 px footer moves by 112 px;
        // false returns it to 0. The move waits 100 ms and lasts 300 ms.
        int translationY = b ? readerActivity.footerContainer.getHeight() * 2 : 0;

        readerActivity.footerContainer.animate()
                .translationY(translationY)
                .setStartDelay(100)
                .setDuration(300)
                .start();
    }

    //save verse highlight items to preferences
    public static void saveBookItems(BookReaderActivity readerActivity, List<VerseHighlight> verseHighlights){
        // Joins the bookName, verse and color of each entry with pipes into three parallel
        // strings, so verses 3 and 7 give 3|7; an empty list writes three empty strings.
        String bookValues = "";
        String chapterValues = "";
        String colorValues = "";

        for(int i = 0 ; i < verseHighlights.size(); i++){
            if(i == 0){
                bookValues = verseHighlights.get(i).bookName;
                chapterValues = String.valueOf(verseHighlights.get(i).verse);
                colorValues = String.valueOf(verseHighlights.get(i).color);
            }else{
                bookValues = bookValues + "|" + verseHighlights.get(i).bookName;
                chapterValues = chapterValues + "|" + String.valueOf(verseHighlights.get(i).verse);
                colorValues = colorValues + "|" + String.valueOf(verseHighlights.get(i).color);
            }
        }

        SharedPreferences.Editor editor = readerActivity.getSharedPreferences("userPreference", 0).edit();
        // The verse values go under booItemsBChapter and the color values under booItemsVerse; the
        // three strings stay aligned by position.
        editor.putString("booItemsBook", bookValues);
        editor.apply();

        editor = readerActivity.getSharedPreferences("userPreference", 0).edit();
        editor.putString("booItemsBChapter", chapterValues);
        editor.apply();

        editor = readerActivity.getSharedPreferences("userPreference", 0).edit();
        editor.putString("booItemsVerse", colorValues);
        editor.apply();
    }

}

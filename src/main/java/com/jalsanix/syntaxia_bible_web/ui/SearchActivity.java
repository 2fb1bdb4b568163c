/*
 * Runs the verse-search screen. Typing shows recent queries as suggestions, and submitting runs a
 * full-text query over the book tables whose results go to an observer. The static helpers take
 * the activity as an argument, so listener classes created in onCreate can call performSearch and
 * hideKeyboard and reach its public view fields directly. performSearch depends on onCreate having
 * already set up the views, the suggestion adapter and the view model. The toolbar arrow and the
 * back button both restart the reader rather than popping the back stack.
 */
package com.jalsanix.syntaxia_bible_web.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BibleRepository;
import app.adapter.SearchResultAdapter;
import app.adapter.SearchSuggestionAdapter;
import app.data.dao.BookListThirdCallable;
import app.data.dao.BookWriterImpl;
import app.ui.listeners.ClearQueryListener;
import app.ui.listeners.ClearSearchListener;
import app.ui.listeners.SearchActivityBinder;
import app.ui.listeners.SearchDismissListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.SearchResultsObserver;
import app.ui.listeners.SearchScrollListener;
import app.ui.listeners.SearchSubmitListener;
import app.ui.listeners.SearchTouchListener;
import app.util.IntentUtils;
import app.util.PrefsStore;
import app.util.ThemeUtils;
import app.bible.core.viewmodel.BookViewModel;

import app.util.ToastHelper;

import com.google.gson.Gson;
import com.jalsanix.syntaxia_bible_web.R;

import java.util.Collections;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView noResultText;
    public TextView resultInfoText;
    public EditText searchInput;
    public ImageButton clearButton;

    public RecyclerView resultsList;
    public SearchResultAdapter resultsAdapter;
    public LinearLayoutManager resultsLayoutManager;

    public RecyclerView suggestionList;
    public SearchSuggestionAdapter suggestionAdapter;

    public LinearLayout suggestionContainer;
    public LinearLayout noResultContainer;
    public LinearLayout resultsContainer;
    public ProgressBar progressBar;

    /**
     * Supplies the repository whose DAO and database performSearch uses to build its query, so it
     * must be set in onCreate before any search runs.
     */
    public BookViewModel viewModel;
    public int unusedCounter;

    /**
     * Registered on searchInput in onCreate, it drives the clear button and the suggestion panel
     * as the text changes.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String query = s.toString().trim();
            // toggling visibility
            if (query.length() == 0) {
                clearButton.setVisibility(View.GONE);
                ToastHelper.hideView(suggestionContainer);
                noResultText.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }

            // hiding the results container
            ToastHelper.hideView(resultsContainer);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than the Editable argument, but both hold the same text at
            // this point.
            String query = searchInput.getText().toString().trim();
            // Only a non-empty trimmed query opens the suggestion panel, so clearing the box
            // leaves the hiding done in onTextChanged in place.
            if (!query.equals("") || query.length() < 0) {

                List<String> result = suggestionAdapter.loadHistory();
                // The adapter holds this same list object, so reversing it on the next line also
                // reorders what the adapter shows: a loaded list [a, b, c] is displayed as c, b,
                // a.
                suggestionAdapter.suggestions = result;
                // suggesting history in reverse
                Collections.reverse(result);

                suggestionAdapter.notifyDataSetChanged();
                ToastHelper.showView(suggestionContainer);
            }
        }
    };

    // Keyboard.
    public static void hideKeyboard(SearchActivity activity) {
        // Check if a view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the progress bar and hides the suggestions and the no-result panel. It then either
     * rejects an empty query with a themed toast or starts an observed full-text query. Either
     * way, it then records a non-empty query in the search history.
     */
    public static void performSearch(SearchActivity activity) {
        // preparing search data
        activity.progressBar.setVisibility(View.VISIBLE);
        ToastHelper.hideView(activity.suggestionContainer);
        activity.noResultContainer.setVisibility(View.GONE);

        String query = activity.searchInput.getText().toString().trim();

        // A query that is empty after trimming, such as three spaces, hides the progress bar again
        // and shows the error toast, and no query is run.
        if (query.equals("") && query.length() <= 1) {

            activity.progressBar.setVisibility(View.GONE);

            // Only the stored theme name AppTheme selects the light toast, and any other value
            // gets the dark one.
            if (PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme")) {
                activity.showLightToast("Error!", "Add text to search, then try again.");
            }else{
                activity.showDarkToast("Error!", "Add text to search, then try again.");
            }

        } else if (query.equals("") && query.length() >= 1) {

            activity.progressBar.setVisibility(View.GONE);

            if (PrefsStore.getLightMode(activity.getApplicationContext()).equalsIgnoreCase("AppTheme")) {
                activity.showLightToast("Error!", "Add text to search, then try again.");
            }else{
                activity.showDarkToast("Error!", "Add text to search, then try again.");
            }

        } else {
            // getting read book information
            PrefsStore.getReadBookId(activity);

            // searching the books
            BibleRepository repository = activity.viewModel.repository;
            // The query is wrapped in percent signs before binding, so "love" is bound as
            // "%love%".
            String pattern = "%" + query + "%";
            BookWriterImpl bookDao = (BookWriterImpl) repository.verseDao;
            // Room's pooled statement with one bind slot joins the FTS table to book on its rowid
            // and returns all book columns plus n again aliased as t2.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT book.*, book.n as t2 FROM book JOIN booksFts ON (book.id = booksFts.rowid) WHERE booksFts MATCH ?", 1);
            if (pattern == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, pattern);
            }
            // The LiveData re-runs the callable whenever Room reports a change to book or
            // booksFts. Because the observer is tied to the activity's lifecycle, results are
            // delivered only while the activity is active, and the observation ends when it is
            // destroyed.
            bookDao.database.getInvalidationTracker().createLiveData(new String[]{"book", "booksFts"}, false, new BookListThirdCallable(bookDao, statement))
                    .observe(activity, new SearchResultsObserver(activity, query));
        }

        // updating search history, keeping the three latest queries
        SearchSuggestionAdapter adapter = activity.suggestionAdapter;
        // History is rewritten on every non-empty search, before any results arrive.
        if (!query.isEmpty()) {
            SearchSuggestionAdapter.SearchHistory history = adapter.new SearchHistory(adapter.loadHistory());
            // A repeated query is moved to the end rather than duplicated, and the oldest entry is
            // dropped once there are more than three: [a, b, c] plus d gives [b, c, d], while [a,
            // b, c] plus b gives [a, c, b].
            if (history.items.contains(query)) {
                history.items.remove(query);
            }
            history.items.add(query);
            if (history.items.size() > 3) {
                history.items.remove(0);
            }
            String json = new Gson().toJson(history, SearchSuggestionAdapter.SearchHistory.class);
            // Saved as JSON under _SEARCH_HISTORY_KEY in the adapter's preferences, and apply()
            // does the disk write in the background.
            adapter.preferences.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        this.setTheme(ThemeUtils.getThemeResId(this));
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search);

        // toolbar
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow reopens the reader instead of returning to the previous screen.
        toolbar.setNavigationOnClickListener(view -> {

            goToReader();

        });

        // data bindings
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        noResultText = (TextView) findViewById(R.id.txt_no_result);
        resultInfoText = (TextView) findViewById(R.id.txt_result_info);
        noResultContainer = (LinearLayout) findViewById(R.id.lyt_no_result);
        resultsContainer = (LinearLayout) findViewById(R.id.lyt_results);
        suggestionContainer = (LinearLayout) findViewById(R.id.lyt_suggestion);

        // search input
        searchInput = (EditText) findViewById(R.id.et_search);
        searchInput.addTextChangedListener(searchTextWatcher);
        clearButton = (ImageButton) findViewById(R.id.bt_clear);
        // Stays hidden until the text watcher sees non-empty text.
        clearButton.setVisibility(View.GONE);

        // search results list
        resultsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        resultsList = (RecyclerView) findViewById(R.id.recycler_results);
        resultsList.setLayoutManager(resultsLayoutManager);
        resultsList.setHasFixedSize(true);
        resultsAdapter = new SearchResultAdapter(SearchActivity.this);
        resultsList.setAdapter(resultsAdapter);

        // recyclerSuggestion
        suggestionList = (RecyclerView) findViewById(R.id.recyclerSuggestion);
        suggestionList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        suggestionList.setHasFixedSize(true);
        suggestionAdapter = new SearchSuggestionAdapter(SearchActivity.this);
        suggestionList.setAdapter(suggestionAdapter);

        // view model
        viewModel = new ViewModelProvider(SearchActivity.this).get(BookViewModel.class);

        // binding the listeners
        suggestionAdapter.listener = new SearchActivityBinder(SearchActivity.this);

        ((ImageButton) findViewById(R.id.btn_submit_search)).setOnClickListener(new SearchSubmitListener(SearchActivity.this));
        ((RelativeLayout) findViewById(R.id.browse_page_main_container)).setOnClickListener(new SearchDismissListener(SearchActivity.this));

        clearButton.setOnClickListener(new ClearSearchListener(SearchActivity.this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(SearchActivity.this));
        searchInput.setOnTouchListener(new SearchTouchListener(SearchActivity.this));
        clearButton.setOnClickListener(new ClearQueryListener(SearchActivity.this));
        resultsList.addOnScrollListener(new SearchScrollListener(SearchActivity.this));


    }

    /**
     * Tints the toolbar's navigation icon black and passes the same color to ToastHelper for the
     * menu icons.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

            Toolbar toolbar = this.toolbar;
            Resources resources = getResources();
            int mColor = resources.getColor(R.color.colorBlack);
            Drawable icon = toolbar.getNavigationIcon();
            if(icon!=null) {
                // mutate() gives this icon its own drawable state, so the color filter doesn't
                // reach other drawables loaded from the same resource.
                icon.mutate();
                icon.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
            }

        ToastHelper.tintMenuIcons(menu, getResources().getColor(R.color.colorBlack));
        return true;
    }


    /**
     * Back also goes to the reader and finishes this screen.
     */
    public void onBackPressed(){
        goToReader();
    }

    /**
     * Shows a short toast built on the dark custom layout. The light variant below differs only in
     * which layout it inflates.
     */
    public final void showDarkToast(String title, String body) {
        Toast mToast = new Toast(this.getApplicationContext());

        mToast.setDuration(Toast.LENGTH_SHORT);
        View mView = getLayoutInflater().inflate(R.layout.toast_common_dark, null);
        TextView textView = (TextView) mView.findViewById(R.id.tv_title);
        textView.setText(title);

        final TextView textView1 = (TextView) mView.findViewById(R.id.tv_body);
        textView1.setText(body);
        mToast.setView(mView);
        mToast.show();

    }

    public final void showLightToast(String title, String body) {
        Toast mToast = new Toast(this.getApplicationContext());

        mToast.setDuration(Toast.LENGTH_SHORT);
        View mView = getLayoutInflater().inflate(R.layout.toast_common_light, null);
        TextView textView = (TextView) mView.findViewById(R.id.tv_title);
        textView.setText(title);

        final TextView textView1 = (TextView) mView.findViewById(R.id.tv_body);
        textView1.setText(body);
        mToast.setView(mView);
        mToast.show();

    }

    /**
     * Starts the reader with isLoading set to 1, finishes this activity and passes 0, 0 so that no
     * transition animation plays.
     */
    public void goToReader(){

        Intent mIntent ;
        Bundle mBundle = new Bundle();
        mBundle.putInt("isLoading", 1);
        mIntent = IntentUtils.createIntentWithExtras(SearchActivity.this.getApplicationContext(), BookReaderActivity.class, mBundle);
        SearchActivity.this.startActivity(mIntent);

        SearchActivity.this.finish();
        SearchActivity.this.overridePendingTransition(0, 0);

    }

}

/*
 * Pages in more search results while scrolling down: when the end of the results list is in view
 * and the adapter reports that not all results are loaded, the activity's counter is raised and
 * that page is requested.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.ui.SearchActivity;

public class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // Only downward scrolls (dy > 0) are checked, so upward or zero movement never loads a
        // page.
        if (dy > 0)
        {
            int totalItems = this.activity.resultsLayoutManager.getItemCount();
            int childCount = this.activity.resultsLayoutManager.getChildCount();

            // Load the next page once the end of the list comes into view.
            if (this.activity.resultsLayoutManager.findFirstVisibleItemPosition() + childCount >= totalItems)
            {
                if (!this.activity.resultsAdapter.allLoaded)
                {
                    // The counter is raised before the call, so a counter of 1 leads to
                    // loadPage(2).
                    activity.unusedCounter++;
                    this.activity.resultsAdapter.loadPage(activity.unusedCounter);
                }
            }
        }
    }
}

/*
 * Lists recent searches as tappable suggestions. The constructor reads the history from its own
 * SharedPreferences file as JSON, decodes it with Gson into a SearchHistory and reverses it, so
 * the last stored item appears at the top. Each row gets a SuggestionClickListener holding the
 * text. That listener casts the listener field to SearchActivityBinder, so the owner must set it
 * before the first tap.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalsanix.syntaxia_bible_web.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter {
    public SuggestionTarget listener;
    public List<String> suggestions = new ArrayList<String>();
    public SharedPreferences preferences;

    public SearchSuggestionAdapter(Context context) {
        this.preferences = context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);

        suggestions = loadHistory();

        Collections.reverse(suggestions);
    }

    @Override
    public int getItemCount() {

        return suggestions.size();
    }

    /**
     * Has no members; the listener field of this type is cast to SearchActivityBinder when a
     * suggestion is tapped.
     */
    public interface SuggestionTarget {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_suggestions, parent, false);
        SuggestionViewHolder vh = new SuggestionViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        SuggestionViewHolder holder = (SuggestionViewHolder) h;

        String t = suggestions.get(position);
        holder.title.setText(t);
        holder.container.setOnClickListener(new SuggestionClickListener(this, t, position));
    }


    /**
     * Returns an empty list when nothing is stored or when the decoded object or its items are
     * null, so a caller gets a list rather than null whenever this returns.
     */
    public final List<String> loadHistory() {
        String json = preferences.getString("_SEARCH_HISTORY_KEY", "");
        if (json.equals("")) {
            return new ArrayList<String>();
        }

        Gson gson = new Gson();
        SearchHistory searchHistory = gson.fromJson(json, SearchHistory.class);
        if (searchHistory != null && searchHistory.items != null) {
            return searchHistory.items;
        }

        return new ArrayList<String>();
    }


    /**
     * The shape Gson reads from the stored JSON: one field, items, with the search strings.
     */
    public class SearchHistory implements Serializable {
        public List<String> items = new ArrayList<String>();

        public SearchHistory(List<String> items) {
            this.items = items;
        }
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public SuggestionViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.lyt_parent);
        }
    }
}

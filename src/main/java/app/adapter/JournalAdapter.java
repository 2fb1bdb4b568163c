/*
 * Binds journal entries into rows showing a shortened title, a shortened body, the formatted entry
 * date and a delete button. The owner assigns journals directly; while it is null the adapter
 * reports no rows. A tap on the delete button goes to JournalItemClickListener, which calls on the
 * JournalActivity host to confirm removal. A tap on the row goes to JournalEditListener, which
 * opens the editor for that entry.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.syntaxia_bible_web.R;

import app.journal.JournalEntry;
import app.bible.core.viewmodel.JournalViewModel;
import app.util.PrefsStore;

import java.util.Date;
import java.util.List;

public class JournalAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public List<JournalEntry> journals;
    public Activity activity;
    public Context context;

     /**
      * The delete listener casts this context to JournalActivity, so it must be that activity
      * whenever deletion is used.
      */
     public JournalAdapter(Context context, Activity activity, JournalViewModel settings) {
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        if (journals != null) {
            return journals.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_journal, parent, false);
        JournalViewHolder holder = new JournalViewHolder(v, null);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        JournalViewHolder holder = (JournalViewHolder) h;
        if (this.journals != null) {
            JournalEntry entry = journals.get(position);

            // Titles over 56 characters are cut to their first 56 and followed by " ..."; a
            // 60-character title shows 56 characters plus the marker, while one of exactly 56 is
            // shown whole. The body below uses the same rule with a limit of 120.
            String brief = entry.title.length() > 56 ? entry.title.substring(0, 56) + " ..." : entry.title;
            holder.title.setText(brief);

            String briefBody = entry.body.length() > 120 ? entry.body.substring(0, 120) + " ..." : entry.body;
            holder.body.setText(briefBody);

            // The date is read as epoch milliseconds and formatted as weekday, month, two-digit
            // day and four-digit year, with names taken from the default locale.
            Long jDate = entry.date.getTime();

            CharSequence  formattedDate =  DateFormat.format("EEE, MMM dd, yyyy", new Date(jDate).getTime());
            holder.date.setText(String.valueOf(formattedDate.toString()));

            // Any theme name other than "AppTheme" gets the delete icon made for dark backgrounds.
            String appColor = PrefsStore.getLightMode(context);
            if (!appColor.equalsIgnoreCase("AppTheme")) {
                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_btn_for_dark_mode_24, null));
            } else {
                holder.deleteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_delete_forever_24, null));
            }

            // Click listeners for delete and edit
            JournalItemClickListener deleteButtonListener = new JournalItemClickListener(this, entry);
            holder.deleteButton.setOnClickListener(deleteButtonListener);

            JournalEditListener highlightClickListener = new JournalEditListener(this, entry);
            holder.grandLayout.setOnClickListener(highlightClickListener);
        } else {
            // Covers the case of data not being ready yet.
            holder.title.setText("No result");
        }
    }



    public class JournalViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView body;
        public final TextView date;
        public ImageButton deleteButton;
        public final LinearLayout grandLayout;

        public JournalViewHolder(View itemView, JournalItemClickListener listener) {
            super(itemView);
            this.title = itemView.findViewById(R.id.j_title);
            this.body = itemView.findViewById(R.id.j_body);
            this.date = itemView.findViewById(R.id.j_date);
            this.deleteButton = itemView.findViewById(R.id.btn_delete);
            this.grandLayout = itemView.findViewById(R.id.grand_layout);
        }
    }
}

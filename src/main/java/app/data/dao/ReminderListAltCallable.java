package app.data.dao;

import android.database.Cursor;

import a.b.k.k.i;
import a.q.j;
import a.q.q.b_2;
import app.journal.VerseHighlight;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ReminderListAltCallable implements Callable {
    public final ReminderDaoImpl reminderDao;
    public final j query;

    @Override
    public void finalize() {
        this.query.g();
    }

    public ReminderListAltCallable(ReminderDaoImpl reminderDaoImpl, j query) {
        this.reminderDao = reminderDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = b_2.b(this.reminderDao.database, query, false, null);

        try {
            int bookNumberIndex = i.Z(cursor, "b");
            int bookNameIndex = i.Z(cursor, "n");
            int bookAbbrevIndex = i.Z(cursor, "t");
            int chapterIndex = i.Z(cursor, "g");
            int verseIndex = i.Z(cursor, "c");
            int colorIndex = i.Z(cursor, "vs");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            VerseHighlight verseHighlight;
            while (cursor.moveToNext()) {
                verseHighlight = new VerseHighlight();
                verseHighlight.bookNumber = cursor.getInt(bookNumberIndex);
                verseHighlight.bookName = cursor.getString(bookNameIndex);
                verseHighlight.bookAbbrev = cursor.getString(bookAbbrevIndex);
                verseHighlight.chapter = cursor.getInt(chapterIndex);
                verseHighlight.verse = cursor.getInt(verseIndex);
                verseHighlight.color = cursor.getString(colorIndex);
                arrayList.add(verseHighlight);
            }

            return arrayList;
        } finally {
            cursor.close();
        }
    }
}

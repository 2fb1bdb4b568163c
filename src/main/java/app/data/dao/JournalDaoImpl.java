package app.data.dao;

import a.q.b_2;
import a.q.h;
import a.q.n;
import a.s.a.f.f;
import app.journal.JournalEntry;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JournalDaoImpl implements JournalDao {
    public final h database;
    public final b_2<JournalEntry> insertionAdapter;
    public final n updateStatement;
    public final n deleteByIdStatement;
    public final n deleteAllStatement;

    public JournalDaoImpl(h h) {
        this.database = h;
        this.insertionAdapter = new b_2<JournalEntry>(h) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `journal` (`id`,`t`,`b`,`f`,`d`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void d(f statement, JournalEntry journalEntry) {
                statement.a.bindLong(1, (long)journalEntry.entryId);
                if (journalEntry.title == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, journalEntry.title);
                }
                if (journalEntry.body == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, journalEntry.body);
                }
                if (journalEntry.location == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, journalEntry.location);
                }
                Date date = journalEntry.date;
                Long time = date == null ? null : date.getTime();
                if (time == null) {
                    statement.a.bindNull(5);
                } else {
                    statement.a.bindLong(5, (long)time);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateStatement = new n(h) {
            @Override
            public String b() {
                return "UPDATE journal set t = ?, b = ? WHERE id = ?";
            }
        };
        this.deleteByIdStatement = new n(h) {
            @Override
            public String b() {
                return "DELETE FROM journal WHERE id = ?";
            }
        };
        this.deleteAllStatement = new n(h) {
            @Override
            public String b() {
                return "DELETE FROM journal";
            }
        };
    }

    public void deleteById(int entryId) {
        this.database.b();
        f statement = this.deleteByIdStatement.a();
        statement.a.bindLong(1, entryId);
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            n sharedStatement = this.deleteByIdStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public void deleteAll() {
        this.database.b();
        f statement = this.deleteAllStatement.a();
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            this.deleteAllStatement.c(statement);
        }
    }

    public void insert(JournalEntry journalEntry) {
        this.database.b();
        this.database.c();
        try {
            b_2<JournalEntry> adapter = this.insertionAdapter;
            f statement = adapter.a();
            try {
                adapter.d(statement, journalEntry);
                statement.b.executeInsert();
            } finally {
                adapter.c(statement);
            }
            this.database.l();
        } finally {
            this.database.g();
        }
    }

    public void updateEntry(int entryId, String title, String body) {
        this.database.b();
        f statement = this.updateStatement.a();
        if (title == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, title);
        }
        if (body == null) {
            statement.a.bindNull(2);
        } else {
            statement.a.bindString(2, body);
        }
        statement.a.bindLong(3, entryId);
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            n sharedStatement = this.updateStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }
}

package app.data.dao;

import a.q.h;
import a.q.n;
import a.q.q.d;
import a.s.a.f.f;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookWriterImpl implements BookEntities {
    public final h database;
    public final n updateMbStatement;
    public final n updateMhStatement;

    public BookWriterImpl(h h) {
        this.database = h;
        new AtomicBoolean(false);
        this.updateMbStatement = new n(h) {
            @Override
            public String b() {
                return "UPDATE book SET mb = ? WHERE id = ?";
            }
        };
        this.updateMhStatement = new n(h) {
            @Override
            public String b() {
                return "UPDATE book SET mh = ? WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public void updateMb(int id, String mediaBytes) {
        this.database.b();
        f statement = this.updateMbStatement.a();
        statement.a.bindString(1, mediaBytes);
        statement.a.bindLong(2, id);
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            n sharedStatement = this.updateMbStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public void updateMh(int id, String mediaHash) {
        this.database.b();
        f statement = this.updateMhStatement.a();
        statement.a.bindString(1, mediaHash);
        statement.a.bindLong(2, id);
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            n sharedStatement = this.updateMhStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public void updateMhValue(int id, String mediaHash) {
        this.database.b();
        f statement = this.updateMhStatement.a();
        if (mediaHash == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, mediaHash);
        }
        statement.a.bindLong(2, (long)id);
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
            n sharedStatement = this.updateMhStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public void updateMbForIds(List<Integer> ids, String mediaBytes) {
        this.database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE book SET mb = ");
        builder.append("?");
        builder.append(" WHERE id IN (");
        d.a(builder, ids.size());
        builder.append(")");
        f statement = this.database.d(builder.toString());
        if (mediaBytes == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, mediaBytes);
        }
        int index = 2;
        for (Integer num : ids) {
            if (num == null) {
                statement.a.bindNull(index);
            } else {
                statement.a.bindLong(index, (long)num);
            }
            index++;
        }
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
        }
    }

    public void updateMhForIds(List<Integer> ids, String mediaHash) {
        this.database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE book SET mh = ");
        builder.append("?");
        builder.append(" WHERE id IN (");
        d.a(builder, ids.size());
        builder.append(")");
        f statement = this.database.d(builder.toString());
        if (mediaHash == null) {
            statement.a.bindNull(1);
        } else {
            statement.a.bindString(1, mediaHash);
        }
        int index = 2;
        for (Integer num : ids) {
            if (num == null) {
                statement.a.bindNull(index);
            } else {
                statement.a.bindLong(index, (long)num);
            }
            index++;
        }
        this.database.c();
        try {
            statement.a();
            this.database.l();
        } finally {
            this.database.g();
        }
    }
}

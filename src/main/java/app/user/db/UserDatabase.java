package app.user.db;

import androidx.room.RoomDatabase;

import app.user.db.dao.UserDaoImpl;

// Holds table user, apart from the prepackaged Bible database.
public abstract class UserDatabase extends RoomDatabase {
    public static volatile UserDatabase instance;

    public abstract UserDaoImpl userDao();
}

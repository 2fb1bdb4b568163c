/*
 * Opens the one user Room database on first use and writes user rows to it on a background
 * executor.
 */
package app.user.data.repository;

import android.app.Application;

import androidx.room.Room;

import app.user.db.UserDatabase;
import app.user.db.dao.UserDaoImpl;
import app.user.db.entity.User;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

public class UserRepository {
    public final UserDaoImpl userDao;

    public UserRepository(Application application) {
        // Double-checked locking: the volatile instance is read without the lock, and only the
        // first thread inside the lock builds the database, so concurrent constructors share one.
        if (UserDatabase.instance == null) {
            synchronized (UserDatabase.class) {
                if (UserDatabase.instance == null) {
                    UserDatabase.instance = Room.databaseBuilder(application.getApplicationContext(),
                            UserDatabase.class, "user").build();
                }
            }
        }
        userDao = UserDatabase.instance.userDao();
    }

    public void save(User user) {
        // Runs on ProjectDatabase's write executor because the DAO insert throws on the main
        // thread, so save returns before the row is written.
        ProjectDatabase.databaseWriteExecutor.execute(() -> userDao.insert(user));
    }
}

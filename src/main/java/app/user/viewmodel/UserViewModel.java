/*
 * Holds a UserRepository for the app and turns a user id into LiveData, read through the
 * repository's generated DAO.
 */
package app.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.user.data.repository.UserRepository;
import app.user.db.dao.UserDaoImpl;
import app.user.db.dao.UserQueryCallable;
import app.user.db.entity.User;

public class UserViewModel extends AndroidViewModel {
    public UserRepository repository;

    public UserViewModel(Application application ) {
        super(application);
        repository = new UserRepository(application);
    }


    public LiveData<User> loadUser(int userId){
        UserDaoImpl userDao = (UserDaoImpl) repository.userDao;
        // The 1 passed to acquire is the number of bind arguments, one for the single "?", and
        // bindLong fills that placeholder at index 1 with the id. The false passed to
        // createLiveData means the query runs outside a transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1);
        query.bindLong(1, userId);
        // observe the "user" table and re-run the query when it changes
        return userDao.database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new UserQueryCallable(userDao, query));
    }


}

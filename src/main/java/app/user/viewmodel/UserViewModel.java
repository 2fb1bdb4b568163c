package app.user.viewmodel;

import a.q.j;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.user.data.repository.UserRepository;
import app.user.db.dao.UserDaoImpl;
import app.user.db.dao.UserQueryCallable;
import app.user.db.entity.User;

public class UserViewModel extends a.n.a_2 {
    public UserRepository repository;

    public UserViewModel(Application application ) {
        super(application);
        repository = new UserRepository(application);
    }


    public LiveData<User> loadUser(int userId){
        UserDaoImpl userDao = (UserDaoImpl) repository.userDao;
        j query = j.c("SELECT * FROM user WHERE id = ?", 1);
        query.d(1, userId);
        // observe the "user" table and re-run the query when it changes
        return userDao.database.e_3.b(new String[]{"user"}, false, new UserQueryCallable(userDao, query));
    }


}

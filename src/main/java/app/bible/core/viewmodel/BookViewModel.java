/*
 * View model that builds its own BibleRepository from the application and runs verse writes off
 * the calling thread.
 */
package app.bible.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.BibleRepository;

import com.jalsanix.syntaxia_bible_web.db.ProjectDatabase;

import java.util.List;

public class BookViewModel extends AndroidViewModel {
    public BibleRepository repository;

    public BookViewModel(Application application) {
        super(application);
        repository = new BibleRepository(application);
    }

    // sets column mb of the given verses
    public void updateMediaBytes(List<Integer> ids, String value) {
        // The write is queued on the shared write executor, so this returns at once and the rows
        // change later on the executor's thread.
        ProjectDatabase.databaseWriteExecutor.execute(() -> repository.insertVerses(ids, value));
    }
}

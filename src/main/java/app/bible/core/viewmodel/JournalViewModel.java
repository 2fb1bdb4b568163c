/*
 * View model whose only job is to build a BibleRepository from the application and expose it.
 */
package app.bible.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.BibleRepository;

public class JournalViewModel extends AndroidViewModel {
    public BibleRepository repository;

    public JournalViewModel(Application application) {
        super(application);
        repository = new BibleRepository(application);
    }
}

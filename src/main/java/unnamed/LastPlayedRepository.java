package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The radios played last, newest first, ten at most.
 */
public final class LastPlayedRepository {
    public RadioDao radioDao;
    public LastPlayedRadioDao lastPlayedRadioDao;

    public LiveData<List<RadioItem>> getLastPlayed() {
        // A live list that updates whenever LastPlayedRadio or Radio changes.
        return lastPlayedRadioDao.observeLastPlayedRadios();
    }
}

package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * LastPlayedRadio table: the radios played last, newest first.
 */
public interface LastPlayedRadioDao {
    LiveData<List<RadioItem>> observeLastPlayedRadios();
    List<RadioItem> getLastPlayedRadios();
    void deleteAll();
    void deleteOldest();
    long insert(LastPlayedRadio radio);
}

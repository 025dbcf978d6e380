package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The radios played last, newest first, ten at most.
 */
public final class SettingsRepository {
    public ItemIdRepository itemIdRepository;
    public ReportDao reportDao;

    public LiveData<List<RadioItem>> getLastPlayed() {
        return reportDao.observeLastPlayedRadios();
    }
}

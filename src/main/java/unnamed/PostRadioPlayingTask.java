package unnamed;

import java.util.List;

/**
 * Stores the rows of the radios being played, if missing, and tells the radio directory they are
 * playing; a directory that cannot be reached is only logged.
 */
public final class PostRadioPlayingTask implements Runnable {
    public final RadiosRepository repository;
    public final List<RadioItem> radios;

    public PostRadioPlayingTask(RadiosRepository repository, List<RadioItem> radios) {
        this.repository = repository;
        this.radios = radios;
    }

    @Override
    public void run() {
        // Must run off the main thread. Radios already stored keep their rows unchanged.
        repository.radioDao.getIds(radios);
        try {
            new DirectoryClient(repository.preferencesRepository.context).postPlaying(radios);
        } catch (Exception e) {
            LogUtil.debug("PostRadioPlayingTask", "Posting the playing radios failed: ", e);
        }
    }
}

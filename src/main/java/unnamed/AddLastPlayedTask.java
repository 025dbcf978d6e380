package unnamed;

import java.util.Date;

/**
 * Records a radio as played now: its row is stored if missing, it becomes the newest last played
 * radio, and only the ten newest are kept.
 */
public final class AddLastPlayedTask implements Runnable {
    public final LastPlayedRepository repository;
    public final RadioItem radio;

    public AddLastPlayedTask(LastPlayedRepository repository, RadioItem radio) {
        this.repository = repository;
        this.radio = radio;
    }

    @Override
    public void run() {
        // Runs before the insert so the radio's row exists; radio.radioId is read only after this
        // call.
        repository.radioDao.getId(radio);
        LastPlayedRadio lastPlayed = new LastPlayedRadio();
        lastPlayed.radioId = radio.radioId;
        lastPlayed.lastPlayedDate = new Date();
        repository.lastPlayedRadioDao.insert(lastPlayed);
        // Trimming runs after the insert, so the new entry counts among those kept.
        repository.lastPlayedRadioDao.deleteOldest();
    }
}

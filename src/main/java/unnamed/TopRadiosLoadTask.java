package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the top radios of a country from the radio directory: the radios are stored, and the
 * TopRadio rows become those radios in the directory's order. When the directory cannot be
 * read, the stored top radios stay.
 */
public final class TopRadiosLoadTask implements Runnable {
    public final RadiosRepository repository;
    public final int countryId;

    public TopRadiosLoadTask(RadiosRepository repository, int countryId) {
        this.repository = repository;
        this.countryId = countryId;
    }

    @Override
    public void run() {
        List<RadioItem> radios;
        try {
            radios = new DirectoryClient(repository.preferencesRepository.context).getTopRadios(countryId);
        } catch (Exception e) {
            LogUtil.debug("TopRadiosLoadTask", "Loading the top radios failed: ", e);
            return;
        }
        // Called for its effect on the items: the loop reads each radio.radioId right after.
        repository.radioDao.getIds(radios);
        List<Integer> radioIds = new ArrayList<>(radios.size());
        List<TopRadioEntity> topRadios = new ArrayList<>(radios.size());
        for (RadioItem radio : radios) {
            radioIds.add(radio.radioId);
            TopRadioEntity topRadio = new TopRadioEntity();
            topRadio.radioId = radio.radioId;
            topRadio.position = radio.getPosition();
            topRadios.add(topRadio);
        }
        // Delete comes before insert: rows whose radio left the list go first, then the new rows
        // are written with their positions.
        repository.topRadioDao.deleteNotIn(radioIds);
        repository.topRadioDao.insertAll(topRadios);
    }
}

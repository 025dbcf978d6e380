package unnamed;

/**
 * The top radios of the country chosen for them (TopRadio table) and the radios the directory is
 * told are playing.
 */
public final class RadiosRepository {
    /**
     * The fields start null. PostRadioPlayingTask needs radioDao and preferencesRepository set
     * before it runs.
     */
    public DirectoryRepository directoryRepository;
    public RadioDao radioDao;
    public TopRadioDao topRadioDao;
    public PreferencesRepository preferencesRepository;
}

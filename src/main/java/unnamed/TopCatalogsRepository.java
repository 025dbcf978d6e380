package unnamed;

/**
 * The top catalogs of the country chosen for them: REMOTE catalogs, their radios and the
 * TopCatalog order.
 */
public final class TopCatalogsRepository {
    /**
     * Fields are assigned from outside. TopCatalogsLoadTask reads all of them except
     * configRepository.
     */
    public RadioDao radioDao;
    public CatalogDao catalogDao;
    public ConfigRepository configRepository;
    public JoinCatalogRadioDao joinCatalogRadioDao;
    public TopCatalogDao topCatalogDao;
    public PreferencesRepository preferencesRepository;
}

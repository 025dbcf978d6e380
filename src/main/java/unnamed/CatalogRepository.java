package unnamed;

/**
 * The top catalogs of the country chosen for them: REMOTE catalogs, their radios and the
 * TopCatalog order.
 */
public final class CatalogRepository {
    public ItemIdRepository itemIdRepository;
    public CatalogDao catalogDao;
    public ConfigRepository configRepository;
    public RadiosDao radiosDao;
    public HistoryDao historyDao;
    public ContextRepository contextRepository;
}

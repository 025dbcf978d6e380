package unnamed;

/**
 * The top radios of the country chosen for them (TopRadio table) and the radios the directory is
 * told are playing.
 */
public final class RadiosRepository {
    public CountryRepository countryRepository;
    public ItemIdRepository itemIdRepository;
    public CountryDao2 countryDao;
    public ContextRepository contextRepository;
}

package unnamed;

/**
 * Row of the JoinCatalogRadio table: one radio in one catalog, at a position.
 */
public class CatalogRadioJoin {
    /**
     * The catalogId and radioId pair links one radio to one catalog.
     */
    public int catalogId;
    public int radioId;
    public int position;
    public int remotePosition;
}

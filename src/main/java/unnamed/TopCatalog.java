package unnamed;

/**
 * Row of the TopCatalog table.
 */
public class TopCatalog {
    /**
     * Catalog.id of the listed catalog; rows with no matching catalog are not read back.
     */
    public int catalogId;
    /**
     * Top order; getTopCatalogs sorts by it and exposes it as the catalog's position.
     */
    public int position;
}

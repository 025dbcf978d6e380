package unnamed;

/**
 * Row of the Catalog table; type tells where the catalog comes from.
 */
public class Catalog {
    public int id;
    public int remoteId;
    public String name;
    public int color;
    public String logo;
    public int position;
    public int remotePosition;
    public int countryId;
    public String countryCode;
    public Origin type;
    public boolean visible;

    /**
     * Stored as the row's type; CatalogDao reads and observes catalogs by it.
     */
    public enum Origin {
        SYSTEM, USER, REMOTE
    }
}

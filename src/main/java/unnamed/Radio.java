package unnamed;

/**
 * Row of the Radio table, as read through a catalog.
 */
public class Radio {
    public int id;
    public String name;
    public String logo;
    public String stream;
    public int state;
    public int countryId;
    public String countryCode;
    public String countryLogo;

    /**
     * The constructor sets only id; the other fields start as null or 0.
     */
    public Radio(int id) {
        this.id = id;
    }
}

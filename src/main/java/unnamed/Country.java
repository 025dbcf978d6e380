package unnamed;

/**
 * Row of the Country table.
 */
public class Country {
    public int id;
    public String code;
    public String name;
    public String logo;
    public boolean current;
    public boolean currentForTopCatalogs;
    public boolean currentForTopStations;
}

package unnamed;

import java.util.Objects;

/**
 * Row of the Country table.
 */
public class Country {
    public int id;
    public String code;
    public String name;
    public String logo;
    public boolean current;
    /**
     * The three flags are independent: one country can be current for one list and not for
     * another.
     */
    public boolean currentForTopCatalogs;
    public boolean currentForTopStations;

    /**
     * The same country: id, code, name and logo. The selection flags are left out, so a pick on
     * another screen is no change of the country a screen shows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country other = (Country) o;
        return id == other.id && Objects.equals(code, other.code) && Objects.equals(name, other.name)
                && Objects.equals(logo, other.logo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal countries get equal hashes.
        return Objects.hash(id, code, name, logo);
    }
}

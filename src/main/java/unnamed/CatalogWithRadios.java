package unnamed;

import java.util.List;

/**
 * A catalog with its join rows and the radios they point at.
 */
public class CatalogWithRadios implements ListItem {
    public Catalog catalog;
    public List<CatalogRadioJoin> joins;
    public List<Radio> radios;

    @Override
    public int getId() {
        // A CatalogWithRadios without its catalog throws NullPointerException here.
        return catalog.id;
    }
}

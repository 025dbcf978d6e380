package unnamed;

import java.util.List;

/**
 * A catalog with its join rows and the radios they point at.
 */
public class CatalogWithRadios {
    public Catalog catalog;
    public List<CatalogRadioJoin> joins;
    public List<Radio> radios;
}

package unnamed;

import java.util.List;

/**
 * JoinCatalogRadio table: which radios a catalog holds, and in which order.
 */
public interface JoinCatalogRadioDao {
    void insertAll(List<CatalogRadioJoin> joins);
    void updateAll(List<CatalogRadioJoin> joins);
    void deleteByCatalogId(int catalogId);
    /**
     * Removes one radio from one catalog; the same radio in other catalogs keeps its rows.
     */
    void delete(int catalogId, int radioId);
}

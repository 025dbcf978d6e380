package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * TopCatalog table: the top catalogs of the selected country, in position order.
 */
public interface TopCatalogDao {
    /**
     * Observed; a change to catalogs, radios, joins or TopCatalog rows emits a new list.
     */
    LiveData<List<CatalogWithRadios>> getTopCatalogs();
    /**
     * A row that conflicts on a key replaces the stored one.
     */
    void insertAll(List<TopCatalog> topCatalogs);
    void deleteAll();
}

/*
 * Data access for the Catalog table. Reads return catalogs alone or as CatalogWithRadios with
 * their joins and radios, and they are either one-shot values or LiveData to observe.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Catalog table, read alone or with its JoinCatalogRadio rows and radios.
 */
public interface CatalogDao {
    Long insert(Catalog model);
    List<Long> insertAll(List<Catalog> models);
    void update(Catalog model);
    void deleteByIds(List<Integer> ids);
    void deleteById(int id);
    void setPosition(int id, int position);
    void setVisible(int id, boolean visible);
    Catalog getById(int id);
    /**
     * Returns only the ids, e.g. to pick every catalog of one origin without loading whole rows.
     */
    List<Integer> getIdsByType(Catalog.Origin type);
    /**
     * The LiveData reads are observed from the UI; the plain return-value methods are one-shot
     * calls.
     */
    LiveData<List<Catalog>> observeByType(Catalog.Origin type);
    LiveData<CatalogWithRadios> observeById(int id);
    LiveData<List<CatalogWithRadios>> observeWithRadiosByType(Catalog.Origin type);
    CatalogWithRadios getWithRadiosById(int id);
}

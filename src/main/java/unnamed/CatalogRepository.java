/*
 * Repository over the catalog tables. Its two reads pass a catalog origin straight to CatalogDao's
 * observing queries, and its DAO fields are set from outside.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The user's catalogs: the Catalog table with its radio links.
 */
public final class CatalogRepository {
    public RadioDao radioDao;
    public CatalogDao catalogDao;
    public JoinCatalogRadioDao joinCatalogRadioDao;
    public TopCatalogDao topCatalogDao;

    public LiveData<List<Catalog>> getCatalogs(Catalog.Origin type) {
        return catalogDao.observeByType(type);
    }

    /**
     * Same origin filter as getCatalogs, but each catalog comes with its joins and radios.
     */
    public LiveData<List<CatalogWithRadios>> getCatalogsWithRadios(Catalog.Origin type) {
        return catalogDao.observeWithRadiosByType(type);
    }
}

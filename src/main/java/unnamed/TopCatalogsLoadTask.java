/*
 * Fetches a map from each catalog to its radios, then rewrites the local tables in this order.
 * Remote catalogs lose their join rows, then the catalogs themselves are deleted. The TopCatalog
 * table is cleared. Each fetched catalog is inserted with fresh join rows and a TopCatalog row,
 * and the TopCatalog rows are written together at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the top catalogs of a country from the radio directory. They replace the stored REMOTE
 * catalogs with their radio links, and the TopCatalog rows list them in the directory's order.
 * When the directory cannot be read, the stored top catalogs stay.
 */
public final class TopCatalogsLoadTask implements Runnable {
    public final TopCatalogsRepository repository;
    public final int countryId;

    public TopCatalogsLoadTask(TopCatalogsRepository repository, int countryId) {
        this.repository = repository;
        this.countryId = countryId;
    }

    @Override
    public void run() {
        Map<Catalog, List<RadioItem>> catalogs;
        try {
            catalogs = new DirectoryClient(repository.preferencesRepository.context).getTopCatalogs(countryId);
        } catch (Exception e) {
            LogUtil.debug("TopCatalogsLoadTask", "Loading the top catalogs failed: ", e);
            return;
        }
        List<Integer> oldIds = repository.catalogDao.getIdsByType(Catalog.Origin.REMOTE);
        // Join rows are deleted per catalog before the catalogs, so no join row is left pointing
        // at a removed catalog.
        for (Integer id : oldIds) {
            repository.joinCatalogRadioDao.deleteByCatalogId(id);
        }
        repository.catalogDao.deleteByIds(oldIds);
        repository.topCatalogDao.deleteAll();
        List<TopCatalog> topCatalogs = new ArrayList<>(catalogs.size());
        for (Map.Entry<Catalog, List<RadioItem>> entry : catalogs.entrySet()) {
            Catalog catalog = entry.getKey();
            List<RadioItem> radios = entry.getValue();
            // The return value is not used; the joins below read radioId from each item after this
            // call.
            repository.radioDao.getIds(radios);
            // The new local id, not the directory's id, keys the join rows and the TopCatalog row.
            int catalogId = repository.catalogDao.insert(catalog).intValue();
            List<CatalogRadioJoin> joins = new ArrayList<>(radios.size());
            for (RadioItem radio : radios) {
                CatalogRadioJoin join = new CatalogRadioJoin();
                join.catalogId = catalogId;
                join.radioId = radio.radioId;
                join.position = radio.getPosition();
                join.remotePosition = radio.getPosition();
                joins.add(join);
            }
            repository.joinCatalogRadioDao.insertAll(joins);
            TopCatalog topCatalog = new TopCatalog();
            topCatalog.catalogId = catalogId;
            // Rows are built in map iteration order, but getTopCatalogs sorts by this copied
            // position, so the displayed order comes from the fetched positions.
            topCatalog.position = catalog.position;
            topCatalogs.add(topCatalog);
        }
        // insertAll writes every TopCatalog row in one transaction; an empty fetch leaves the
        // table empty.
        repository.topCatalogDao.insertAll(topCatalogs);
    }
}

/*
 * Writes the given position of each catalog, one setPosition call per catalog, in list order.
 */
package unnamed;

import java.util.List;

/**
 * Stores the order of the user catalogs: each catalog's position.
 */
public final class SaveCatalogsOrderTask implements Runnable {
    public final CatalogRepository repository;
    public final List<Catalog> catalogs;

    public SaveCatalogsOrderTask(CatalogRepository repository, List<Catalog> catalogs) {
        this.repository = repository;
        this.catalogs = catalogs;
    }

    @Override
    public void run() {
        for (Catalog catalog : catalogs) {
            // The stored position is the one already set on the catalog; the catalog's place in
            // this list is not used.
            repository.catalogDao.setPosition(catalog.id, catalog.position);
        }
    }
}

package unnamed;

import java.util.List;

/**
 * Stores an edited user catalog and the order of its radios; the callback, when given, gets the
 * catalog.
 */
public final class UpdateCatalogTask implements Runnable {
    public final CatalogRepository repository;
    public final Catalog catalog;
    public final List<RadioItem> radios;
    public final ActionCallback callback;

    public UpdateCatalogTask(CatalogRepository repository, Catalog catalog, List<RadioItem> radios, ActionCallback callback) {
        this.repository = repository;
        this.catalog = catalog;
        this.radios = radios;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A catalog read with its radios carries its first link's position: the stored one stays.
        catalog.position = repository.catalogDao.getById(catalog.id).position;
        repository.catalogDao.update(catalog);
        // The radio order is written as join rows after the catalog row itself.
        repository.joinCatalogRadioDao.updateAll(SaveRadiosOrderTask.toJoins(radios, catalog.id));
        // Called on whatever thread runs this task, after both writes. A null callback is allowed.
        if (callback != null) {
            callback.onResult(catalog);
        }
    }
}

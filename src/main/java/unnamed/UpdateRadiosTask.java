/*
 * Rewrites one catalog's join rows from the radio list as SaveRadiosOrderTask.toJoins builds them,
 * on whatever thread runs it. Unlike UpdateCatalogTask, it leaves the catalog row alone and
 * reports to no callback.
 */
package unnamed;

import java.util.List;

/**
 * Stores the positions of a user catalog's radios.
 */
public final class UpdateRadiosTask implements Runnable {
    public final CatalogRepository repository;
    public final List<RadioItem> radios;
    public final int catalogId;

    public UpdateRadiosTask(CatalogRepository repository, List<RadioItem> radios, int catalogId) {
        this.repository = repository;
        this.radios = radios;
        this.catalogId = catalogId;
    }

    @Override
    public void run() {
        repository.joinCatalogRadioDao.updateAll(SaveRadiosOrderTask.toJoins(radios, catalogId));
    }
}

package unnamed;

/**
 * Deletes a user catalog with its radio links; the callback, when given, gets the deleted catalog
 * through onDeleteSuccess.
 */
public final class DeleteCatalogTask implements Runnable {
    public final CatalogRepository repository;
    public final Catalog catalog;
    public final ActionCallback callback;

    public DeleteCatalogTask(CatalogRepository repository, Catalog catalog, ActionCallback callback) {
        this.repository = repository;
        this.catalog = catalog;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Links are deleted first, so stopping between the two deletes leaves the catalog rather
        // than links to a missing catalog.
        repository.joinCatalogRadioDao.deleteByCatalogId(catalog.id);
        repository.catalogDao.deleteById(catalog.id);
        // The callback runs on whatever thread runs this task.
        if (callback != null) {
            callback.onDeleteSuccess(catalog);
        }
    }
}

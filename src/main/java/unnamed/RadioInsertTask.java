/*
 * Appends radios to the end of one catalog. It reads the highest position among the catalog's
 * current links, numbers the new radios on from there in list order, inserts all the new links in
 * one insertAll call, and only then hands the radios to the callback, if there is one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds radios to a user catalog after the radios it already holds; a radio already in the
 * catalog keeps its place. The callback, when given, gets the radios.
 */
public final class RadioInsertTask implements Runnable {
    public final CatalogRepository repository;
    public final List<RadioItem> radios;
    public final int catalogId;
    public final ActionCallback callback;

    public RadioInsertTask(CatalogRepository repository, List<RadioItem> radios, int catalogId, ActionCallback callback) {
        this.repository = repository;
        this.radios = radios;
        this.catalogId = catalogId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This runs before the links are built, and they read each radio's radioId after it.
        repository.radioDao.getIds(radios);
        // Starting at 0 means a catalog that is missing or has no links numbers its radios from 1.
        int position = 0;
        CatalogWithRadios catalog = repository.catalogDao.getWithRadiosById(catalogId);
        if (catalog != null) {
            // This keeps the largest stored position. For example, links at 1, 4 and 2 leave
            // position at 4.
            for (CatalogRadioJoin join : catalog.joins) {
                position = Math.max(position, join.position);
            }
        }
        List<CatalogRadioJoin> joins = new ArrayList<>(radios.size());
        for (RadioItem radio : radios) {
            CatalogRadioJoin join = new CatalogRadioJoin();
            join.catalogId = catalogId;
            join.radioId = radio.radioId;
            // The increment comes before the value is used, so the links after a maximum of 4 get
            // 5, 6 and so on, and none of them reuses 4.
            join.position = ++position;
            joins.add(join);
        }
        repository.joinCatalogRadioDao.insertAll(joins);
        if (callback != null) {
            callback.onResult(radios);
        }
    }
}

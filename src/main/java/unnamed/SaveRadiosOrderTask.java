/*
 * Rewrites a catalog's radio links through updateAll, with each link's position and remote
 * position copied from its radio.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the order of a catalog's radios: each radio's position becomes its link's position.
 */
public final class SaveRadiosOrderTask implements Runnable {
    public final CatalogRepository repository;
    public final List<RadioItem> radios;
    public final int catalogId;

    public SaveRadiosOrderTask(CatalogRepository repository, List<RadioItem> radios, int catalogId) {
        this.repository = repository;
        this.radios = radios;
        this.catalogId = catalogId;
    }

    @Override
    public void run() {
        // Links are matched by updateAll. The list is built fresh on each run, from the radios as
        // they stand when the task runs.
        repository.joinCatalogRadioDao.updateAll(toJoins(radios, catalogId));
    }

    /**
     * Builds one link per radio in list order. An empty list gives an empty result.
     */
    public static List<CatalogRadioJoin> toJoins(List<RadioItem> radios, int catalogId) {
        List<CatalogRadioJoin> joins = new ArrayList<>(radios.size());
        for (RadioItem radio : radios) {
            CatalogRadioJoin join = new CatalogRadioJoin();
            join.catalogId = catalogId;
            join.radioId = radio.radioId;
            // The position comes from the radio, not from its index in the list, so the caller
            // must have set it beforehand.
            join.position = radio.getPosition();
            join.remotePosition = radio.getRemotePosition();
            joins.add(join);
        }
        return joins;
    }
}

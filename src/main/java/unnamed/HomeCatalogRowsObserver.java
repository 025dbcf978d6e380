/*
 * Each time the catalog list changes, replaces all catalog rows among the home fragment's child
 * fragments, with the removals and additions in one transaction.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

import java.util.List;

/**
 * Rebuilds the home rows of the user's catalogs: one CatalogRadiosFragment per visible catalog, in the
 * catalogs' order, each given the catalog's name and id.
 */
public final class HomeCatalogRowsObserver implements Observer<List<Catalog>> {
    public final HomeFragment fragment;

    public HomeCatalogRowsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Catalog> catalogs) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removing every existing row before re-adding keeps the rows in list order and drops the
        // rows of deleted or hidden catalogs; an empty list leaves no rows.
        for (Fragment row : fragmentManager.getFragments()) {
            if (row instanceof CatalogRadiosFragment) {
                transaction.remove(row);
            }
        }
        for (Catalog catalog : catalogs) {
            if (catalog.visible) {
                Bundle arguments = new Bundle();
                arguments.putString("title", catalog.name);
                arguments.putInt("catalog", catalog.id);
                transaction.add(R.id.catalogs_fragments, CatalogRadiosFragment.class, arguments);
            }
        }
        // The commit is asynchronous, and it throws IllegalStateException if called after the
        // fragment manager has saved its state.
        transaction.commit();
    }
}

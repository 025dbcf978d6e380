/*
 * Observer for the catalog of a home-screen row. A null value hides the row. A loaded catalog is
 * kept on the fragment, sets the title and colour, and fills the radio adapter. Empty or not, it
 * decides whether the empty message and explore button show.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a user catalog's home row once its catalog is loaded: its name and colour, and its radios
 * or the empty message.
 */
public final class CatalogObserver implements Observer<CatalogWithRadios> {
    public final CatalogRadiosFragment fragment;

    public CatalogObserver(CatalogRadiosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CatalogWithRadios catalogWithRadios) {
        // No catalog (for example once it has been deleted) hides the whole row instead of leaving
        // stale content.
        if (catalogWithRadios == null) {
            fragment.rootView.setVisibility(View.GONE);
            return;
        }
        // Keeps the loaded catalog on the fragment for its other handlers to use.
        fragment.layoutState = catalogWithRadios.catalog;
        fragment.titleView.setText(catalogWithRadios.catalog.name);
        fragment.colorButton.setBackgroundTintList(ColorStateList.valueOf(catalogWithRadios.catalog.color));
        // Each radio becomes a RadioItem in the order the list gives; positions from the joins are
        // not applied here.
        List<RadioItem> radios = new ArrayList<>();
        for (Radio radio : catalogWithRadios.radios) {
            radios.add(new RadioItem(radio.id, radio.name, radio.logo, radio.stream, radio.countryCode, radio.countryLogo));
        }
        fragment.radioAdapter.submitList(radios);
        // The empty message and explore button share one visibility: both shown with no radios,
        // both hidden otherwise.
        int emptyVisibility = radios.isEmpty() ? View.VISIBLE : View.GONE;
        fragment.emptyMessageView.setVisibility(emptyVisibility);
        fragment.exploreButton.setVisibility(emptyVisibility);
        // The row becomes visible only after it has been filled, including after an earlier null
        // had hidden it.
        fragment.rootView.setVisibility(View.VISIBLE);
    }
}

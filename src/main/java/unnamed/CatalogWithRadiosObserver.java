package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

/**
 * Shows one catalog: the header (name, colour, radio count, cover) and its radios. The catalog
 * becomes the fragment's current one, which the play, colour and delete actions use.
 */
public final class CatalogWithRadiosObserver implements Observer<CatalogWithRadios> {
    public final CatalogFragment fragment;

    public CatalogWithRadiosObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CatalogWithRadios catalogWithRadios) {
        // After a delete the row is gone and the screen is being closed.
        if (catalogWithRadios == null) return;
        Catalog catalog = catalogWithRadios.catalog;
        // Set before any view work, so the play, colour and delete actions act on the latest
        // emitted catalog.
        fragment.currentCatalog = catalog;
        fragment.title = catalog.name;

        List<RadioItem> radios = new ArrayList<>();
        if (catalogWithRadios.radios != null) {
            for (Radio radio : catalogWithRadios.radios) {
                RadioItem item = new RadioItem(radio.id, radio.name, radio.logo, radio.stream, radio.countryCode, radio.countryLogo);
                // The radios come unordered: each takes its link's position, and the list follows it.
                for (CatalogRadioJoin join : catalogWithRadios.joins) {
                    // No break: if several links point at one radio, the last match's position
                    // wins; a radio with no link keeps RadioItem's starting position.
                    if (join.radioId == radio.id) item.setPosition(join.position);
                }
                radios.add(item);
            }
            // Ascending by position; ArrayList.sort is stable, so radios with equal positions keep
            // their query order.
            radios.sort((a, b) -> a.getPosition() - b.getPosition());
        }

        fragment.catalogNameText.setText(catalog.name);
        fragment.radiosCountText.setText(fragment.getString(R.string.label_stations_count, radios.size()));
        ((NeumorphCardView) fragment.rootView.findViewById(R.id.headerCard)).setBackgroundColor(catalog.color);
        fragment.emptyMessageCard.setVisibility(radios.isEmpty() ? View.VISIBLE : View.GONE);

        // The cover is always a bitmap, so its colours can be read: the default art drawn into one,
        // replaced by the catalog's logo (or its first radio's) once loaded.
        Drawable art = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.default_art);
        // default_art needs a positive intrinsic width and height; a drawable reporting -1, as a
        // colour drawable does, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(art.getIntrinsicWidth(), art.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        art.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        art.draw(new Canvas(bitmap));
        BitmapDrawable cover = new BitmapDrawable(fragment.getResources(), bitmap);
        fragment.logo.setImageDrawable(cover);
        // Example: catalog logo null, radios at positions 2 and 0, so the radio at position 0
        // supplies the cover; with no logo at all the load is skipped.
        String logoUrl = catalog.logo != null ? catalog.logo : radios.isEmpty() ? null : radios.get(0).logo;
        if (logoUrl != null) {
            Glide.with(fragment.logo)
                    .asBitmap()
                    .apply(MainApplication.defaultRequestOptions)
                    .load(logoUrl)
                    .placeholder(cover)
                    .error(cover)
                    .into(fragment.logo);
        }

        fragment.adapter.submitList(radios);
    }
}

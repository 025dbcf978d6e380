package unnamed;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

import soup.neumorphism.NeumorphCardView;

/**
 * Once the catalog's new cover colour is stored, the header shows it.
 */
public final class CatalogUpdateCallback implements ActionCallback<Catalog> {
    public final CatalogFragment fragment;

    public CatalogUpdateCallback(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Catalog catalog) {
        // The update finishes on the database executor; the view is changed on the UI thread, and
        // only while the fragment still has it.
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(() -> {
            // Checked again inside the runnable: the view can be destroyed between posting and
            // running, and a null catalog leaves the header as it is.
            if (fragment.getView() != null && catalog != null) {
                ((NeumorphCardView) fragment.rootView.findViewById(R.id.headerCard)).setBackgroundColor(catalog.color);
            }
        });
    }
}

/*
 * Click handler for a catalog row's action buttons, bound to one fragment and one catalog with its
 * radios; it picks the action from the clicked view's id. Play sets the catalog on the player view
 * model and starts its first radio, edit navigates to the catalog editor, and delete hands removal
 * to the database's shared executor. Each action gives haptic feedback first, and an id matching
 * none of the three does nothing.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogsFragment;
import com.ralvitia.android.viewmodel.CatalogsFragmentViewModel;

import java.util.Objects;

public final class CatalogActionClickListener implements View.OnClickListener {
    public final CatalogsFragment fragment;
    public final CatalogWithRadios item;

    public CatalogActionClickListener(CatalogsFragment fragment, CatalogWithRadios item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CatalogsFragment fragment = this.fragment;
        CatalogWithRadios item = this.item;
        Objects.requireNonNull(fragment);
        int itemId = view.getId();
        if (itemId == R.id.action_play) {
            fragment.rootView.performHapticFeedback(1);
            // When this list check fails, the click only gives haptic feedback and nothing plays.
            if (ListUtil.isNotEmpty(item.radios)) {
                fragment.playerViewModel.setCatalog(item.catalog);
                Radio first = item.radios.get(0);
                // The first radio's fields are copied into a new RadioItem, which is the form the
                // player view model plays.
                fragment.playerViewModel.play(new RadioItem(first.id, first.name, first.logo, first.stream, first.countryCode, first.countryLogo));
            }
        } else if (itemId == R.id.action_edit) {
            fragment.rootView.performHapticFeedback(1);
            int catalogId = item.catalog.id;
            // Opens the editor for this catalog.
            EditCatalogAction action = new EditCatalogAction(catalogId);
            NavHostFragment.findNavController(fragment).navigate(action);
        } else if (itemId == R.id.action_delete) {
            fragment.rootView.performHapticFeedback(1);
            CatalogsFragmentViewModel model = fragment.catalogsViewModel;
            Catalog catalog = item.catalog;
            CatalogRepository repository = model.catalogRepository;
            Objects.requireNonNull(repository);
            // The delete task gets the repository and catalog and runs later on the shared
            // executor, so the catalog can still be listed when onClick returns.
            AppDatabase.executorService.execute(new DeleteCatalogTask(repository, catalog, null));
        }
    }
}

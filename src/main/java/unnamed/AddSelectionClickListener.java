package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.RadiosSelectorFragment;
import com.ralvitia.android.viewmodel.CatalogFragmentViewModel;
import com.ralvitia.android.viewmodel.FavoritesFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the selection where the selector was opened from, then goes back: opened from a catalog,
 * the newly selected radios join that catalog; otherwise the selection becomes the favourites, in
 * selection order.
 */
public final class AddSelectionClickListener implements View.OnClickListener {
    public final RadiosSelectorFragment fragment;

    public AddSelectionClickListener(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // Copied, so clearing the model's list below leaves this selection intact.
        List<RadioItem> selection = new ArrayList<>(fragment.selectorModel.selectedRadios.getValue());
        NavController navController = NavHostFragment.findNavController(fragment);
        // The screen below the selector decides where the selection goes; null when the selector
        // is the only entry.
        NavBackStackEntry previous = navController.getPreviousBackStackEntry();
        // Scoped to the activity, so it returns the same view models the previous screen uses.
        ViewModelProvider provider = new ViewModelProvider(fragment.requireActivity());
        if (previous != null && previous.getDestination().getId() == R.id.catalogFragment) {
            CatalogFragmentViewModel catalogModel = provider.get(CatalogFragmentViewModel.class);
            // Radios already in the catalog came in as the starting selection and are not added again.
            selection.removeAll(fragment.selection);
            // Written on the database executor; this handler does not wait for the insert.
            AppDatabase.executorService.execute(new RadioInsertTask(catalogModel.catalogRepository, selection, catalogModel.catalogId, null));
        } else {
            // Positions start at 1 and follow selection order: three radios get 1, 2 and 3.
            int position = 1;
            for (RadioItem radio : selection) {
                radio.setPosition(position);
                position++;
            }
            provider.get(FavoritesFragmentViewModel.class).favoritesRepository.save(selection);
        }
        // The selector's model lives with the activity, so the next visit starts from its own list.
        fragment.selectorModel.selectedRadios.getValue().clear();
        navController.navigateUp();
    }
}

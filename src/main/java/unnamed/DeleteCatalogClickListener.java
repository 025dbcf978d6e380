/*
 * Click handler that asks the user to confirm deleting the fragment's current catalog, with the
 * cancel and delete choices wired to separate listeners.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

public final class DeleteCatalogClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public DeleteCatalogClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CatalogFragment fragment = this.fragment;
        view.performHapticFeedback(1);
        // Deletion happens only if the delete button's ConfirmDeleteListener runs; the clicked
        // view goes to both listeners, and currentCatalog must be set or reading its name throws.
        new AlertDialog.Builder(fragment.requireContext()).setTitle(fragment.currentCatalog.name).setMessage(fragment.getString(R.string.confirm_delete_catalog)).setNegativeButton(fragment.getString(R.string.action_cancel), new CancelDeleteListener(view)).setPositiveButton(fragment.getString(R.string.action_delete), new ConfirmDeleteListener(fragment, view)).show();
    }
}

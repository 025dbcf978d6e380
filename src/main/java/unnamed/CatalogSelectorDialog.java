/*
 * Dialog fragment listing the user's catalogs in a vertical list. Catalogs come from the
 * activity-scoped CatalogsFragmentViewModel. A pick is handled by CatalogSelectorItemListener,
 * which takes this dialog and so its listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CatalogsFragmentViewModel;

/**
 * Lists the user's catalogs; picking one adds the listener's radio to it (CatalogSelectorItemListener).
 */
public class CatalogSelectorDialog extends DialogFragment {
    /**
     * Set from outside before showing; it carries the radio to add and the owning activity, and
     * the item listener reaches it through this dialog.
     */
    public HomeCatalogSelectionListener listener;
    public RecyclerView listView;
    public CatalogGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_catalog_selector, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new CatalogGridAdapter(null, R.layout.a_catalog_list_item, 0, 0, 0, 0, new CatalogSelectorItemListener(this));
        listView = rootView.findViewById(R.id.listView);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // Scoped to the activity, so the dialog shares the same catalogs LiveData as other
        // fragments of that activity.
        CatalogsFragmentViewModel catalogsViewModel = new ViewModelProvider(requireActivity()).get(CatalogsFragmentViewModel.class);
        // Observing with the view's lifecycle stops updates once the dialog's view is destroyed;
        // each new list goes straight to the adapter's submitList.
        catalogsViewModel.catalogs.observe(getViewLifecycleOwner(), adapter::submitList);
        return rootView;
    }
}

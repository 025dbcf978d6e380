package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.LibrariesFragment;

import java.util.List;

public final class LibrariesLastPlayedObserver implements Observer {
    public final LibrariesFragment fragment;

    @Override
    public final void onResult(Object data) {
        LibrariesFragment librariesFragment = this.fragment;
        // Result must be a List; anything else throws ClassCastException.
        List result = (List) data;
        // Empty card is visible only when the list is empty.
        librariesFragment.catalogsEmptyCard.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        librariesFragment.catalogsAdapter.setItems(result);
        // Observers are notified after the items are replaced, so they see the new list.
        librariesFragment.catalogsAdapter.observable.notifyChanged();
    }

    public LibrariesLastPlayedObserver(LibrariesFragment librariesFragment) {
        this.fragment = librariesFragment;
    }
}

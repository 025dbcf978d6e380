/*
 * Keeps the fragment's last-played section in step with the observed list: the empty card shows
 * only when the list is empty, and the adapter receives each new list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.LibrariesFragment;

import java.util.List;

public final class LibrariesLastPlayedObserver implements Observer<List<RadioItem>> {
    public final LibrariesFragment fragment;

    @Override
    public final void onChanged(List<RadioItem> data) {
        LibrariesFragment librariesFragment = this.fragment;
        List result = (List) data;
        librariesFragment.lastPlayedEmptyCard.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        librariesFragment.lastPlayedAdapter.submitList(result);
        // Rebinds all items after the new list is submitted.
        librariesFragment.lastPlayedAdapter.notifyDataSetChanged();
    }

    public LibrariesLastPlayedObserver(LibrariesFragment librariesFragment) {
        this.fragment = librariesFragment;
    }
}

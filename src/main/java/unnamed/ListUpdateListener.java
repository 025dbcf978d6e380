/*
 * An observer that casts each changed value to List and passes it to the owning ListFragmentHost's
 * updateList.
 */
package unnamed;

import java.util.List;

public final class ListUpdateListener implements ValueObserver {
    public final ListFragmentHost owner;

    public ListUpdateListener(ListFragmentHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        String tag = ListFragmentHost.TAG;
        this.owner.updateList((List) obj);
    }
}

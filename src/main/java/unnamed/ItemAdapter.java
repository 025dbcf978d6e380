/*
 * Resolves items by local id against the ItemStore that is also handed to the superclass.
 */
package unnamed;

public final class ItemAdapter extends IndexedItemSource {
    public final ItemStore source;

    public ItemAdapter(ItemStore fontHolder) {
        super(fontHolder);
        this.source = fontHolder;
    }

    @Override
    public final Object getItem(int itemLocalId) {
        return ItemStore.itemAt(this.source, itemLocalId);
    }
}

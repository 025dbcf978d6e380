package unnamed;

/**
 * An item shown in a filterable list, identified by its id.
 */
public interface ListItem {
    /**
     * Swiped grid items are cast to ListItem before they are deleted.
     */
    int getId();
}

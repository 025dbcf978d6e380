package unnamed;

/**
 * Row of the TopRadio table.
 */
public class TopRadioEntity {
    public int radioId;
    /**
     * Copied from the radio's getPosition() when the load task writes the rows.
     */
    public int position;
}

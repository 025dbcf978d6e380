package unnamed;

/**
 * Row of the FavoriteRadio table.
 */
public class FavoriteRadio {
    /**
     * The key: updates and deletes match on radioId alone.
     */
    public int radioId;
    /**
     * Favorites are listed in ascending position.
     */
    public int position;
    public int remotePosition;
}

package unnamed;

import java.util.Date;

/**
 * Row of the Reward table: the coins left and when they were last counted.
 */
public class Reward {
    /**
     * Primary key the update matches; the earned-reward listener creates the row with 1.
     */
    public int id;
    public int coins;
    public Date date;
}

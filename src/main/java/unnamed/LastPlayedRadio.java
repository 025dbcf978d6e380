package unnamed;

import java.util.Date;

/**
 * Row of the LastPlayedRadio table.
 */
public class LastPlayedRadio {
    public int radioId;
    /**
     * Stored as a DateConverter timestamp; a null date is written as SQL NULL.
     */
    public Date lastPlayedDate;
}

package unnamed;

import java.io.Serializable;

/**
 * Stream metadata of the playing radio (ICY headers and titles, HLS track names), sent by the
 * service in the METADATA session event and shown by the player screens.
 */
public class RadioMetadata implements Serializable {
    public String name;
    public String genre;
    public int bitrate;
    public String title;

    @Override
    public String toString() {
        // Unset fields print as null, and an unset bitrate prints as 0.
        return "RadioMetadata(name=" + name + ", genre=" + genre + ", bitrate=" + bitrate + ", title=" + title + ")";
    }
}

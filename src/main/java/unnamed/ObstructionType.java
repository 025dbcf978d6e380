/*
 * Closed set of four obstruction kinds, with OTHER as the remaining catch-all value.
 */
package unnamed;

public enum ObstructionType {
    VIDEO_CONTROLS,

    CLOSE_AD,

    NOT_VISIBLE,

    OTHER;
}

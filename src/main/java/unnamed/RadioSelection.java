package unnamed;

/**
 * What the radio selector lists radios for: radioId is the id the radio directory lists them by
 * (a country id).
 */
public class RadioSelection {
    /**
     * Set once in the constructor and never changed.
     */
    public final int radioId;

    public RadioSelection(int radioId) {
        this.radioId = radioId;
    }
}

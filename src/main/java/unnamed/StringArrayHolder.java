/*
 * Keeps only the given string array; the name argument is discarded.
 */
package unnamed;

public final class StringArrayHolder {
    public final String[] values;

    public StringArrayHolder(String name, String[] values) {
        this.values = values;
    }
}

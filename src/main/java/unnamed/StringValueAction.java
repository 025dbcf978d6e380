/*
 * Writes one fixed string, given at construction, to the Writer it is applied to.
 */
package unnamed;

public final class StringValueAction implements ValueAction {
    public final String value;

    public StringValueAction(String str) {
        this.value = str;
    }

    @Override
    public final void apply(Writer writer) {
        writer.write(this.value);
    }
}

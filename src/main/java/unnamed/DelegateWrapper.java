/*
 * Wraps a SourceHandle as a WrapperBase, keeping the handle in a final field.
 */
package unnamed;

public final class DelegateWrapper extends WrapperBase {
    public final SourceHandle source;

    public DelegateWrapper(SourceHandle source) {
        this.source = source;
    }
}

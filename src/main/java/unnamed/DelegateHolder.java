/*
 * Holds one DataSource reference, fixed at construction.
 */
package unnamed;

public final class DelegateHolder {

    public final DataSource delegate;

    public DelegateHolder(DataSource dataSource) {
        this.delegate = dataSource;
    }
}

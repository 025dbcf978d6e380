/*
 * Returns a new IdSet built from the fixed values 1001, 1002 and 1003 on every get call.
 */
package unnamed;

public final class ConstantIdProvider implements ValueProvider {

    @Override
    public final Object get() {
        return new IdSet(1001, 1002, 1003);
    }
}

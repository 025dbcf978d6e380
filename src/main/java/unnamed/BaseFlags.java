/*
 * Abstract FlagSet base that only provides a zero DEFAULT_FLAGS constant.
 */
package unnamed;

public abstract class BaseFlags implements FlagSet {

    public static final int DEFAULT_FLAGS =
            0;
}

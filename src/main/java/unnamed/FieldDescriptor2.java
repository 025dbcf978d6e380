/*
 * Extends Provider2 with lower and upper range bounds, a byte-data message and integer flags.
 */
package unnamed;

public interface FieldDescriptor2 extends Provider2 {
    RangeBound getLowerBound();

    RangeBound getUpperBound();

    ByteData getMessage();

    int getFlags();
}

/*
 * Integer-to-Object Converter with no members of its own, so it uses only what the interface
 * supplies.
 */
package unnamed;

public final class NoOpConverter implements Converter<Integer, Object> {
}

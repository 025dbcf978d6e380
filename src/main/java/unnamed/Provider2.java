/*
 * Single-method source of a ProvidedValue, taking no arguments.
 */
package unnamed;

public interface Provider2 {
    ProvidedValue provide();
}

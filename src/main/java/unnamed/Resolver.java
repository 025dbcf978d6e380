/*
 * Looks up a ResolvedValue by name through a single resolve method.
 */
package unnamed;

public interface Resolver {
    ResolvedValue resolve(String name);
}

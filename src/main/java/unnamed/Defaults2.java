/*
 * Exposes one shared StandardDefaults instance as an interface constant.
 */
package unnamed;

public interface Defaults2 {

   Defaults2 INSTANCE = new StandardDefaults();

}

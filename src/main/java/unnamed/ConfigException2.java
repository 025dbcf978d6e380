/*
 * Checked exception with no message or cause, so callers must declare or catch it.
 */
package unnamed;

public final class ConfigException2 extends Exception {

  public ConfigException2() {
    super();
  }
}

/*
 * Concrete subclass of BaseConfigException that adds no fields or behavior.
 */
package unnamed;

public final class ConfigException extends BaseConfigException {
}

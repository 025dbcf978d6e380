/*
 * Builder subclass of f06 for ih2, started from the instance ih2.w() returns.
 */
package unnamed;

public final class DefaultSettingsBuilder extends f06<ih2, DefaultSettingsBuilder> implements o16 {

    public DefaultSettingsBuilder() {
        super(ih2.w());
    }
}

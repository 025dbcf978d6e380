/*
 * Factory that returns a new SettingsStore each time create is called.
 */
package unnamed;

public final class SettingsProvider implements InstanceFactory {
    @Override
    public final Object create() {
        return new SettingsStore();
    }
}

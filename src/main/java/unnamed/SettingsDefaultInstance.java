/*
 * Builder starting from the default Settings instance; the registry constructor ignores its
 * argument and matches the no-argument one.
 */
package unnamed;

public final class SettingsDefaultInstance extends GeneratedBuilder<Settings, SettingsDefaultInstance> implements BuilderOwner {
    public SettingsDefaultInstance() {
        super(Settings.getDefaultInstance());
    }

    public SettingsDefaultInstance(ExtensionRegistry registry) {
        super(Settings.getDefaultInstance());
    }
}

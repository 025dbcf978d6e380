/*
 * Builder for SettingsMessage that starts from its default instance; the token constructor ignores
 * its argument and works like the no-argument one.
 */
package unnamed;

public final class SettingsMessageBuilder
    extends GeneratedBuilder<SettingsMessage, SettingsMessageBuilder>
    implements BuilderOwner {
    public SettingsMessageBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsMessageBuilder(BuilderToken token) {
        super(SettingsMessage.getDefaultInstance());
    }
}

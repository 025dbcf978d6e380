/*
 * A script function named internal.platform that exposes a getVersion member; calling the module
 * itself returns UNDEFINED, whatever the arguments.
 */
package unnamed;

import java.util.List;

public final class PlatformModule extends BaseFunction {
    public PlatformModule() {
        super("internal.platform");
        this.members.put("getVersion", new GetVersionFunction());
    }

    @Override
    public final ScriptValue invoke(ScriptEnvironment context, List<ScriptValue> list) {
        return ScriptValue.UNDEFINED;
    }
}

/*
 * Message class with typed fields and a registered default instance. The static setters write
 * fields directly: string setters reject null through getClass, and the two enum-like setters
 * store the given number minus two. dynamicMethod answers numbered requests from the LiteMessage
 * base, returning a marker byte, the field schema, a new instance, a new builder or the default
 * instance.
 */
package unnamed;

public final class ProfileSettings extends LiteMessage<ProfileSettings, ProfileSettingsBuilder> implements BuilderOwner {
    /**
     * Shared default instance, registered with LiteMessage when the class loads and returned by
     * getDefaultInstance and dynamicMethod.
     */
    private static final ProfileSettings defaultInstance = new ProfileSettings();
    private int status;
    private boolean enabled;
    private long timestamp;
    private int kind;
    private int count;
    private int level;
    private int limit;
    private long duration;
    private int mode;
    /**
     * Strings start empty rather than null, and the null-checking setters keep them non-null.
     */
    private String title = "";
    private String subtitle = "";
    private String label = "";
    private String region = "";
    private String locale = "";
    private String source = "";
    private String note = "";
    private String tag = "";

    static {
        LiteMessage.registerDefaultInstance(ProfileSettings.class, defaultInstance);
    }

    public static void clearNote(ProfileSettings profileSettings) {
        profileSettings.note = "";
    }

    public static void setEnabled(ProfileSettings profileSettings, boolean value) {
        profileSettings.enabled = value;
    }

    public static void setRegion(ProfileSettings profileSettings, String value) {
        // Calling getClass on null throws NullPointerException, so null is rejected before the
        // field changes.
        value.getClass();
        profileSettings.region = value;
    }

    public static void setStatus(ProfileSettings obj) {
        // Writes the constant 5 and takes no value.
        obj.status = 5;
    }

    public static ProfileSettingsBuilder newBuilder() {
        return (ProfileSettingsBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Request numbers are shifted down by one: 1 gives the byte 1, 3 the schema, 4 a new
        // instance, 5 a new builder, 6 the default instance, and 2 or any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", ""};
                ProfileSettings profileSettings = defaultInstance;
                return new MessageSchema(profileSettings, "", args);
            case 3:
                return new ProfileSettings();
            case 4:
                return new ProfileSettingsBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void setTag(ProfileSettings profileSettings, String value) {
        value.getClass();
        profileSettings.tag = value;
    }

    public static void setLocale(ProfileSettings profileSettings, String value) {
        value.getClass();
        profileSettings.locale = value;
    }

    public static void setMode(ProfileSettings profileSettings, int value) {
        // Input 1 is rejected; any other value is stored minus two, e.g. 4 is stored as 2.
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        profileSettings.mode = value - 2;
    }

    public static void setLabel(ProfileSettings profileSettings, String str) {
        str.getClass();
        profileSettings.label = str;
    }

    public static void setLevel(ProfileSettings profileSettings, int value) {
        // Same rule as setMode: 1 throws, and 3 is stored as 1.
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        profileSettings.level = value - 2;
    }

    public static void setCount(ProfileSettings profileSettings, int value) {
        profileSettings.count = value;
    }

    public static ProfileSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static void setLimit(ProfileSettings profileSettings, int value) {
        profileSettings.limit = value;
    }

    public static void setDuration(ProfileSettings profileSettings, long value) {
        profileSettings.duration = value;
    }

    public static void setKind(ProfileSettings obj) {
        // Sets kind to 1 and takes no value.
        obj.kind = 1;
    }

    public static void setSource(ProfileSettings profileSettings, String value) {
        value.getClass();
        profileSettings.source = value;
    }

    public static void setTitle(ProfileSettings profileSettings, String str) {
        str.getClass();
        profileSettings.title = str;
    }

    public static void setSubtitle(ProfileSettings profileSettings, String str) {
        str.getClass();
        profileSettings.subtitle = str;
    }

    public static void setTimestamp(ProfileSettings profileSettings, long value) {
        profileSettings.timestamp = value;
    }
}

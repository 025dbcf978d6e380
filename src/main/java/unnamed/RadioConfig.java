/*
 * Message type whose optional fields record presence in bitField0 and whose items live in a p06
 * list. A shared default instance is registered with i06 when the class loads. Static setters
 * write a field and set its bit, and v answers i06's method codes with the init marker, schema,
 * new instance, builder or default.
 */
package unnamed;

public final class RadioConfig extends i06<RadioConfig, vh2> implements o16 {
    private static final RadioConfig DEFAULT_INSTANCE;
    private String name;
    private ch2 device;
    private int version;
    private int status;
    private tg2 metadata;
    private ph2 audio;
    private sh2 video;
    private ii2 subtitle;
    private ri2 extra;
    private zj2 session;
    private dj2 header;
    private int kind;
    private p06 items;
    private int bitField0;

    public RadioConfig() {
        this.name = "";
        this.kind = 1000;
        // Starts as the shared d16.p list; addAllItems replaces it before adding when needed.
        this.items = d16.p;
    }

    public static void addAllItems(RadioConfig radioConfig, Iterable iterable) {
        p06 items = radioConfig.items;
        // When the list's o flag is false, the list is replaced by list.N with a larger capacity
        // before adding: size 0 gives 10 and size 4 gives 8.
        if (!((vy5) items).o) {
            d16 list = (d16) items;
            int size = list.r;
            radioConfig.items = list.N(size == 0 ? 10 : size + size);
        }
        uy5.h(iterable, radioConfig.items);
    }

    public static void clearItems(RadioConfig radioConfig) {
        // Clearing restores the shared d16.p list rather than emptying the current one.
        radioConfig.items = d16.p;
    }

    @Override
    public final Object v(int method, Object arg0, Object arg1) {
        // Shifts the code by one. Code 1 returns byte 1, 2 and unknown codes return null, 3 the
        // x16 schema, 4 a new instance, 5 a new vh2 builder and 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new x16(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", th2.a, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RadioConfig();
            case 4:
                return new vh2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setName(RadioConfig radioConfig, String value) {
        // getClass() throws NullPointerException on a null value, so null is rejected before any
        // state changes.
        value.getClass();
        // Presence bits are name 2, audio 32, metadata 256, extra 512, session 1024 and device
        // 2048.
        radioConfig.bitField0 |= 2;
        radioConfig.name = value;
    }

    public static void setAudio(RadioConfig radioConfig, ph2 value) {
        radioConfig.audio = value;
        radioConfig.bitField0 |= 32;
    }

    public static void setMetadata(RadioConfig radioConfig, tg2 value) {
        radioConfig.metadata = value;
        radioConfig.bitField0 |= 256;
    }

    public static void setExtra(RadioConfig radioConfig, ri2 value) {
        value.getClass();
        radioConfig.extra = value;
        radioConfig.bitField0 |= 512;
    }

    public static void setSession(RadioConfig radioConfig, zj2 value) {
        value.getClass();
        radioConfig.session = value;
        radioConfig.bitField0 |= 1024;
    }

    public static void setDevice(RadioConfig radioConfig, ch2 value) {
        value.getClass();
        radioConfig.device = value;
        radioConfig.bitField0 |= 2048;
    }

    public static vh2 newBuilder() {
        RadioConfig defaultInstance = DEFAULT_INSTANCE;
        // r() on the default instance gives the builder, cast to vh2.
        return (vh2) defaultInstance.r();
    }

    public static RadioConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final tg2 getMetadata() {
        // An unset sub-message reads as the type's x() instance instead of null.
        return metadata == null ? tg2.x() : metadata;
    }

    public final ph2 getAudio() {
        return audio == null ? ph2.x() : audio;
    }

    static {
        RadioConfig radioConfig = new RadioConfig();
        DEFAULT_INSTANCE = radioConfig;
        // Registers the default with i06 at class load, before newBuilder or getDefaultInstance
        // can be used.
        i06.o(RadioConfig.class, radioConfig);
    }
}

/*
 * Reads a codec string from a bit stream by skipping two bits, taking the next byte's upper seven
 * bits as a profile and building a level from that byte's lowest bit and the following byte's top
 * five bits. Profiles 4, 5 and 7 map to "dvhe", 8 to "hev1" and 9 to "avc3", and any other profile
 * gives null.
 */
package unnamed;

public final class CodecConfig {
    public final String codecString;

    public CodecConfig(String codecString) {
        this.codecString = codecString;
    }

    public static CodecConfig parseCodecString(BitStream bs) {
        int prof;
        String tCA;
        int dCA;

        bs.skipBits(2);
        prof = bs.readUnsignedByte();
        tCA = "";
        dCA = prof >> 1;
        // level: lowest bit of the first byte as bit 5, top five bits of the next byte below it
        int lvlL = ((prof & 1) << 5) | (bs.readUnsignedByte() >> 3);

        switch (dCA) {
            case 4:
            case 5:
            case 7:
                tCA = "dvhe";
                break;
            case 8:
                tCA = "hev1";
                break;
            case 9:
                tCA = "avc3";
                break;
            default:
                break;
        }
        // An unmatched profile leaves the prefix empty, which is the signal to return null.
        if (tCA.length() == 0) {
            return null;
        } else {
            // For example, bytes 17 and 80 give profile 8 and level 32|10 = 42, so "hev1.08.42";
            // levels under 10 get a ".0" pad.
            return new CodecConfig((tCA + "." + "0" + dCA + (lvlL < 10 ? ".0" : ".") + lvlL));
        }
    }
}

/*
 * Builds codec strings for H.264 and H.265 streams and also holds a NAL start code constant.
 */
package unnamed;

public final class CodecStrings {

    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

    public static final String[] PROFILE_SPACE_NAMES = {"", "A", "B", "C"};

    /**
     * Each value becomes two upper-case hex digits, so profile 100, constraints 0 and level 40
     * give avc1.640028.
     */
    public static String avcCodecString(int profile, int constraints, int level) {
        return String.format("avc1.%02X%02X%02X", profile, constraints, level);
    }

    /**
     * profile_space indexes PROFILE_SPACE_NAMES, so it must be 0 to 3, and constraints_flags needs
     * at least six entries. Example: space 1, profile 1, flags 6, tier false, level 93 and
     * constraints B0 followed by zeros give hvc1.A1.6.L93.B0.
     */
    public static String hevcCodecString(int profile_space, boolean tier_flag, int profile_idc, int profile_compatibility_flags, int[] constraints_flags, int level_idc) {
        StringBuilder sb = new StringBuilder(LogConfig.formatInvariant("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_NAMES[profile_space], profile_idc, profile_compatibility_flags, Character.valueOf(tier_flag ? 'H' : 'L'), level_idc));
        // Trailing zero constraint bytes are omitted.
        int i = 6;
        while (i > 0 && constraints_flags[i - 1] == 0) {
            i--;
        }
        for (int j = 0; j < i; j++) {
            sb.append(String.format(".%02X", constraints_flags[j]));
        }
        return sb.toString();
    }

}

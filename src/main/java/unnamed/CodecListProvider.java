/*
 * Answers codec queries from the platform MediaCodecList. It reports only the secure-playback
 * feature for video/avc as supported, and no feature as required.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListProvider implements CodecListCompat {
    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The capabilities argument is ignored. For example, secure-playback on video/hevc returns
        // false, as does any other feature on video/avc.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean secureDecodersExplicit() {
        // Always returns false, whatever codecs are present.
        return false;
    }

    @Override
    public final boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }
}

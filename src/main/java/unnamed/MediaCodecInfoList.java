/*
 * Lists the device's media codecs through MediaCodecList, fetching the codec array lazily on first
 * use and reusing it afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class MediaCodecInfoList implements CodecListSource {
    /**
     * 1 selects MediaCodecList.ALL_CODECS when allInclude is true, and 0 selects REGULAR_CODECS
     * otherwise.
     */
    public final int codecListKind;
    public MediaCodecInfo[] codecInfos;

    public MediaCodecInfoList(boolean allInclude) {
        this.codecListKind = allInclude ? 1 : 0;
    }

    @Override
    public final boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Checks only the secure-playback feature flag; the MIME type does not affect the answer.
        return codecCapabilities.isFeatureSupported("secure-playback");
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // Loaded on the first call to either accessor; an index outside 0..count-1 throws
        // ArrayIndexOutOfBoundsException.
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
        }
        return this.codecInfos[index];
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
        }
        return this.codecInfos.length;
    }
}

/*
 * Holds the encryption parameters for one sample together with a reusable MediaCodec.CryptoInfo.
 * On API 24 and above it also keeps a pattern object next to that same CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoBuffer {
    public byte[] iv;
    public byte[] key;
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int cryptoMode;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoInfoHolder patternHolder;

    public static final class CryptoInfoHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts with zero encrypted and zero skipped blocks until it is set.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }

    public CryptoBuffer() {
        // MediaCodec.CryptoInfo.Pattern exists only from API 24. On older devices the holder stays
        // null, and code that uses it has to check for null first.
        this.patternHolder = DeviceInfo.sdkLevel >= 24 ? new CryptoInfoHolder(this.cryptoInfo) : null;
    }
}

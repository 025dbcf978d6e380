/*
 * Holds a byte array by reference without copying, so later writes to that array are visible
 * through data.
 */
package unnamed;

public final class RawBytes {
    public final byte[] data;

    public RawBytes(byte[] data) {
        this.data = data;
    }
}

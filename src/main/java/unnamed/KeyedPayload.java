/*
 * Holds an int key and a byte array payload; the array reference is stored as given.
 */
package unnamed;

public final class KeyedPayload {
	
	public final int key;
	public final byte[] payload;
	
	public KeyedPayload(int key, byte[] payload) {
		this.key = key;
		this.payload = payload;
	}
	
}

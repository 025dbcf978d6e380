package unnamed;

/**
 * Thrown when an unexpected change in the timestamp of an audio track has been detected.
 */
public final class AudioTimestampDiscontinuityException extends Exception {
	public AudioTimestampDiscontinuityException(long actualTimestamp, long expectedTimestamp) {
		// Expected value is printed before the actual one, the reverse of the parameter order.
		super("Unexpected audio track timestamp discontinuity: expected " + expectedTimestamp + ", got " + actualTimestamp);
	}
}

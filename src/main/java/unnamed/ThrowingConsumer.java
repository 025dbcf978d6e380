/*
 * handleMessage always throws NullPointerException, because throw null does so whatever the
 * arguments are.
 */
package unnamed;

public final class ThrowingConsumer implements IndexedHandler, MessageTarget {
	@Override
	public final void handleMessage(int type, Object payload) {
		throw null;
	}
}

/*
 * Stream factory that takes each stream from upstream and wraps it in a WrappedDataStream, passing
 * a KeyBytes built from the fixed key along with the key's length.
 */
package unnamed;

public final class KeyedStreamFactory implements StreamFactory {

    public final StreamFactory upstream;
    public final byte[] key;

    public KeyedStreamFactory(StreamFactory upstream, byte[] key) {
        this.upstream = upstream;
        this.key = key;
    }

    @Override
    public final DataStream createStream() {
        int settingsValue = StreamSettings.DEFAULT_VALUE;
        DataStream stream = upstream.createStream();
        return new WrappedDataStream(new KeyBytes(key), key.length, stream);
    }
}

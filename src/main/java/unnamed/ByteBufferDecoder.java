/*
 * Decodes a ByteBufferWrapper source into a resource through ResourceFactory, passing along the
 * BitmapPool. handles returns true for any ByteBufferWrapper source. decode ignores the requested
 * width, height and options.
 */
package unnamed;

public final class ByteBufferDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;

    public ByteBufferDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(Object source, Options options) {
        ByteBufferWrapper wrapper = (ByteBufferWrapper) source;
        return true;
    }

    @Override
    public Resource decode(
            Object source, int width, int height, Options options) {
        ByteBufferWrapper wrapper = (ByteBufferWrapper) source;
        return ResourceFactory.create(wrapper.getByteBuffer(), bitmapPool);
    }
}

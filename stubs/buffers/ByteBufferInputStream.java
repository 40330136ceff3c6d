// Stand-in for Glide's ByteBufferUtil.ByteBufferStream under the invented name the code calls (Glide is not served).
package buffers;

public class ByteBufferInputStream extends java.io.InputStream {
    private final java.nio.ByteBuffer buffer;

    public ByteBufferInputStream(java.nio.ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }
}

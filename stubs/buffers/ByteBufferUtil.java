// Stand-in for Glide's ByteBufferUtil under the invented name the code calls (Glide is not served): rewind.
package buffers;

public final class ByteBufferUtil {
    public static java.nio.ByteBuffer rewind(java.nio.ByteBuffer buffer) {
        if (buffer != null) buffer.position(0);
        return buffer;
    }
}

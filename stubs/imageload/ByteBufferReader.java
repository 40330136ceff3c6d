// Stand-in for Glide's image header reader over a byte buffer under the invented name the code calls (Glide is not served).
package imageload;

public class ByteBufferReader {
    public final java.nio.ByteBuffer buffer;

    public ByteBufferReader(java.nio.ByteBuffer buffer, int kind) {
        this.buffer = buffer;
    }
}

// Stand-in for Glide's RecyclableBufferedInputStream under the invented name the code calls (Glide is not served): a
// buffered stream that can go back to its start.
package decode;

public class RewindableStream extends java.io.BufferedInputStream {
    public RewindableStream(java.io.InputStream in) {
        super(in, 65536);
        mark(Integer.MAX_VALUE);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}

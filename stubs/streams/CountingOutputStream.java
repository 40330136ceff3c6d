// Stand-in for Fresco's CountingOutputStream under the invented name the code calls (Fresco is not served): counts bytes written.
package streams;

public class CountingOutputStream extends java.io.FilterOutputStream {
    public long count;

    public CountingOutputStream(java.io.OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws java.io.IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws java.io.IOException {
        out.write(b, off, len);
        count += len;
    }
}

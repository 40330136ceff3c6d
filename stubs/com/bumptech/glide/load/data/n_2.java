// Stand-in for Glide's data rewinders under the invented name the code calls (Glide is not served): a stream that can go
// back to its start (y) or a file descriptor (a()).
package com.bumptech.glide.load.data;

public class n_2 {
    public final Object y;
    public final android.os.ParcelFileDescriptor descriptor;

    public n_2(java.io.InputStream stream, pool.BytePool pool) {
        this.y = new decode.RewindableStream(stream);
        this.descriptor = null;
    }

    public n_2(android.os.ParcelFileDescriptor descriptor) {
        this.y = null;
        this.descriptor = descriptor;
    }

    public android.os.ParcelFileDescriptor a() {
        return descriptor;
    }
}

// Stand-in for Glide's image header reader over a file descriptor under the invented name the code calls (Glide is not served).
package imageload;

public class DescriptorReader {
    public final com.bumptech.glide.load.data.n_2 rewinder;
    public final pool.BytePool pool;

    public DescriptorReader(com.bumptech.glide.load.data.n_2 rewinder, pool.BytePool pool) {
        this.rewinder = rewinder;
        this.pool = pool;
    }
}

// Stand-in for Glide's BitmapResource under the invented name the code calls (Glide is not served): a bitmap and its pool.
package decode;

public class BitmapResources implements results.Response {
    public final android.graphics.Bitmap bitmap;
    public final pools.BitmapPool pool;

    private BitmapResources(android.graphics.Bitmap bitmap, pools.BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResources obtain(android.graphics.Bitmap bitmap, pools.BitmapPool pool) {
        return bitmap == null ? null : new BitmapResources(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}

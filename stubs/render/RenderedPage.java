// Stand-in for a PDF viewer library's rendered page part (not served): its bitmap and the order it was cached in.
package render;

import android.graphics.Bitmap;

public final class RenderedPage {
    public final Bitmap bitmap;
    public final int cacheOrder;

    public RenderedPage(Bitmap bitmap, int cacheOrder) {
        this.bitmap = bitmap;
        this.cacheOrder = cacheOrder;
    }
}

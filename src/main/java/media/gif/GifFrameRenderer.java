/*
 * Renders frames of a GifImage onto a canvas. The constructor reads the per-frame durations and
 * replaces any below 11 with 100. It also computes the image bounds and caches the info of every
 * frame for FrameDrawer. drawFrame fetches one frame, renders it if it is non-empty and always
 * releases it. renderFrame scales the frame and decodes it into one shared frameBitmap that is
 * reused across frames. That bitmap is read and replaced only while holding the renderer's lock.
 */
package media.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.animated.gif.GifFrame;
import com.facebook.animated.gif.GifImage;
import com.google.android.gms.internal.ads.h5_2;

import pools.BitmapPool;

import images.ImageSource;

public final class GifFrameRenderer {
    public final int[] frameDurations;
    public final BitmapPool bitmapPool;
    public final boolean scaleToCanvas;
    public Bitmap frameBitmap;
    public final Rect imageBounds;
    public final h5_2[] frameInfos;
    public final GifImage gifImage;
    public final ImageSource imageSource;

    public GifFrameRenderer(BitmapPool bitmapPool, ImageSource imageSource, Rect rect, boolean scaleToCanvas) {
        Rect rect2 = new Rect();
        Rect rect3 = new Rect();
        this.bitmapPool = bitmapPool;
        this.imageSource = imageSource;
        GifImage gifImage = imageSource.gifImage;
        this.gifImage = gifImage;
        this.frameDurations = gifImage.e();
        bitmapPool.getClass();
        for (int i = 0; i < this.frameDurations.length; i++) {
            // For example, a duration of 5 becomes 100, while 11 and above are kept. The array is
            // changed in place, so the frameDurations field holds the adjusted values.
            if (this.frameDurations[i] < 11) {
                this.frameDurations[i] = 100;
            }
        }
        int[] iArr = this.frameDurations;
        bitmapPool.getClass();
        for (int i2 = 0; i2 < iArr.length; i2++) {
            int i3 = iArr[i2];
        }
        int[] iArr2 = this.frameDurations;
        bitmapPool.getClass();
        int[] iArr3 = new int[iArr2.length];
        int i4 = 0;
        for (int i5 = 0; i5 < iArr2.length; i5++) {
            iArr3[i5] = i4;
            i4 += iArr2[i5];
        }
        this.imageBounds = computeBounds(this.gifImage, rect);
        this.scaleToCanvas = scaleToCanvas;
        // Holds one info entry per frame, indexed by frame number as FrameDrawer expects.
        h5_2[] frameInfoArr = new h5_2[this.gifImage.d()];
        this.frameInfos = frameInfoArr;
        for (int i6 = 0; i6 < this.gifImage.d(); i6++) {
            this.frameInfos[i6] = this.gifImage.f(i6);
        }
    }

    /**
     * Without a rect the bounds come straight from gifImage.j() and g(). With a rect each side is
     * capped by it: a 200x100 rect against values 300 and 80 gives 200x80.
     */
    public static Rect computeBounds(GifImage gifImage, Rect rect) {
        if (rect == null) {
            return new Rect(0, 0, gifImage.j(), gifImage.g());
        }
        return new Rect(0, 0, Math.min(rect.width(), gifImage.j()), Math.min(rect.height(), gifImage.g()));
    }

    /**
     * Reuses the cached bitmap if it is at least width by height; otherwise it recycles it and
     * creates an exact ARGB_8888 bitmap. For example, a cached 100x100 bitmap and a 120x80 request
     * give a new 120x80 bitmap, and a later 50x50 request reuses it. The bitmap is erased to 0
     * every time, and the nested lock is reentrant.
     */
    public final Bitmap obtainBitmap(int width, int height) {
        synchronized (this) {
            Bitmap bitmap = this.frameBitmap;
            if (bitmap != null && (bitmap.getWidth() < width || this.frameBitmap.getHeight() < height)) {
                synchronized (this) {
                    Bitmap bitmap2 = this.frameBitmap;
                    if (bitmap2 != null) {
                        bitmap2.recycle();
                        this.frameBitmap = null;
                    }
                }
            }
            if (this.frameBitmap == null) {
                this.frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            this.frameBitmap.eraseColor(0);
            return this.frameBitmap;
        }
    }

    public final void drawFrame(Canvas canvas, int i) {
        GifFrame frame = this.gifImage.c(i);
        try {
            // Frames with a non-positive d() or c() are skipped, but frame.a() in the finally
            // block still runs, even when rendering throws.
            if (frame.d() > 0 && frame.c() > 0) {
                renderFrame(canvas, frame);
            }
        } finally {
            frame.a();
        }
    }

    public final void renderFrame(Canvas canvas, GifFrame gifFrame) {
        int min;
        int min2;
        float max;
        int width;
        int height;
        int left;
        int top;
        float scaleX;
        float scaleY;
        // With scaling on, each ratio is the frame's d() or c() over that value capped by the
        // canvas. The larger ratio divides both sides, so the proportions stay the same. For
        // example, d() 200 and c() 100 on a 100x100 canvas give ratios 2 and 1, which yields
        // 100x50 with the offsets halved.
        if (this.scaleToCanvas) {
            min = Math.min(gifFrame.d(), canvas.getWidth());
            min2 = Math.min(gifFrame.c(), canvas.getHeight());
            scaleX = (float) gifFrame.d() / min;
            scaleY = (float) gifFrame.c() / min2;
        } else {
            min = gifFrame.d();
            min2 = gifFrame.c();
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        max = Math.max(scaleX, scaleY);
        width = (int) (gifFrame.d() / max);
        height = (int) (gifFrame.c() / max);
        left = (int) (gifFrame.e() / max);
        top = (int) (gifFrame.f() / max);
        // Holds the lock for the whole decode and draw, so another thread cannot replace the
        // shared frameBitmap mid-draw.
        synchronized (this) {
            this.frameBitmap = obtainBitmap(width, height);
            gifFrame.g(width, height, this.frameBitmap);
            canvas.save();
            canvas.translate((float) left, (float) top);
            canvas.drawBitmap(this.frameBitmap, 0.0f, 0.0f, null);
            canvas.restore();
        }
    }
}

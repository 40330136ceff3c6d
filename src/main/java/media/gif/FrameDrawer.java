package media.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.android.gms.internal.ads.h5_2;

import enums.EnumValues;

import q6.CloseableReference;

/**
 * Rebuilds the full picture for one GIF frame on a caller-supplied bitmap. It clears the bitmap,
 * then walks back from the target frame to find a start point. A start point is a cached earlier
 * frame or a frame that begins on an empty canvas. It then replays the frames in between through
 * the renderer and draws the target last. Each replayed frame notifies the FrameCache. A frame
 * whose e is 2 has its rectangle erased after drawing.
 */
public final class FrameDrawer {

  public final GifFrameRenderer renderer;
  public final FrameCache frameCache;
  /**
   * SRC mode with a transparent color makes drawRect replace pixels with transparency instead of
   * blending over them.
   */
  public final Paint clearPaint;

  public FrameDrawer(GifFrameRenderer renderer, FrameCache frameCache) {
    this.renderer = renderer;
    this.frameCache = frameCache;
    clearPaint = new Paint();
    clearPaint.setColor(Color.TRANSPARENT);
    clearPaint.setStyle(Paint.Style.FILL);
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
  }

  /**
   * True only when the frame sits at 0,0 and has exactly the renderer's image bounds.
   */
  public final boolean coversCanvas(h5_2 frameInfo) {
    return frameInfo.a == 0
        && frameInfo.b == 0
        && frameInfo.c == renderer.imageBounds.width()
        && frameInfo.d_2 == renderer.imageBounds.height();
  }

  public final boolean canStartFrom(int frameNumber) {
    // Frame 0 can always start a rebuild. Any other frame can start only if the previous frame has
    // e 2 and covers the canvas, since erasing it leaves the canvas empty.
    if (frameNumber == 0) return true;
    h5_2 frameInfo = renderer.frameInfos[frameNumber];
    h5_2 frameInfo2 = renderer.frameInfos[frameNumber - 1];
    frameInfo.getClass();
    return frameInfo2.e == 2 && coversCanvas(frameInfo2);
  }

  public final void renderFrameAt(Bitmap bitmap, int frameNumber) {
    Canvas canvas = new Canvas(bitmap);
    // Clears the whole bitmap first, so leftovers from earlier use never show through.
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);

    int firstFrame;
    if (canStartFrom(frameNumber)) {
      firstFrame = frameNumber;
    } else {
      int recovered = -1;
      int i = frameNumber - 1;
      // walk back to the closest frame the canvas can be rebuilt from
      while (true) {
        if (i < 0) break;
        h5_2 prev = renderer.frameInfos[i];
        int disposal = prev.e;
        int frameNeed;
        if (disposal == 1) frameNeed = 1;
               else if (disposal == 2) { frameNeed = coversCanvas(prev) ? 2 : 1; }
               else if (disposal == 3) { frameNeed = 3; }
               else frameNeed = 4;
        switch (EnumValues.ordinal(frameNeed)) {
          case 0: {
            // A cached copy of frame i serves as the base, with its rectangle erased if its e is
            // 2, and replay resumes at i + 1. Without a cached copy, i is used if it can start a
            // rebuild; otherwise the search goes one frame further back.
            h5_2 pf = renderer.frameInfos[i];
            CloseableReference ref = frameCache.getFrame(i);
            if (ref != null) {
              try {
                canvas.drawBitmap((Bitmap) ref.get(), 0.0f, 0.0f, null);
                if (pf.e == 2) {
                  canvas.drawRect(pf.a, pf.b, pf.a + pf.c, pf.b + pf.d_2, clearPaint);
                }
              } finally { ref.close(); }
              recovered = i + 1;
            } else if (canStartFrom(i)) { recovered = i; }
            else { i--; continue; }
            break;
          }
          case 1:   recovered = i + 1; break;
          case 3: recovered = i; break;
          default: break;
        }
        if (recovered != -1) break;
        i--;
      }
      // If the walk runs past frame 0 without finding a start point, everything is replayed from
      // frame 0.
      firstFrame = recovered != -1 ? recovered : 0;
    }

    for (int i = firstFrame; i < frameNumber; i++) {
      h5_2 info = renderer.frameInfos[i];
      int dm = info.e;
      // Frames with e equal to 3 are skipped entirely during replay.
      if (dm != 3) {
        renderer.drawFrame(canvas, i);
        frameCache.onFrameDrawn();
        if (dm == 2) {
          canvas.drawRect(info.a, info.b, info.a + info.c, info.b + info.d_2, clearPaint);
        }
      }
    }
    renderer.frameInfos[frameNumber].getClass();
    // The target frame is drawn without any erasing, so it stays on the bitmap.
    renderer.drawFrame(canvas, frameNumber);
  }
}

/*
 * Wrapping drawable that rotates its content about the bounds' centre and animates itself: each
 * draw schedules run about 20 ms ahead unless one is pending, and run advances rotation and
 * invalidates, prompting the next draw.
 */
package ui.spinner;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class Spinner extends WrappingDrawable implements Runnable {
    public final int periodMs;
    public final boolean clockwise;
    public float rotation = 0.0F;
    public boolean scheduled = false;

    public Spinner(Drawable drawable, int periodMs) {
        super(java.util.Objects.requireNonNull(drawable));
        this.periodMs = periodMs;
        this.clockwise = true;
    }

    @Override // ui.spinner.WrappingDrawable, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        int checkpoint = canvas.save();
        Rect bounds = getBounds();
        int w = bounds.right - bounds.left;
        int h = bounds.bottom - bounds.top;
        float deg = rotation;
        if (!clockwise) {
            deg = 360.0F - deg;
        }
        // The pivot uses integer halving, so a width of 101 pivots at left+50.
        canvas.rotate(deg, bounds.left + (w / 2), bounds.top + (h / 2));
        super.draw(canvas);
        // Restoring the saved state keeps the rotation from leaking into later drawing on the same
        // canvas.
        canvas.restoreToCount(checkpoint);
        if (!scheduled) {
            scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 20);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        scheduled = false;
        // periodMs 1000 gives (int)(360*0.02) = 7 degrees per tick; periods above 7200 ms truncate
        // the step to 0.
        rotation = rotation + (int) (360.0f * (20.0f / periodMs));
        invalidateSelf();
    }
}

/*
 * Builds one matrix that turns the wrapped drawable about the centre of its bounds, recomputing it
 * on every bounds change. The wrapped drawable gets the bounds that this matrix maps back onto the
 * outer bounds. draw applies the same matrix. A turn of 90 or 270 degrees, or orientation 5 or 7,
 * swaps the intrinsic width and height.
 */
package ui.spinner;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A drawable turned by a rotation angle (0, 90, 180, 270) or, when there is none, by an EXIF orientation (2 mirror,
 * 4 flip, 5 transpose, 7 transverse); ResourceDrawableDecoder wraps a decoded bitmap in it.
 */
public class RotatedDrawable extends WrappingDrawable {
    public final int rotation;
    public final int orientation;
    private final Matrix matrix = new Matrix();

    public RotatedDrawable(Drawable drawable, int rotation, int orientation) {
        super(drawable);
        // Reduced mod 360, so 450 becomes 90. 360 becomes 0 and falls through to the orientation
        // branches.
        this.rotation = rotation % 360;
        this.orientation = orientation;
    }

    private boolean swapsSides() {
        return rotation % 180 != 0 || orientation == 5 || orientation == 7;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        matrix.reset();
        // A positive rotation wins, and the orientation is then ignored; the two are never
        // combined.
        if (rotation > 0) {
            matrix.setRotate(rotation, bounds.centerX(), bounds.centerY());
        } else if (orientation == 2 || orientation == 5 || orientation == 7) {
            matrix.setScale(-1, 1, bounds.centerX(), bounds.centerY());
            if (orientation != 2) {
                // After the mirror, orientation 5 turns 90 degrees and orientation 7 turns 270.
                matrix.postRotate(orientation == 5 ? 90 : 270, bounds.centerX(), bounds.centerY());
            }
        } else if (orientation == 4) {
            matrix.setScale(1, -1, bounds.centerX(), bounds.centerY());
        }
        // The inverse maps the outer bounds back into the unturned frame. With bounds 0,0,200,100
        // and a 90-degree turn, the inner rect is 50,-50,150,150. The child is laid out 100 wide
        // and 200 tall, so once turned it fills the bounds.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF inner = new RectF(bounds);
        inverse.mapRect(inner);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setBounds((int) inner.left, (int) inner.top, (int) inner.right, (int) inner.bottom);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count keeps the matrix from affecting later drawing on the same
        // canvas.
        int saved = canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        // A 100x200 source turned 90 degrees reports 200 wide and 100 tall.
        return swapsSides() ? super.getIntrinsicHeight() : super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return swapsSides() ? super.getIntrinsicWidth() : super.getIntrinsicHeight();
    }
}

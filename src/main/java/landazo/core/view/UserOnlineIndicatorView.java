/*
 * Draws a two-tone dot. A filled outer circle in outerStrokeColor is drawn first, and a smaller
 * inner circle in a fixed colour is drawn over it. Geometry is cached on each size change, and
 * setOuterStrokeColor redraws with the new ring colour.
 */
package landaZo.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.cellit.cellitnews.wrgb.R;

public final class UserOnlineIndicatorView extends View {

    public final int innerColor;
    /**
     * The only colour that can change after construction, through setOuterStrokeColor.
     */
    public int outerStrokeColor;
    /**
     * One fill paint is shared by both circles, and its colour is switched before each draw.
     */
    public final Paint paint;

    public float centerX;
    public float centerY;
    public float outerRadius;
    public float innerRadius;

    public UserOnlineIndicatorView(Context context) {
        this(context, null, 6, 0);
    }

    public UserOnlineIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public UserOnlineIndicatorView(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public UserOnlineIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerColor = ContextCompat.getColor(context, R.color.landazo_core_g3);
        outerStrokeColor = ContextCompat.getColor(context, R.color.landazo_core_g1);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    /**
     * Example: 24 x 20 gives centre (12, 10), outer radius 10 and inner radius 6. The smaller side
     * sets the radius, so the dot always fits.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        outerRadius = Math.min(w, h) / 2f;
        innerRadius = outerRadius * 0.6f;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int save = canvas.save();

        // The outer circle is drawn first so the inner one covers its middle, leaving a ring 0.4
        // times the outer radius wide.
        paint.setColor(outerStrokeColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        paint.setColor(innerColor);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);
        canvas.restoreToCount(save);
    }

    public final void setOuterStrokeColor(@ColorInt int newOuterStrokeColor) {
        outerStrokeColor = newOuterStrokeColor;
        // invalidate schedules onDraw, so the new ring colour appears on the next frame.
        invalidate();
    }
}

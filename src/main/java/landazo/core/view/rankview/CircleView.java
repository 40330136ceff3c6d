package landaZo.core.view.rankview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.view.View;

/** The like burst behind a checkable brand colour view: a ring growing between its inner and outer radius, and sector dots. */
public final class CircleView extends View {
    public static final Property<CircleView, Float> INNER_RADIUS_PROPERTY = progress("innerCircleRadiusProgress", 0);
    public static final Property<CircleView, Float> OUTER_RADIUS_PROPERTY = progress("outerCircleRadiusProgress", 1);
    public static final Property<CircleView, Float> SECTOR_RADIUS_PROPERTY = progress("sectorRadiusProgress", 2);

    private final float[] progress = new float[3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;

    public CircleView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    private static Property<CircleView, Float> progress(String name, int index) {
        return new FloatProperty<CircleView>(name) {
            @Override
            public void setValue(CircleView view, float value) {
                view.setProgress(index, value);
            }

            @Override
            public Float get(CircleView view) {
                return view.progress[index];
            }
        };
    }

    private void setProgress(int index, float value) {
        progress[index] = value;
        invalidate();
    }

    public void setInnerCircleRadiusProgress$landazo_core_publicRelease(float value) {
        setProgress(0, value);
    }

    public void setOuterCircleRadiusProgress$landazo_core_publicRelease(float value) {
        setProgress(1, value);
    }

    public void setSectorRadiusProgress$landazo_core_publicRelease(float value) {
        setProgress(2, value);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidate();
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width > 0 && height > 0) setMeasuredDimension(width, height);
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        float inner = progress[0] * r, outer = progress[1] * r;
        if (outer > inner) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outer - inner);
            canvas.drawCircle(cx, cy, (outer + inner) / 2f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 8 && progress[2] > 0f && progress[2] < 1f; i++) {
            double a = i * Math.PI / 4;
            canvas.drawCircle(cx + (float) Math.cos(a) * progress[2] * r, cy + (float) Math.sin(a) * progress[2] * r, r / 12f, paint);
        }
    }
}

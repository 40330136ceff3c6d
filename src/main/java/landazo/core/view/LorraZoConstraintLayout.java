/*
 * A ConstraintLayout that posts its laid-out height to heightReporter whenever layout changes its
 * bounds. It also keeps one scroll-changed listener registered on its view tree observer while a
 * visibility listener is set and the view is attached.
 */
package landaZo.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landazo.reactnative.LorraZoFragmentCallback;

import app.live.indicator.LayoutVisibilityListener;

import app.lorrazo.LorraZoScrollListener;

public final class LorraZoConstraintLayout extends ConstraintLayout {

    public static final int DEFAULT_FLAGS = 0;

    public LayoutVisibilityListener layoutVisibilityListener;
    public LorraZoFragmentCallback heightReporter;
    public boolean visibilityNotified;
    public boolean layoutEnabled;
    public boolean ignoreLayout;
    public final Rect visibleRect = new Rect();
    /**
     * A single instance, so the remove-then-add calls always refer to the same listener.
     */
    public final LorraZoScrollListener scrollChangedListener = new LorraZoScrollListener(this, 3);

    public LorraZoConstraintLayout(Context context) {
        this(context, null, 6, 0);
    }

    public LorraZoConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of mask drops attrs, and defStyleAttr is always 0. The one-argument constructor passes
     * 6, so attrs is null. The two-argument constructor passes 4, which keeps attrs.
     */
    public LorraZoConstraintLayout(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public LorraZoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The height is reported only when the bounds changed. Example: top 0 and bottom 720 post
        // 720 for containerId.
        if (changed) {
            LorraZoFragmentCallback heightReporter = this.heightReporter;
            if (heightReporter != null) {
                heightReporter.manager.postHeight(heightReporter.containerId, bottom - top);
            }
        }
    }

    public final void setLayoutVisibilityListener(LayoutVisibilityListener listener) {
        layoutVisibilityListener = listener;
        // Each call registers the scroll listener once on the view tree observer, so a scroll
        // anywhere in the tree triggers it.
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Re-registers the listener that onDetachedFromWindow removed, but only when a visibility
     * listener has been set.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (layoutVisibilityListener != null) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before super runs, on the same observer it was added to while
        // attached.
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }
}

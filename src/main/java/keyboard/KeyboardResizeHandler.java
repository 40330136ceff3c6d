package keyboard;

import android.view.View;
import android.widget.FrameLayout;

import app.bridge.events.LayoutChangeListener;

/**
 * Keeps a content view inside the part of the window that the soft keyboard leaves visible (its caller,
 * LayoutChangeListener's mode 1, does the resizing on each global layout).
 */
public final class KeyboardResizeHandler {
    public final View contentView;
    public final FrameLayout.LayoutParams layoutParams;
    public int lastVisibleHeight;

    /** contentView: a child of a FrameLayout (its layout params are resized). */
    public KeyboardResizeHandler(View contentView) {
        this.contentView = contentView;
        this.layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 1));
    }
}

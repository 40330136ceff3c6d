/*
 * Keeps layout in step with window changes, and the index picks what it does. Index 0 re-requests
 * layout on an RNPlayerView on every global layout pass. Any other index resizes a
 * KeyboardResizeHandler's content view to the window's visible height. The target's type must
 * match the index, because the cast only happens when the callback fires.
 */
package app.bridge.events;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bitmovin.player.reactnative.RNPlayerView;

import keyboard.KeyboardResizeHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 means target is an RNPlayerView; any other value means it is a KeyboardResizeHandler.
     */
    public final int index;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                RNPlayerView rNPlayerView = (RNPlayerView) obj;
                int playerViewState = RNPlayerView.j0;
                Intrinsics.checkNotNull(rNPlayerView, "this$0");
                rNPlayerView.requestLayout();
                return;
            default:
                KeyboardResizeHandler handler = (KeyboardResizeHandler) obj;
                Intrinsics.checkNotNull(handler, "this$0");
                Rect rect = new Rect();
                View view = handler.contentView;
                view.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                // Returns early while the visible height is unchanged, so the requestLayout below
                // runs once per height change rather than on every layout pass.
                if (visibleHeight != handler.lastVisibleHeight) {
                    int height = view.getRootView().getHeight();
                    int hiddenHeight = height - visibleHeight;
                    // Example: root height 2400 and visible height 1400 give hidden 1000, above
                    // the threshold of 600, so the layout height becomes 1400; visible 2300 hides
                    // 100, under 600, so it returns to the full 2400.
                    int threshold = height / 4;
                    FrameLayout.LayoutParams layoutParams = handler.layoutParams;
                    // Shrink to the visible area when more than a quarter of the screen is covered
                    if (hiddenHeight > threshold) {
                        layoutParams.height = height - hiddenHeight;
                    } else {
                        layoutParams.height = height;
                    }
                    view.requestLayout();
                    // Stored only after resizing, so the next pass with the same visible height
                    // takes the early return.
                    handler.lastVisibleHeight = visibleHeight;
                    return;
                }
                return;
        }
    }
}

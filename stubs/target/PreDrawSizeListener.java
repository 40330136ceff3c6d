// Stand-in for Glide's SizeDeterminerLayoutListener under the invented name the code calls (Glide is not served): before a
// draw, once the size is known, tells the waiting callbacks and stops listening.
package target;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    private final ViewSizeResolver resolver;

    public PreDrawSizeListener(ViewSizeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean onPreDraw() {
        int width = resolver.getTargetWidth(), height = resolver.getTargetHeight();
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            for (SizeReadyCallback cb : new ArrayList<>(resolver.callbacks)) cb.onSizeReady(width, height);
            ViewTreeObserver observer = resolver.view.getViewTreeObserver();
            if (observer.isAlive()) observer.removeOnPreDrawListener(this);
            resolver.preDrawListener = null;
            resolver.callbacks.clear();
        }
        return true;
    }
}

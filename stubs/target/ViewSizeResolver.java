// Stand-in for Glide's ViewTarget.SizeDeterminer under the invented name the code calls (Glide is not served): the view's
// size less its padding, else its layout size (wrap content = Integer.MIN_VALUE, Glide's original size), else 0 (not yet known).
package target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class ViewSizeResolver {
    public final View view;
    public final ArrayList<SizeReadyCallback> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public int getTargetWidth() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return size(view.getWidth(), view.getPaddingLeft() + view.getPaddingRight(), lp == null ? 0 : lp.width);
    }

    public int getTargetHeight() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return size(view.getHeight(), view.getPaddingTop() + view.getPaddingBottom(), lp == null ? 0 : lp.height);
    }

    private static int size(int viewSize, int padding, int paramSize) {
        if (viewSize - padding > 0) return viewSize - padding;
        if (paramSize > 0) return paramSize - padding;
        return paramSize == ViewGroup.LayoutParams.WRAP_CONTENT ? Integer.MIN_VALUE : 0;
    }
}

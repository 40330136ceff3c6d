/*
 * A horizontal LinearLayoutManager, created with a null context, that reports no scrolling in
 * either direction, so items lay out in a row but cannot be scrolled.
 */
package landaZo.core.view;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ViewExtKt$staticHorizontal$1 extends LinearLayoutManager {
    protected ViewExtKt$staticHorizontal$1() {
        super(null, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Both overrides return false, so the RecyclerView ignores scroll gestures.
     */
    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }
}

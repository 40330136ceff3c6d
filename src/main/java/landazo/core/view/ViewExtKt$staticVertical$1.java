/*
 * A vertical LinearLayoutManager, orientation 1, that reports no scrolling on either axis, so
 * items stack in a column but cannot be scrolled.
 */
package landaZo.core.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ViewExtKt$staticVertical$1 extends LinearLayoutManager {
    public ViewExtKt$staticVertical$1(Context $context) {
        super($context, 1, false);
    }

    /**
     * Returning false on both axes keeps the RecyclerView from scrolling either way.
     */
    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }
}

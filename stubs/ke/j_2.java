// Stand-in for Material's HeaderBehavior under the invented name ke.j_2 (the real class is package-private in the
// served Material jar): its scroller (Y) and setHeaderTopBottomOffset (i), the members the fling runnable calls.
package ke;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class j_2 extends CoordinatorLayout.Behavior<View> {
    public OverScroller Y;

    public int i(CoordinatorLayout parent, View header, int offset) {
        int old = header.getTop();
        header.offsetTopAndBottom(offset - old);
        return old - offset;
    }
}

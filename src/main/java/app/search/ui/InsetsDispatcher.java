/*
 * Acts as a window insets listener whose behaviour is chosen by kind, with the view to work on
 * held in view. Kind 0 passes the insets to SearchInternals for the search view's status bar
 * spacer and returns them unchanged. Kinds 2, 3 and 4 forward the insets to one inner view and
 * return what that dispatch gives back. Kinds 1 and 5, and any other kind, push insets to every
 * child themselves. Kind 1 is the only one that returns insets different from those it received:
 * the system bars are zeroed out.
 */
package app.search.ui;

import ag.c1;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchInternals;
import com.google.android.material.search.SearchView;
import com.urbanairship.android.layout.view.LinearLayoutView;
import com.urbanairship.android.layout.view.ModalView;
import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.android.layout.view.ScrollLayoutView;
import com.urbanairship.android.layout.widget.ClippableFrameLayout;
import com.urbanairship.android.layout.widget.PagerRecyclerView;
import com.urbanairship.iam.view.BannerView;

public final class InsetsDispatcher implements OnApplyWindowInsetsListener {
    public final int kind;
    public final View view;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (kind) {
            case 0:
                SearchInternals.statusBarSpacerInsets((SearchView) this.view, windowInsetsCompat);
                return windowInsetsCompat;
            case 1:
                LinearLayoutView linearLayoutView = (LinearLayoutView) this.view;
                int i1 = LinearLayoutView.g0;
                c1.u(linearLayoutView, "this$0");
                c1.u(view, "<anonymous parameter 0>");
                c1.u(windowInsetsCompat, "<anonymous parameter 1>");
                // Children receive insets with the system bars zeroed out
                WindowInsetsCompat noSystemBarInsets = new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE).build();
                c1.t(noSystemBarInsets, "build(...)");
                int linearChildCount = linearLayoutView.getChildCount();
                // With no children the loop does nothing, but the zeroed insets are still returned
                // to the caller.
                for (int index = 0; index < linearChildCount; index++) {
                    ViewCompat.dispatchApplyWindowInsets(linearLayoutView.getChildAt(index), noSystemBarInsets);
                }
                return noSystemBarInsets;
            case 2:
                ClippableFrameLayout clippableFrameLayout = (ClippableFrameLayout) this.view;
                int i = ModalView.d0;
                c1.u(clippableFrameLayout, "$container");
                c1.u(view, "<anonymous parameter 0>");
                c1.u(windowInsetsCompat, "insets");
                // The container's own dispatch result is returned, so whatever it consumed is what
                // the caller sees.
                return ViewCompat.dispatchApplyWindowInsets(clippableFrameLayout, windowInsetsCompat);
            case 3:
                PagerView pagerView = (PagerView) this.view;
                int i2 = PagerView.f0;
                c1.u(pagerView, "this$0");
                c1.u(view, "<anonymous parameter 0>");
                c1.u(windowInsetsCompat, "insets");
                // The insets go to the pager's e0 view, and that view's dispatch result is
                // returned.
                WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(pagerView.e0, windowInsetsCompat);
                return dispatchApplyWindowInsets;
            case 4:
                View view2 = (View) this.view;
                int i3 = ScrollLayoutView.x;
                c1.u(view2, "$contentView");
                c1.u(view, "<anonymous parameter 0>");
                c1.u(windowInsetsCompat, "insets");
                return ViewCompat.dispatchApplyWindowInsets(view2, windowInsetsCompat);
            case 5:
                PagerRecyclerView pagerRecyclerView = (PagerRecyclerView) this.view;
                int i4 = PagerRecyclerView.f0;
                int childCount = pagerRecyclerView.getChildCount();
                // Every child gets the same incoming insets object, and the method returns it
                // unchanged.
                for (int i5 = 0; i5 < childCount; i5++) {
                    ViewCompat.dispatchApplyWindowInsets(pagerRecyclerView.getChildAt(i5), windowInsetsCompat);
                }
                return windowInsetsCompat;
            default:
                int i6 = 0;
                BannerView bannerView = (BannerView) this.view;
                c1.u(bannerView, "this$0");
                c1.u(view, "<anonymous parameter 0>");
                c1.u(windowInsetsCompat, "insets");
                int childCount2 = bannerView.getChildCount();
                while (i6 < childCount2) {
                    int i7 = i6 + 1;
                    // Each child receives its own WindowInsetsCompat built from the incoming one.
                    // The original is returned to the caller.
                    ViewCompat.dispatchApplyWindowInsets(bannerView.getChildAt(i6), new WindowInsetsCompat(windowInsetsCompat));
                    i6 = i7;
                }
                return windowInsetsCompat;
        }
    }

    public InsetsDispatcher(View view, int i) {
        this.kind = i;
        this.view = view;
    }
}

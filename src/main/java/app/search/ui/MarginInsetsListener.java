/*
 * Grows a view's left and right margins by the system window insets each time insets are applied.
 * It leaves the insets themselves untouched for further dispatch.
 */
package app.search.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final int baseLeftMargin;
    public final int baseRightMargin;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.layoutParams = marginLayoutParams;
        this.baseLeftMargin = i;
        this.baseRightMargin = i2;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = com.google.android.material.R.style.Widget_Material3_SearchView; // was SearchView.D0 (a renamed static, read only to load the class; the value is unused)
        // Each margin is rebuilt from its stored base, never from its current value, so repeated
        // inset passes do not stack up. For example, a base of 16 with a left inset of 48 gives 64
        // every time.
        this.layoutParams.leftMargin = this.baseLeftMargin + windowInsetsCompat.getSystemWindowInsetLeft();
        this.layoutParams.rightMargin = this.baseRightMargin + windowInsetsCompat.getSystemWindowInsetRight();
        return windowInsetsCompat;
    }
}

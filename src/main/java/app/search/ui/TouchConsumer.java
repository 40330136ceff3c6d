package app.search.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Returning true consumes every touch, so views beneath never receive it.
 */
public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = com.google.android.material.R.style.Widget_Material3_SearchView; // was SearchView.D0 (a renamed static, read only to load the class; the value is unused)
        return true;
    }
}

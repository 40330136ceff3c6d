/*
 * Holds a FrameLayout root with an inner content frame, a toolbar binding, a button and a
 * ScrollView; getRoot returns the outer frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollableBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ToolbarBinding header;
    @NonNull
    public final Button button;
    @NonNull
    public final ScrollView scrollView;

    /**
     * rootView and contentFrame are both FrameLayout, so passing them in swapped order compiles
     * and makes getRoot return the inner frame.
     */
    public ScrollableBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull ToolbarBinding header, @NonNull Button button,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.header = header;
        this.button = button;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

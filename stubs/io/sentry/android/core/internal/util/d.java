// Stand-in for Sentry Android's first-draw helper under the invented name io.sentry.android.core.internal.util.d
// (Sentry is not used here): a runs the callback once the view has drawn.
package io.sentry.android.core.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class d {
    private d() {
    }

    public static void a(View view, Runnable onDraw, io.sentry.android.core.x_2 options) {
        view.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            private boolean done;

            @Override
            public void onDraw() {
                if (done) return;
                done = true;
                view.post(onDraw);
            }
        });
    }
}

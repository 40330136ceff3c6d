// Stand-in for the player's fork of androidx.media3's UI PlayerControlView (not served): only the members
// PlayerView's component listener calls, under the fork's names; it draws nothing.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }

    /** Refreshes the controls (the fork's g). */
    public void g() {
    }

    public interface VisibilityListener {
        void a(int visibility);
    }

    public interface OnFullScreenModeChangedListener {
        void b(boolean isFullScreen);
    }
}

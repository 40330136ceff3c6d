// Stand-in for the player's fork of androidx.media3's UI PlayerControlView (not served): only the members
// PlayerView's component listener calls, under the fork's names; it draws nothing.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    /** The player (e1), the settings list's adapter (f0), its popup (k0), the settings row last opened (z0), the
     *  audio and text track adapters (g0, i0); e shows an adapter's list in the popup under the anchor. */
    public com.bitmovin.media3.common.Player e1;
    public final SettingsAdapter f0 = new SettingsAdapter();
    public final android.widget.PopupWindow k0 = new android.widget.PopupWindow();
    public android.view.View z0;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> g0, i0;

    public PlayerControlView(Context context) {
        super(context);
    }

    public void e(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, android.view.View anchor) {
    }

    /** The settings rows' sub-texts (b: 0 = speed, 1 = audio track). */
    public static final class SettingsAdapter {
        public final String[] b = new String[2];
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

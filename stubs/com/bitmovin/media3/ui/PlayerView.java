// Stand-in for the player's fork of androidx.media3's UI PlayerView (not served): only the members its own
// component listener (com.bitmovin.media3.ui.l) reads, under the fork's names; it draws no video.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.bitmovin.media3.common.Player;

public class PlayerView extends FrameLayout {
    /** The fork's unused-value marker the listener reads before each call. */
    public static int C0;

    /** m0 = player, j0 = controller, c0 = shutter, g0 = subtitles, o0/q0 = listeners, z0 = hide on touch, B0 = texture rotation. */
    public Player m0;
    public PlayerControlView j0;
    public View c0;
    public SubtitleView g0;
    public ControllerVisibilityListener o0;
    public FullscreenButtonClickListener q0;
    public boolean z0 = true;
    public int B0;

    public PlayerView(Context context) {
        super(context);
    }

    public interface ControllerVisibilityListener {
        void a();
    }

    public interface FullscreenButtonClickListener {
        void a();
    }

    /** Whether the controller is in use. */
    public boolean b() {
        return j0 != null;
    }

    /** Shows the controller (the argument forces it). */
    public void c(boolean force) {
        if (j0 != null) j0.setVisibility(VISIBLE);
    }

    /** Toggles the controller. */
    public void g() {
        if (j0 != null) j0.setVisibility(j0.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Video size changed. */
    public void h() {
    }

    /** Buffering indicator. */
    public void i() {
    }

    /** Content description. */
    public void j() {
    }

    /** Error message. */
    public void k() {
    }

    /** Tracks changed (the argument tells whether it is a forced update). */
    public void l(boolean force) {
    }

    /** Rotates a texture view's content by the given degrees around its centre. */
    public static void a(TextureView view, int rotation) {
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation, view.getWidth() / 2f, view.getHeight() / 2f);
        }
        view.setTransform(matrix);
    }
}

/*
 * Applies a deferred float value to one of three unrelated targets, with kind choosing both the
 * action and the type target is cast to. The default branch is written first, but the switch still
 * matches case 0 and case 1 by value, so only other kinds reach it.
 */
package app.cast2;

import ag.c1;
import ag.z0;

import android.view.View;

import com.bitmovin.player.core.cast.CastPlayerController;
import com.bitmovin.player.core.offline3.DownloadProgressReporter;

import oc.e_2;

import landaZo.core.view.CommentCreationErrorView;

/**
 * Runnable carrying a target and a float value; kind 0 sets the cast volume, kind 1
 * passes the value to a callback, any other kind hides the comment creation error view.
 */
public final class DelayedVolumeTask implements Runnable {
    public final float value;
    public final Object target;

    public final int kind;

    public DelayedVolumeTask(Object obj, float value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        float value = this.value;
        Object target = this.target;
        switch (kind) {
            default: {
                CommentCreationErrorView commentCreationErrorView = (CommentCreationErrorView) target;
                c1.u(commentCreationErrorView, "this$0");
                // A view that is not attached to a window is left untouched, including its
                // visibility and alpha.
                if (!commentCreationErrorView.isAttachedToWindow()) break;
                // Alpha is also reset to 0.
                commentCreationErrorView.setVisibility(View.GONE);
                commentCreationErrorView.setAlpha(0.0f);
                // A zero value leaves X where it is; any other value, such as 1.0, moves the view
                // back to getOriginalX().
                if ((double) value == 0.0) break;
                commentCreationErrorView.setX(commentCreationErrorView.getOriginalX());
                break;
            }
            case 1: {
                DownloadProgressReporter owner = (DownloadProgressReporter) target;
                c1.u(owner, "this$0");
                vo.l callback = owner.callback;
                // With no callback set, the value is dropped.
                if (callback == null) break;
                callback.invoke(value);
                break;
            }
            case 0: {
                CastPlayerController castPlayerController = (CastPlayerController) target;
                c1.u(castPlayerController, "this$0");
                e_2 session = castPlayerController.getCastContext().c().c();
                // A session whose a() returns false counts as missing, so no volume is sent.
                if (session != null && !session.a()) {
                    session = null;
                }
                if (session == null) break;
                pc.m_2 client = session.f();
                if (client == null) break;
                // The float is widened to double for the pc.s_2 constructor below.
                double volume = value;
                z0.n("Must be called from the main thread.");
                // If J() is false, the static B() runs instead and no pc.s_2 is created.
                if (!client.J()) {
                    pc.m_2.B();
                    break;
                }
                pc.m_2.K(new pc.s_2(client, volume));
            }
        }
    }
}

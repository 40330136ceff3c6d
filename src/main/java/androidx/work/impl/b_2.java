/*
 * Wraps an integer selector, two objects and a flag into a Runnable for later execution. Selector
 * 0 passes a work generation id and the flag to a private Processor lambda. Selector 1 either
 * reloads JavaScript or reuses or rebuilds a React context. Any other selector sets or resets the
 * app's notification delegate, but only when the calling uid is the app's own. The flag means
 * something different in each branch: reload versus cache check, or assign versus reset.
 */
package androidx.work.impl;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.b6_2;

import devsupport.Action;

import io.sentry.y2_2;

import messaging.ConversationBinding;

import netstate.CommentCreationViewModelApi;

import notifications.NotificationDelegates;

import app.theme.ColorConstants;

/** Runs one of several deferred actions, selected by {@link #x}. */
public final class b_2 implements Runnable {

    public final int x;
    public final Object X;
    public final Object Y;
    public final boolean y;

    public b_2(int i, Object o, Object o1, boolean b) {
        this.x = i;
        this.X = o;
        this.y = b;
        this.Y = o1;
    }

    /**
     * Fixes the selector at 0, so run() hands the processor, id and flag to the Processor lambda.
     */
    public b_2(Processor processor, WorkGenerationalId workGenerationalId, boolean z) {
        x = 0;
        X = processor;
        Y = workGenerationalId;
        y = z;
    }

    @Override
    public final void run() {
        int i = this.x;
        boolean flag = this.y;
        Object second = this.Y;
        Object first = this.X;
        switch (i) {
            case 0:
                PrivateLambdas.call(Processor.class, "lambda$runOnExecuted$1", first, (WorkGenerationalId) second, flag);
                return;
            case 1:
            {
                y2_2 callback = (y2_2)first;
                Action action = (Action)second;
                // A true flag calls handleReloadJS on the manager's j and skips the cache check
                // entirely.
                if (flag){
                    ((ReactInstanceManager) callback.X).j.handleReloadJS();
                } else {
                    // The cached bundle is reused only when all three conditions hold: it is up to
                    // date, remote JS debugging is off, and the manager's A is false. If any one
                    // fails, the code falls through to the rebuild.
                    if (((ReactInstanceManager) callback.X).j.hasUpToDateJSBundleInCache() && !action.isRemoteJSDebugEnabled() && !((ReactInstanceManager) callback.X).A){
                        ReactInstanceManager.a((ReactInstanceManager)callback.X);
                        return;
                    }

                    // Remote debugging is switched off before the rebuild is started.
                    action.setRemoteJSDebugEnabled(false);
                    ReactInstanceManager reactInstanceManager = (ReactInstanceManager) callback.X;
                    b6_2.h("p", "ReactInstanceManager.recreateReactContextInBackgroundFromBundleLoader()");
                    int color = ColorConstants.NO_COLOR;
                    reactInstanceManager.k(reactInstanceManager.e, reactInstanceManager.g);
                }
                return;
            }
            default:
            {
                Context context = (Context) first;
                ConversationBinding binding = (ConversationBinding) second;
                try {
                    // The delegate may be changed only when the caller's uid equals the app's uid.
                    // Any other caller is logged and the branch returns, but the finally block
                    // still completes the binding.
                    if (((context.getApplicationInfo().uid == Binder.getCallingUid()) ? 1 : 0) == 0) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }

                    SharedPreferences.Editor edit = d0_2.x(context).edit();
                    // Records that proxy notification setup ran; apply() writes the preference
                    // asynchronously.
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // When the flag is false, the delegate is reset only if the current one is the
                    // Google Play services package. A delegate owned by any other package is left
                    // in place.
                    if(flag)
                            NotificationDelegates.assign(notificationManager);
                    else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate()))
                            CommentCreationViewModelApi.resetDelegate(notificationManager);
                } finally {
                    // Runs on every exit, including the uid rejection and any exception, so the
                    // waiting side is completed with null.
                    binding.complete(null);
                }
            }
        }
    }
}

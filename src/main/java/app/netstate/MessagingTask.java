/*
 * Runs one of two jobs on a FirebaseMessaging instance, picked by kind. Kind 0 checks e.e() and
 * g(c()), then calls f(0L) under the instance's lock unless i is set. Any other kind syncs the
 * proxy_retention setting. On API 29 and up, when the stored preference is absent or differs from
 * e(), it sends an IPC request carrying the new value, or builds a failed task when the remote
 * version is too old, and attaches a ConversationInfoBinding listener for the outcome. On every
 * API level it then calls d() when e() is true.
 */
package app.netstate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.pal.h5_2;
import com.google.firebase.messaging.FirebaseMessaging;

import ipc.IpcClient;
import ipc.IpcRequest;
import ipc.RpcClient;

import java.io.IOException;

import tasks.TaskResult;

public final class MessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingTask(final FirebaseMessaging messaging, final int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final FirebaseMessaging messaging = this.messaging;
        switch (kind) {
            case 0:
                final h5_2 shared = FirebaseMessaging.k;
                if (messaging.e.e() && messaging.g(messaging.c())) {
                    synchronized (messaging) {
                        if (messaging.i) {
                            return;
                        }
                        messaging.f(0L);
                    }
                }
                return;
            default: {
                final Context b = messaging.b;
                com.facebook.imageutils.e_2.u(b);
                final boolean enabled = messaging.e();
                final int sdkInt = Build.VERSION.SDK_INT;
                // Below API 29 the preference step is skipped entirely, and only the final e()
                // check runs.
                if (sdkInt >= 29) {
                    final SharedPreferences preferences = com.facebook.react.uimanager.d0_2.x(b);
                    // Only push the setting when the stored value is missing or differs.
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != enabled) {
                        final RpcClient rpc = (RpcClient) messaging.c_3.c_3;
                        TaskResult task;
                        // Version codes below 241100000 get a task that has already failed with a
                        // SERVICE_NOT_AVAILABLE IOException, so no request is sent.
                        if (rpc.metadata.getVersionCode() >= 241100000) {
                            final Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            final IpcClient client = IpcClient.getInstance(rpc.context);
                            int requestId;
                            synchronized (client) {
                                // Request ids are read and incremented under the client's lock, so
                                // concurrent senders get distinct ids.
                                requestId = client.nextRequestId++;
                            }
                            // The request carries the bundle with the new value and the fixed code
                            // 4.
                            task = client.send(new IpcRequest(requestId, 4, bundle, 0));
                        }
                        else {
                            task = b6_2.q(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addListener(new androidx.arch.core.executor.a_2(27), new ConversationInfoBinding(b, enabled));
                    }
                }
                if (messaging.e()) {
                    messaging.d();
                    return;
                }
                return;
            }
        }
    }
}

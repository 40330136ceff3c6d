/*
 * Reacts to a successful task result in one of two ways, picked by kind. Kind 0 takes a
 * SyncScheduler and, when messaging.e.e() passes and the queue is not empty, schedules an
 * immediate sync unless one is already running. Any other kind takes an IpcMessage and, only when
 * it is non-null, hands its payload to a helper and then calls d() on the messaging object.
 */
package app.netstate;

import com.google.android.gms.internal.pal.h5_2;
import com.google.firebase.messaging.FirebaseMessaging;

import ipc.IpcMessage;

import tasks.SuccessListener;

public final class MessagingCallback implements SuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingCallback(final FirebaseMessaging messaging, final int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            case 0: {
                final FirebaseMessaging messaging2 = this.messaging;
                final SyncScheduler token = (SyncScheduler) o;
                final h5_2 shared = FirebaseMessaging.k;
                if (messaging2.e.e() && token.queue.peek() != null) {
                    boolean syncing;
                    // syncing is read under the scheduler's lock, but scheduleSync is called after
                    // that lock is released.
                    synchronized (token) {
                        syncing = token.syncing;
                    }
                    if (!syncing) {
                        token.scheduleSync(0L);
                    }
                }
                return;
            }
            default: {
                final IpcMessage message = (IpcMessage) o;
                final h5_2 shared = FirebaseMessaging.k;
                final FirebaseMessaging messaging = this.messaging;
                if (message != null) {
                    com.bumptech.glide.d.U(message.payload);
                    messaging.d();
                }
                return;
            }
        }
    }
}

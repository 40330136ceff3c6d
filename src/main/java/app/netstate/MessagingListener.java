/*
 * Handles an event by checking the owner's e() condition, then calls f(0L) on its
 * FirebaseMessaging when g accepts the result of c(). The i check and the f call share one lock on
 * the messaging object, and f is skipped when i is already set.
 */
package app.netstate;

import com.google.android.gms.internal.pal.h5_2;
import com.google.firebase.messaging.FirebaseMessaging;

import eventbus.Event;
import eventbus.EventHandler;

public final class MessagingListener implements EventHandler {
    public final com.facebook.soloader.q_2 owner;

    public MessagingListener(final com.facebook.soloader.q_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(final Event event) {
        final com.facebook.soloader.q_2 owner = this.owner;
        if (owner.e()) {
            final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) owner.Z;
            final h5_2 shared = FirebaseMessaging.k;
            if (firebaseMessaging.g(firebaseMessaging.c())) {
                synchronized (firebaseMessaging) {
                    if (!firebaseMessaging.i) {
                        firebaseMessaging.f(0L);
                    }
                }
            }
        }
    }
}

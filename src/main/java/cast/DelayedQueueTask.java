/*
 * Runs deferred work, and kind picks the task. Kind 0 puts the queue's pendingItemIds into one
 * items fetch and stores the pending result in itemsRequest. It then attaches a kind-1
 * CastResultHandler, which clears that field and reschedules if more ids have arrived. The other
 * kind records a session end event on the target's c0 and then calls k on it.
 */
package cast;

import com.google.android.gms.common.api.internal.BasePendingResult;


import io.sentry.a3_2;
import io.sentry.android.core.h0_2;

import java.util.TimerTask;

import pc.m_2;

import kotlin.collections.CollectionsKt;

// Timer task whose work depends on kind.
public final class DelayedQueueTask extends TimerTask {
    /**
     * Kind 0 fetches pending queue items for a media queue (pc.d). Other kinds emit a "session"
     * event with state "end" through the target.
     */
    public final int kind;
    public final Object target;

    public DelayedQueueTask(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                pc.d queueManager = (pc.d) target;
                // Fetches only when ids are waiting, no items request is in flight and
                // activeQueueId is nonzero; otherwise the ids stay queued for a later run.
                if (!queueManager.pendingItemIds.isEmpty() && queueManager.itemsRequest == null && queueManager.activeQueueId != 0L) {
                    int[] ids = CollectionsKt.toIntArray(queueManager.pendingItemIds);
                    m_2 remoteMediaClient = queueManager.client;
                    ag.z0.n("Must be called from the main thread.");
                    BasePendingResult request;
                    // When J() is false, nothing is sent and the result of m_2.B() is stored and
                    // listened to in its place.
                    if (!remoteMediaClient.J()) {
                        request = m_2.B();
                    } else {
                        FetchItemsRequest fetchRequest = new FetchItemsRequest(remoteMediaClient, ids);
                        m_2.K(fetchRequest);
                        request = fetchRequest;
                    }
                    queueManager.itemsRequest = request;
                    request.l(new CastResultHandler(queueManager, 1));
                    // The ids were already copied into the array, so clearing here makes ids added
                    // later form the next batch.
                    queueManager.pendingItemIds.clear();
                }
                return;
            }
            default: {
                h0_2 sessionWatcher = (h0_2) target;
                io.sentry.e_2 sessionEvent = new io.sentry.e_2();
                sessionEvent.X = "session";
                sessionEvent.a("end", "state");
                sessionEvent.Z = "app.lifecycle";
                sessionEvent.c0 = a3_2.INFO;
                sessionWatcher.c0.c(sessionEvent);
                sessionWatcher.c0.k();
                return;
            }
        }
    }
}

/*
 * Routes the outcome of asynchronous cast requests back to whichever object issued them, and kind
 * picks the handling. Kinds 0 and 1 end an item-ids or items request. They log a failing status
 * and clear the matching in-flight field. If ids are still pending, they reschedule the owner's
 * fetchTask 500 ms later so DelayedQueueTask can fetch them. Other kinds turn a media load result
 * into a player info or warning event on the loader's emitter.
 */
package cast;

import android.os.Handler;

import callbacks.ResultListener;
import callbacks.StatusResult;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import com.bitmovin.player.core.cast.CastMediaLoader;

import kotlin.text.StringsKt;

// Shared result callback; kind selects which owner and handling applies.
public final class CastResultHandler implements ResultListener {
    /**
     * Kinds 0 and 1 expect a media queue (pc.d) target. Any other kind expects the result to be a
     * MediaResult and casts the target to the owner type used in the default branch.
     */
    public final int kind;
    /**
     * Typed only as Object, and each branch of onResult casts it, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    public final Object target;

    public CastResultHandler(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onResult(StatusResult result) {
        switch (kind) {
            case 0: {
                pc.d queueManager = (pc.d) target;
                Status status = result.getStatus();
                int statusCode = status.x;
                // A nonzero code is only logged, and the cleanup below still runs.
                if (statusCode != 0) {
                    String message = String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s",
                            Integer.valueOf(statusCode), status.y);
                    Object[] args = new Object[0];
                    queueManager.logger.error(message, args);
                }
                // Cleared whatever the status was, so the request slot is released even after a
                // failure.
                queueManager.itemIdsRequest = null;
                if (!queueManager.pendingItemIds.isEmpty()) {
                    Handler handler = queueManager.handler;
                    DelayedQueueTask fetchTask = queueManager.fetchTask;
                    // Removing before posting leaves at most one pending run of fetchTask, so
                    // repeated results push it back by 500 ms instead of queuing duplicates.
                    handler.removeCallbacks(fetchTask);
                    handler.postDelayed(fetchTask, 500L);
                }
                return;
            }
            case 1: {
                pc.d queueManager = (pc.d) target;
                Status status = result.getStatus();
                int statusCode = status.x;
                if (statusCode != 0) {
                    String message = String.format("Error fetching queue items, statusCode=%s, statusMessage=%s",
                            Integer.valueOf(statusCode), status.y);
                    Object[] args = new Object[0];
                    queueManager.logger.error(message, args);
                }
                // DelayedQueueTask.run only starts a new items fetch while this is null, so it
                // must be released here even when the status failed.
                queueManager.itemsRequest = null;
                if (!queueManager.pendingItemIds.isEmpty()) {
                    Handler handler = queueManager.handler;
                    DelayedQueueTask fetchTask = queueManager.fetchTask;
                    handler.removeCallbacks(fetchTask);
                    handler.postDelayed(fetchTask, 500L);
                }
                return;
            }
            default: {
                MediaResult mediaResult = (MediaResult) result;
                // A status code of 16 leaves loadJob in place, and every other code clears it.
                if (mediaResult.getStatus().x != 16) {
                    CastMediaLoader owner = (CastMediaLoader) target;
                    owner.loadJob = null;
                }
                MediaError mediaError = mediaResult.getMediaError();
                // With no media error, only an info event with the status is sent; otherwise a
                // RemotePlaybackFailed warning lists the status plus the error's reason, type and
                // detailed code.
                if (mediaError == null) {
                    ((CastMediaLoader) target)
                            .eventEmitter.W(new PlayerEvent.Info("Loading the stream on the connected cast-compatible device resulted in cast status " + mediaResult.getStatus() + ". See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details. "));
                } else {
                    InternalEventEmitter eventEmitter = ((CastMediaLoader) target).eventEmitter;
                    Status status = mediaResult.getStatus();
                    // trimIndent removes the common leading indentation of the multi-line text, so
                    // the message lines start at column zero.
                    eventEmitter.W(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, StringsKt.trimIndent("\n        A media error occurred when loading the stream on the connected cast-compatible device:\n        Cast Status: " + status + "\n        Reason: " + mediaError.Y + "\n        Type: " + mediaError.x + "\n        Detailed error code: " + mediaError.X + "\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ")));
                }
                return;
            }
        }
    }
}

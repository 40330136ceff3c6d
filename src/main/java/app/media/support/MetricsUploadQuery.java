/*
 * Reads the last metrics upload time in two steps, chosen by kind. With kind 2, apply queries the
 * SQLiteDatabase and passes the cursor to EventStore.applyToCursor along with a kind-3 instance
 * that carries the same timestamp. Any other kind treats its argument as that cursor and returns
 * an ib.h_2 pairing the stored time with timestampMs.
 */
package app.media.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import app.dispatch.EventStore;
import app.transport.CallbackHandler;
import app.transport.PayloadFormat;

public final class MetricsUploadQuery implements SimpleBasePlayer.PositionSupplier,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, CallbackHandler {
    public final int kind;
    public final long timestampMs;

    public MetricsUploadQuery(long j, int i) {
        this.kind = i;
        this.timestampMs = j;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        long j = this.timestampMs;
        switch (i) {
            case 2:
                PayloadFormat storeDefault = EventStore.PAYLOAD_FORMAT;
                // Reads at most one row. The cursor goes to EventStore.applyToCursor with a kind-3 instance that builds
                // the result.
                return (ib.h_2) EventStore.applyToCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsUploadQuery(j, 3));
            default:
                Cursor cursor = (Cursor) obj;
                PayloadFormat storeDefault2 = EventStore.PAYLOAD_FORMAT;
                // The query's LIMIT 1 leaves at most one row, and column 0 of that row holds
                // last_metrics_upload_ms.
                cursor.moveToNext();
                long lastUploadMs = cursor.getLong(0);
                ib.f_2 builder = new ib.f_2(0);
                builder.a = lastUploadMs;
                builder.b = j;
                // Example: a stored 1000 with timestampMs 5000 returns ib.h_2(1000, 5000).
                return new ib.h_2(lastUploadMs, j);
        }
    }
}

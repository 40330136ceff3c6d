// Stand-in for the transport runtime's SQLite event store helpers under the invented name app.dispatch.EventStore; only called members.
package app.dispatch;

import android.database.Cursor;
import app.transport.CallbackHandler;
import app.transport.PayloadFormat;

public final class EventStore {
    public static final PayloadFormat PAYLOAD_FORMAT = new PayloadFormat("proto");

    private EventStore() {}

    /** Applies the function to the cursor and closes it. */
    public static Object applyToCursor(Cursor cursor, CallbackHandler function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

// Stand-in for an outside SQL event store: readCursor maps the cursor with the mapper, then closes it;
// runCriticalSection runs a step under the store's lock (Google datatransport's SynchronizationGuard).
package persistence;

import android.database.Cursor;
import queries.CursorMapper;

public class EventStore {
    public static Object readCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface CriticalSection {
        Object execute();
    }

    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}

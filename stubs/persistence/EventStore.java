// Stand-in for an outside SQL event store: readCursor maps the cursor with the mapper, then closes it.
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
}

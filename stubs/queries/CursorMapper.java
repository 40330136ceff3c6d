// Stand-in for the outside SQL event store's cursor mapper: reads the rows into a QueryResult (their count).
package queries;

import android.database.Cursor;
import contexts.QueryContext;
import java.util.Map;
import persistence.EventStore;
import results.QueryResult;

public class CursorMapper {
    public CursorMapper(int kind, EventStore store, Map<?, ?> map, QueryContext context) {
    }

    public Object apply(Cursor cursor) { return new QueryResult(cursor.getCount()); }
}

/*
 * Resetter that empties a list, so a list returns to its pool empty.
 */
package util.pool;

import java.util.List;

public final class ListResetter implements Resetter<List<?>> {
    @Override // util.pool.Resetter
    public final void reset(List<?> list) {
        list.clear();
    }
}

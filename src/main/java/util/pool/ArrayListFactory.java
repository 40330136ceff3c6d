/*
 * Factory returning a new empty ArrayList on each create call, for pool use.
 */
package util.pool;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements Factory<List<Object>> {
    @Override // util.pool.Factory
    public final List<Object> create() {
        return new ArrayList();
    }
}

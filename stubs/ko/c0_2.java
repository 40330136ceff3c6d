// Stand-in for the group-values list of a Kotlin MatchResult (renamed ko.c0_2): a read-only list view.
package ko;

import java.util.AbstractList;
import java.util.List;

public final class c0_2 extends AbstractList<Object> {
    private final List<?> items;

    public c0_2(List<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

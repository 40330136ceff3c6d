// Stand-in for Fresco's ImmutableList under the name the app calls (Fresco is not served): a list of fixed contents.
package lists;

import java.util.ArrayList;

public final class OrderedList extends ArrayList<Object> {
    public OrderedList(int capacity) {
        super(capacity);
    }
}

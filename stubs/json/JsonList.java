// Stand-in for the Airship SDK's JSON list (Airship is not served), under the name the code calls: the values in order.
package json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonList implements Iterable<JsonValue> {
    public final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = list;
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return list.iterator();
    }

    /** The plain values. */
    public List<Object> unwrap() {
        List<Object> values = new ArrayList<>();
        for (JsonValue value : list) values.add(value.getValue());
        return values;
    }
}

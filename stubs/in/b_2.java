// Stand-in for the Airship SDK's JsonMap under the name the code calls (in.b_2, an invented name; Airship is
// not served): y is the empty map; k gets a field's value (null when absent), n the value or JsonValue.NULL (in.h_2).
package in;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public static final b_2 y = new b_2(Collections.emptyMap());
    public final Map<String, Object> map;

    public b_2(Map<String, Object> map) {
        this.map = map;
    }

    /** A builder (m); j adds every field of a map, a builds. */
    public static Builder m() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Object> fields = new java.util.LinkedHashMap<>();

        public Builder j(b_2 other) {
            if (other != null) fields.putAll(other.map);
            return this;
        }

        public b_2 a() {
            return new b_2(fields);
        }
    }

    public h_2 k(String key) {
        return map.containsKey(key) ? h_2.wrap(map.get(key)) : null;
    }

    public h_2 o(String key) {
        return n(key);
    }

    public h_2 n(String key) {
        h_2 value = k(key);
        return value == null ? h_2.NULL : value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

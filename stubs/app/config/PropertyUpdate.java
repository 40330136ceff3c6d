// Stand-in for Play services measurement internals: a user property update for an app (a null value removes it) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class PropertyUpdate {
    public final String appId;
    public final Attribute value;

    public PropertyUpdate(String appId, Attribute value) {
        this.appId = appId;
        this.value = value;
    }

    public static class Attribute {
        public final String name;
        private final Object value;

        public Attribute(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}

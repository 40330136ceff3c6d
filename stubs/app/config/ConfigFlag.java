// Stand-in for Play services measurement internals: a feature flag with its default value under the name the code calls (not served): only the members the code calls.
package app.config;

public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** No flag service here: the default value. */
    public Object get(Object appId) {
        return defaultValue;
    }
}

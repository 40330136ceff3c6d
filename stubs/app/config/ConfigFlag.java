// Stand-in for Play services measurement internals: a config flag with its default under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: no remote config here, so its default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}

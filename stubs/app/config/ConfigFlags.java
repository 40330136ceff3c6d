// Stand-in for Play services measurement internals: the config flags under the invented name the code calls (not served): only the members the code calls.
package app.config;

public final class ConfigFlags {
    /** Default 30 days (no remote config here). */
    public static final ConfigFlag STALE_TRIGGER_URI_AGE = new ConfigFlag("stale_trigger_uri_age", 2592000000L);
}

// Stand-in for Play services measurement internals: the feature flags the code reads, with their defaults, under the name the code calls (not served): only the members the code calls.
package app.config;

public final class ConfigFlags {
    public static final ConfigFlag TRIGGER_RECEIVER_ENABLED = new ConfigFlag("measurement.trigger_receiver_enabled", false);
    public static final ConfigFlag MANIFEST_CONSENT_DEFAULTS = new ConfigFlag("measurement.manifest_consent_defaults", true);
    /** Default 30 days (no remote config here). */
    public static final ConfigFlag STALE_TRIGGER_URI_AGE = new ConfigFlag("measurement.stale_trigger_uri_age", 2592000000L);
    public static final ConfigFlag CONSENT_SYNC_ENABLED = new ConfigFlag("measurement.consent_sync_enabled", false);
}

// Stand-in for Play services measurement internals: the feature flag names under the name the code calls (not served): only the members the code calls.
package app.config;

public final class FeatureFlags {
    public static final String GBRAID_REFERRERS = "gbraid_referrers";
    public static final String REFERRER_CAMPAIGN_EVENTS = "referrer_campaign_events";
}

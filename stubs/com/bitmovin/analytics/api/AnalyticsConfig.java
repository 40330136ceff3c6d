// Stand-in for the player vendor's analytics SDK configuration (not served): a type only.
package com.bitmovin.analytics.api;

public final class AnalyticsConfig {
}

/*
 * Empty abstract base class with no fields or methods of its own.
 */
package com.bitmovin.player.analytics.events;

public abstract class AnalyticsMetricBase {}

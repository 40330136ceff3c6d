// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.analytics

/** Records an in-app display's events (impressions, resolutions) in a context. */
interface ImpressionAnalytics {
    fun recordEvent(event: Any, context: app.context.AnalyticsContext?)
}

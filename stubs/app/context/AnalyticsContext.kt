// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.context

/** The layout context an in-app event is recorded in. */
class AnalyticsContext

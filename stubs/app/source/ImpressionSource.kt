// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.source

/** Marks a source of in-app impressions. */
interface ImpressionSource

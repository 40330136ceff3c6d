// Stand-in for a Sentry client report under the invented name io.sentry.clientreport.a_2 (Sentry is not in the build).
package io.sentry.clientreport;

public final class a_2 {
}

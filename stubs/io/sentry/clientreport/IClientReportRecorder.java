// Stand-in for the Sentry SDK's client report recorder (Sentry is not in the build): b records a lost envelope.
package io.sentry.clientreport;

public interface IClientReportRecorder {
    void b(d reason, Object envelope);
}

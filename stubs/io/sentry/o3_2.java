// Stand-in for the Sentry SDK under the invented name the code calls (Sentry is not in the build): the options (transportGate,
// the logger (SentryOptions') and the client report recorder, both no-op as the SDK's defaults).
package io.sentry;

public class o3_2 extends SentryOptions {
    public Object transportGate;
    public io.sentry.clientreport.IClientReportRecorder clientReportRecorder = (reason, envelope) -> { };

    public o0_2 serializer;
    public String spotlightConnectionUrl;

    public long getFlushTimeoutMillis() {
        return 15000L;
    }

    public long getShutdownTimeoutMillis() {
        return 2000L;
    }

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public o0_2 getSerializer() {
        return serializer;
    }

    public ILogger getLogger() {
        return logger;
    }

    public io.sentry.clientreport.IClientReportRecorder getClientReportRecorder() {
        return clientReportRecorder;
    }
}

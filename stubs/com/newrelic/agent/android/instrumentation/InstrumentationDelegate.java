// Stand-in for the New Relic agent's InstrumentationDelegate (the monitoring agent is not served and reports nowhere
// here): a() is its scheduled run, with nothing to report.
package com.newrelic.agent.android.instrumentation;

public final class InstrumentationDelegate {
    private InstrumentationDelegate() {
    }

    public static void a() {
    }
}

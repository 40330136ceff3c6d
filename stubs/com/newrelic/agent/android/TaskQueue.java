// Stand-in for the New Relic agent's TaskQueue (the monitoring agent is not served and reports nowhere here):
// a() is its queue run, with nothing queued.
package com.newrelic.agent.android;

public final class TaskQueue {
    private TaskQueue() {
    }

    public static void a() {
    }
}

/*
 * Mutable settings for a JobInfo2. build insists on an action and hands the builder to the
 * JobInfo2 constructor, which copies its rate-limit ids.
 */
package app.jobs;

import java.util.HashSet;

public final class JobInfoBuilder {

    public int conflictStrategy;
    public long initialBackOffMs;
    public long minDelayMs;

    public String component;
    public in.b_2 extras;
    public boolean networkRequired;

    public final HashSet rateLimitIds;
    public String action;

    public JobInfoBuilder() {
        this.conflictStrategy = 0;
        // The default back-off is 30000 ms (30 s); conflictStrategy and the minimum delay start at
        // 0.
        this.initialBackOffMs = 30000;
        this.minDelayMs = 0;
        this.rateLimitIds = new HashSet();
    }

    public final JobInfo2 build() {
        app.delay.Preconditions.checkNotNull(this.action, "Missing action.");
        return new JobInfo2(this);
    }
}

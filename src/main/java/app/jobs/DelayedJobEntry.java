/*
 * A job whose scheduling failed, kept with its delay until JobScheduler2 flushes deferred jobs.
 */
package app.jobs;

public final class DelayedJobEntry {

    public final JobInfo2 jobInfo;
    public final long delayMs;

    public DelayedJobEntry(JobInfo2 jobInfo, long delayMs) {
        this.jobInfo = jobInfo;
        this.delayMs = delayMs;
    }
}

/*
 * Tests JobScheduler2 through its scheduler field, cast to MutableStateValue, whose scheduled list
 * records each job with its delay. One test shows a rate limit pushing a job out to the end of its
 * window. The other shows a retry at the attempt limit rescheduled after retryDelayMs and
 * completed as FAILURE.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {

    /**
     * Every job gets a minimum delay of 100 ms, and a non-null limitId adds it to that rate limit.
     */
    private static JobInfo2 job(String action, String limitId) {
        JobInfoBuilder builder = JobInfo2.builder();
        builder.action = action;
        builder.minDelayMs = 100;
        if (limitId != null) builder.rateLimitIds.add(limitId);
        return builder.build();
    }

    @Test
    public void aJobOverItsRateLimitWaitsForTheWindowToPass() {
        JobScheduler2 scheduler = new JobScheduler2(RuntimeEnvironment.getApplication());
        scheduler.setRateLimit("sync", 60, TimeUnit.SECONDS);
        scheduler.scheduleJob(job("a", "sync"));
        // Adds a recorded run 20 seconds old to the sync limit's timestamps before job b is
        // scheduled.
        scheduler.rateLimits.timestamps.get("sync").add(System.currentTimeMillis() - 20000);
        scheduler.scheduleJob(job("b", "sync"));
        List<DelayedJobEntry> scheduled = ((MutableStateValue) scheduler.scheduler).scheduled;
        assertEquals(100, scheduled.get(0).delayMs);
        // With a 60 s window and a run 20 s ago, the window reopens after 60 − 20 = 40 s. Job b's
        // delay is therefore at most 40000 ms and, allowing for elapsed time, above 39000.
        long wait = scheduled.get(1).delayMs;
        assertEquals(true, wait > 39000 && wait <= 40000);
    }

    @Test
    public void aRetryAtTheAttemptLimitIsRescheduledAnHourOutAndReportedAsFailure() throws Exception {
        JobScheduler2 scheduler = new JobScheduler2(RuntimeEnvironment.getApplication());
        JobInfo2 info = job("a", null);
        java.util.concurrent.Future<Object> result = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            // The consumer gets attempt count 5 and RETRY; the expected FAILURE and the reschedule
            // show that 5 counts as the limit.
            new JobFinishedConsumer(scheduler, info, 5, new app.airship.CompleterConsumer(completer, 0)).accept(JobResult.RETRY);
            return "job";
        });
        assertEquals(JobResult.FAILURE, result.get());
        assertEquals(JobScheduler2.retryDelayMs, ((MutableStateValue) scheduler.scheduler).scheduled.get(0).delayMs);
    }
}

/*
 * Schedules jobs through one shared instance. scheduleJob delays each job by the larger of its
 * minimum delay and its rate-limit delay. A failed schedule is kept in deferredJobs and retried on
 * the main thread one second later, and each later scheduleJobAt first tries to flush those.
 * Rate-limit state lives in RateLimitStore and is read and changed here under its lock.
 */
package app.jobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.pal.h5_2;
import com.urbanairship.UALog;
import com.urbanairship.job.SchedulerException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.SwitchRunnable;

/**
 * Schedules jobs, applying rate limits and retrying schedules that failed.
 */
public final class JobScheduler2 {

    /**
     * One hour, used when a retrying job has hit its attempt limit.
     */
    public static final long retryDelayMs = TimeUnit.HOURS.toMillis(1);

    public static JobScheduler2 instance;

    public final RateLimitStore rateLimits;
    public final h5_2 executor;
    public final ArrayList deferredJobs;
    public final Context context;
    public final BackPressedAction scheduler;

    // Re-runs the scheduling of deferred jobs.
    public final SwitchRunnable retryRunnable;

    // Posts retries on the main thread; shared so a pending retry can be removed.
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    public JobScheduler2(Context context) {
        MutableStateValue scheduleHandler = new MutableStateValue();
        h5_2 executorHolder = new h5_2(19);
        RateLimitStore store = new RateLimitStore();

        this.deferredJobs = new ArrayList();
        this.retryRunnable = new SwitchRunnable(this, 2);
        this.context = context.getApplicationContext();
        this.scheduler = scheduleHandler;
        this.executor = executorHolder;
        this.rateLimits = store;
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static JobScheduler2 getInstance(Context context) {
        if (instance == null) {
            synchronized (JobScheduler2.class) {
                if (instance == null) {
                    instance = new JobScheduler2(context);
                }
            }
        }
        return instance;
    }

    public final void scheduleJob(JobInfo2 jobInfo) {
        // With minDelayMs 1000 and a rate-limit delay of 5000, the job is scheduled at 5000 ms;
        // with no limit reached it is scheduled at 1000 ms.
        scheduleJobAt(jobInfo, Math.max(jobInfo.minDelayMs, getRateLimitDelay(jobInfo)));
    }

    public final void scheduleJobAt(JobInfo2 jobInfo, long j) {
        try {
            // Older deferred jobs go out before this one. If one of them still fails, the
            // exception also skips this job's schedule call, so this job is deferred too.
            flushDeferredJobs();
            ((MutableStateValue) this.scheduler).schedule(this.context, jobInfo, j);
        } catch (SchedulerException e) {
            UALog.e(e, "Scheduler failed to schedule jobInfo");
            synchronized (this.deferredJobs) {
                this.deferredJobs.add(new DelayedJobEntry(jobInfo, j));
            }

            Handler handler = this.retryHandler;
            SwitchRunnable runnable = this.retryRunnable;
            // Removing before posting leaves at most one pending retry, due 1000 ms after the
            // latest failure.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    public final void flushDeferredJobs() throws SchedulerException {
        synchronized (this.deferredJobs) {
            // Iterating a copy lets entries be removed from the real list inside the loop. An
            // entry is removed only after its schedule call returns, so one that throws stays,
            // along with those after it.
            Iterator it = new ArrayList(this.deferredJobs).iterator();
            while (it.hasNext()) {
                DelayedJobEntry entry = (DelayedJobEntry) it.next();
                ((MutableStateValue) this.scheduler).schedule(this.context, entry.jobInfo, entry.delayMs);
                this.deferredJobs.remove(entry);
            }
        }
    }

    public final long getRateLimitDelay(JobInfo2 jobInfo) {
        long delay = 0;
        Iterator it = jobInfo.rateLimitIds.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            ratelimit.TimeOffsetTracker status = null;
            RateLimitStore store = this.rateLimits;
            synchronized (store.lock) {
                List list = (List) store.timestamps.get(id);
                RateLimit rateLimit = (RateLimit) store.limits.get(id);
                store.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                if (list != null && rateLimit != null) {
                    RateLimitStore.prune(list, rateLimit, currentTimeMillis);
                    if (list.size() >= rateLimit.count) {
                        // After pruning, take count 3, window 60000 and timestamps 0, 10000 and
                        // 20000 at now 30000. The third-newest entry is 0, giving 60000 - 30000 =
                        // 30000 ms.
                        long j = rateLimit.windowMs - (currentTimeMillis - ((Long) list.get(list.size() - rateLimit.count)).longValue());
                        status = new ratelimit.TimeOffsetTracker(RateState.OVER, j);
                    } else {
                        status = new ratelimit.TimeOffsetTracker(RateState.UNDER, 0);
                    }
                }
            }

            // Ids with no registered limit give no status and add nothing. The result is the
            // largest delay over all ids, or 0 if none is over its limit.
            if (status != null && ((RateState) status.state) == RateState.OVER) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                delay = Math.max(delay, timeUnit.convert(status.delayMs, timeUnit));
            }
        }
        return delay;
    }

    public final void setRateLimit(String id, long duration, TimeUnit timeUnit) {
        RateLimitStore store = this.rateLimits;
        synchronized (store.lock) {
            store.limits.put(id, new RateLimit(timeUnit.toMillis(duration)));
            // Setting a limit again starts its timestamp history from empty.
            store.timestamps.put(id, new ArrayList());
        }
    }
}

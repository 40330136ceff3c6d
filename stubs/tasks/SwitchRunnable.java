// Stand-in for the merged runnable the code calls as tasks.SwitchRunnable (an invented name): kind 2 retries
// the job scheduler's deferred jobs.
package tasks;

import app.jobs.JobScheduler2;
import com.urbanairship.job.SchedulerException;

public final class SwitchRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) throw new IllegalStateException("kind " + kind);
        try {
            ((JobScheduler2) target).flushDeferredJobs();
        } catch (SchedulerException e) {
            android.util.Log.e("UALib", "Failed to reschedule deferred jobs", e);
        }
    }
}

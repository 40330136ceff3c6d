package app.jobs;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Keeps the jobs handed to it with their delays, in order, for the platform scheduler to run. */
public final class MutableStateValue implements BackPressedAction {
    public final List<DelayedJobEntry> scheduled = new ArrayList<>();

    public synchronized void schedule(Context context, JobInfo2 jobInfo, long delayMs) throws com.urbanairship.job.SchedulerException {
        scheduled.add(new DelayedJobEntry(jobInfo, delayMs));
    }
}

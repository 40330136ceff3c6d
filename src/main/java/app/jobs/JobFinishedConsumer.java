/*
 * Receives a job's result from the executor, applies the retry limit, and passes a result on to
 * the next consumer.
 */
package app.jobs;

import androidx.core.util.Consumer;

import app.airship.CompleterConsumer;

import com.urbanairship.UALog;

public final class JobFinishedConsumer implements Consumer {

    public final long attempt;
    public final Consumer next;
    public final JobInfo2 jobInfo;
    public final JobScheduler2 scheduler;

    public JobFinishedConsumer(JobScheduler2 scheduler, JobInfo2 jobInfo, long attempt, CompleterConsumer next) {
        this.scheduler = scheduler;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
        this.next = next;
    }

    @Override
    public final void accept(Object jobResult) {
        JobResult jobResult2 = (JobResult) jobResult;

        JobScheduler2 jobScheduler = this.scheduler;
        jobScheduler.getClass();
        UALog.v("Job finished. Job info: %s, result: %s", this.jobInfo, jobResult2);

        boolean shouldRetry = jobResult2 == JobResult.RETRY;
        // attempt is the run-attempt count taken when the job started.
        boolean reachedAttemptLimit = this.attempt >= 5;
        boolean replaceIfExists = this.jobInfo.conflictStrategy == 1;

        // A job is rescheduled only on RETRY with attempt 5 or later and conflictStrategy other
        // than 1. At attempt 5 with strategy 0 it is scheduled again in one hour and FAILURE is
        // reported; at attempt 4, RETRY passes through unchanged.
        if (shouldRetry && reachedAttemptLimit && !replaceIfExists) {
            UALog.v("Job retry limit reached. Rescheduling for a later time. Job info: %s", this.jobInfo);
            jobScheduler.scheduleJobAt(this.jobInfo, JobScheduler2.retryDelayMs);
            this.next.accept(JobResult.FAILURE);
        } else {
            this.next.accept(jobResult2);
        }
    }
}

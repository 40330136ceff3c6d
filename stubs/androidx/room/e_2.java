// Stand-in for the merged runnable the code calls as androidx.room.e_2 (an invented name, not Room's): kind 27 runs an
// Airship job on the job executor and hands its result on. The Airship components that do the jobs are not served,
// so each job finishes with SUCCESS.
package androidx.room;

import androidx.core.util.Consumer;

import app.jobs.JobResult;

public final class e_2 implements Runnable {
    private final int kind;
    private final Object executor;
    private final Object job;
    private final Consumer consumer;

    public e_2(int kind, Object executor, Object job, Consumer consumer) {
        this.kind = kind;
        this.executor = executor;
        this.job = job;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(JobResult.SUCCESS);
    }
}

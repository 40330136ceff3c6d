// Stand-in for Airship's job runner under the invented name runner.JobRunner (Airship is not served): runJob runs a job
// for the SDK and gives its result; no Airship component takes jobs here, so each one succeeds.
package runner;

import app.jobs.JobInfo2;
import app.jobs.JobResult;
import com.urbanairship.UAirship;

public interface JobRunner {
    JobResult runJob(UAirship airship, JobInfo2 job);
}

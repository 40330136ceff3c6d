// Stand-in for Play services measurement internals: the job service owner under the name the code calls (not served): only the members the code calls.
package app.config;

import android.app.job.JobParameters;

public interface b3_2 {
    void h(JobParameters params);
}

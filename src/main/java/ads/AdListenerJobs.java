/*
 * Holds a list of coroutine jobs, with equality and hashing based on that list. ImaAdsController2
 * looks an instance up by scheduled item in vmapRequests. When all ads of that item complete, it
 * cancels each job in the list.
 */
package ads;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.a_2;

import java.util.List;

public final class AdListenerJobs {
    public final List jobs;

    public AdListenerJobs(List list) {
        this.jobs = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdListenerJobs)) {
            return false;
        }
        AdListenerJobs adListenerJobs = (AdListenerJobs) obj;
        if (!Intrinsics.areEqual(this.jobs, adListenerJobs.jobs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.jobs.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.w(new StringBuilder("AdListenerJobs(jobs="), this.jobs, ')');
    }
}

/*
 * Immutable description of a job, built from a JobInfoBuilder. A null component or extras is
 * replaced by a default at construction. The rate-limit ids are copied, so later builder changes
 * do not leak in. equals and hashCode use the same eight fields, so equal jobs hash alike.
 */
package app.jobs;

import androidx.core.util.ObjectsCompat;

import java.util.HashSet;

public final class JobInfo2 {

    public final long minDelayMs;
    public final HashSet rateLimitIds;

    public final long initialBackOffMs;
    public final String component;
    public final in.b_2 extras;
    /**
     * A value of 1 stops JobFinishedConsumer from pushing a retry-limited job out by an hour.
     */
    public final int conflictStrategy;
    public final boolean networkRequired;
    public final String action;

    public JobInfo2(JobInfoBuilder builder) {
        this.action = builder.action;

        String str = builder.component;
        this.component = str == null ? "" : str;

        in.b_2 builderExtras = builder.extras;
        this.extras = builderExtras == null ? in.b_2.y : builderExtras;

        this.networkRequired = builder.networkRequired;
        this.minDelayMs = builder.minDelayMs;
        this.conflictStrategy = builder.conflictStrategy;
        this.initialBackOffMs = builder.initialBackOffMs;
        // Copying detaches the set from the builder, which may be reused to build further jobs.
        this.rateLimitIds = new HashSet(builder.rateLimitIds);
    }

    public static JobInfoBuilder builder() {
        return new JobInfoBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || JobInfo2.class != obj.getClass()) {
            return false;
        }

        JobInfo2 other = (JobInfo2) obj;

        boolean z = this.networkRequired;

        // Primitive fields are compared first. extras, action and component go through
        // ObjectsCompat.equals, which treats two nulls as equal and does not throw on null.
        if (z != other.networkRequired || this.minDelayMs != other.minDelayMs || this.conflictStrategy != other.conflictStrategy || this.initialBackOffMs != other.initialBackOffMs || !ObjectsCompat.equals(this.extras, other.extras) || !ObjectsCompat.equals(this.action, other.action) || !ObjectsCompat.equals(this.component, other.component)) {
            return false;
        }

        return ObjectsCompat.equals(this.rateLimitIds, other.rateLimitIds);
    }

    @Override
    public final int hashCode() {
        return ObjectsCompat.hash(this.extras, this.action, this.component, Boolean.valueOf(this.networkRequired), Long.valueOf(this.minDelayMs), Integer.valueOf(this.conflictStrategy), Long.valueOf(this.initialBackOffMs), this.rateLimitIds);
    }

    @Override
    public final String toString() {
        // Two labels differ from the field names: component prints as airshipComponentName and
        // networkRequired as isNetworkAccessRequired.
        return "JobInfo{action='" + this.action + "', airshipComponentName='" + this.component + "', isNetworkAccessRequired=" + this.networkRequired + ", minDelayMs=" + this.minDelayMs + ", conflictStrategy=" + this.conflictStrategy + ", initialBackOffMs=" + this.initialBackOffMs + ", extras=" + this.extras + ", rateLimitIds=" + this.rateLimitIds + "}";
    }
}

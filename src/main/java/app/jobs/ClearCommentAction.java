/*
 * Builds a JobInfo2 from WorkManager Data by copying each stored key onto a JobInfoBuilder; only
 * the action is required, and each other key falls back to a default when absent, as
 * initial_backoff does to 30000 ms.
 */
package app.jobs;

import androidx.work.Data;

import com.urbanairship.json.JsonException;

import java.util.Arrays;

/** Reads the job that a worker's input data describes (the keys the job's work request is built with). */
public final class ClearCommentAction {

    private ClearCommentAction() {
    }

    public static JobInfo2 fromData(Data data) throws JsonException {
        String action = data.getString("action");
        // With no action the data is rejected with JsonException instead of yielding a job.
        if (action == null) {
            throw new JsonException("Missing action.");
        }
        JobInfoBuilder builder = JobInfo2.builder();
        builder.action = action;
        builder.component = data.getString("component");
        builder.networkRequired = data.getBoolean("network_required", false);
        builder.minDelayMs = data.getLong("min_delay", 0L);
        builder.initialBackOffMs = data.getLong("initial_backoff", 30000L);
        builder.conflictStrategy = data.getInt("conflict_strategy", 0);
        // A missing array adds no rate limit ids to the builder.
        String[] rateLimitIds = data.getStringArray("rate_limit_ids");
        if (rateLimitIds != null) {
            builder.rateLimitIds.addAll(Arrays.asList(rateLimitIds));
        }
        return builder.build();
    }
}

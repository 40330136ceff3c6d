package extensions;

import java.util.List;

import kotlinx.coroutines.Job;

/** Small helpers the comment rows call. */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    /** Keeps job among the owner's jobs (a view's collectors, cancelled together when it goes). */
    public static Job attachTo(Job job, List<Job> jobs) {
        jobs.add(job);
        return job;
    }

    /** Whether the text has any characters (a comment's user tag is shown only then). */
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}

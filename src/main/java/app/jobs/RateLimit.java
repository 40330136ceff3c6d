package app.jobs;

/** A rate limit: at most count runs within windowMs. */
public final class RateLimit {
    public final int count;
    public final long windowMs;

    public RateLimit(long windowMs) {
        this.count = 1;
        this.windowMs = windowMs;
    }
}

package app.jobs;

/** Whether a rate limit id is over or under its limit. */
public enum RateState {
    OVER,
    UNDER
}

// Stand-in for the Airship SDK's rate limit status under the name the code calls (ratelimit.TimeOffsetTracker,
// an invented name; Airship is not served): the state and how long until it is under the limit.
package ratelimit;

public final class TimeOffsetTracker {
    public final Object state;
    public final long delayMs;

    public TimeOffsetTracker(Object state, long delayMs) {
        this.state = state;
        this.delayMs = delayMs;
    }
}

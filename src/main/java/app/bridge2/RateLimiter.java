/*
 * Permits an action when more than intervalMillis has passed since the last success and the
 * success count stays below floor(rate × factor).
 */
package app.bridge2;

public final class RateLimiter {
    public int rate = -1;
    public int intervalMillis = -1;
    public boolean enabled;
    public long lastTime = 0;
    public int count;

    public RateLimiter(int intervalMillis, int rate) {
        count = 0;
        enabled = false;
        this.enabled = true;
        this.intervalMillis = intervalMillis;
        this.rate = rate;
    }

    public final boolean tryAcquire(float factor) {
        // A rate or factor of zero or less disables the count limit; rate 10 and factor 0.5 allow
        // successes while count is below 5.
        boolean withinLimit = this.rate <= 0 || factor <= 0.0f || Math.floor((float) this.rate * factor) > ((float) this.count);
        // lastTime starts at 0, so the first call always passes the interval check.
        boolean isTimeoutReached = System.currentTimeMillis() - this.lastTime > ((long) this.intervalMillis);
        if (!(isTimeoutReached && this.enabled && withinLimit)) {
            return false;
        }
        // count only increases, so the count limit never resets.
        this.count++;
        this.lastTime = System.currentTimeMillis();
        return true;
    }
}

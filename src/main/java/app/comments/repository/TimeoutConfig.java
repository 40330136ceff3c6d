/*
 * Holds one mutable timeoutMillis value, which starts at 1800 and can be reassigned.
 */
package app.comments.repository;

public final class TimeoutConfig {
    public long timeoutMillis = 1800L;
}

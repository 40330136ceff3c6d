package app.settings2;

/** Whether a time stamp (ms) is past. */
public interface ExpiryCheck {
    boolean isExpired(long timestamp);
}

package omid;

import conversation.LorraZoArgsImpl;

import session.SessionConfig;

import stamp.PageStamp;

public abstract class OmidSession {
  public final SessionConfig config;
  public final LorraZoArgs clock;
  public final OmidBridge bridge;

  public OmidSession(
      SessionConfig config,
      LorraZoArgsImpl clock, PageStamp secpagestamp) {
    this.config = config;
    this.clock = clock;
    // Each session builds its own bridge instead of sharing a static instance.
    this.bridge = new OmidBridge();
  }

  /**
   * Checks whether the provided timestamp is still within the TTL range
   *
   * @param timestamp timestamp to check, millis since epoch
   * @param ttlSeconds ttl period, seconds
   * @return {@code true} if the timestamp is positive and not later than the current time plus
   *         the provided TTL. {@code false} otherwise
   */
  public final boolean isWithinTtl(long timestamp, long ttlSeconds) {
    if (timestamp <= 0) {
      return false;
    }
    // TTL is turned into milliseconds; with ttlSeconds 60, timestamps up to 60,000 ms after now
    // pass, and any positive past timestamp passes.
    return timestamp <= System.currentTimeMillis() + ttlSeconds * 1000;
  }
}

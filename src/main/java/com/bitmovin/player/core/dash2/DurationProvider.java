package com.bitmovin.player.core.dash2;

/** A DASH segment base that keeps a duration (µs) the media engine's own type does not expose. */
public interface DurationProvider {
    long getDurationUs();
}

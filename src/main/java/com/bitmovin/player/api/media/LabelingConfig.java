/*
 * Wraps an optional AudioLabeler in a Java value class, so equality, hashing and toString all
 * follow that one field.
 */
package com.bitmovin.player.api.media;

import com.bitmovin.player.api.media.audio.AudioLabeler;

/** How tracks and qualities get their labels. */
public final class LabelingConfig {
    public final AudioLabeler audioLabeler;

    public LabelingConfig(AudioLabeler audioLabeler) {
        this.audioLabeler = audioLabeler;
    }

    public LabelingConfig() {
        // The no-argument constructor leaves audioLabeler null.
        this(null);
    }

    public AudioLabeler getAudioLabeler() {
        return audioLabeler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelingConfig)) return false;
        LabelingConfig o = (LabelingConfig) other;
        // Two configs are equal when both labelers are null, or when the labelers are equal by
        // their own equals.
        return java.util.Objects.equals(audioLabeler, o.audioLabeler);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(audioLabeler);
        return h;
    }

    @Override
    public String toString() {
        return "LabelingConfig(" + "audioLabeler=" + audioLabeler + ")";
    }
}

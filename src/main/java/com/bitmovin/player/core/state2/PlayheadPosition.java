/*
 * Immutable value pairing a source id with a time in that source, with equality and hash over both
 * fields.
 */
package com.bitmovin.player.core.state2;

import ag.c1;

/**
 * Represents a specific point in time within a source.
 *
 * @property sourceId identifier of the source.
 * @property position the time within the source.
 */
public final class PlayheadPosition {
    public final double position;
    public final String sourceId;

    public PlayheadPosition(final String sourceId, final double position) {
        c1.u(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.position = position;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PlayheadPosition(sourceId=");
        sb.append(this.sourceId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayheadPosition)) {
            return false;
        }
        final PlayheadPosition playheadPosition = (PlayheadPosition)other;
        // Double.compare makes NaN positions equal to each other and keeps 0.0 and -0.0 apart, in
        // line with Double.hashCode.
        return c1.k(this.sourceId, playheadPosition.sourceId) && Double.compare(this.position, playheadPosition.position) == 0;
    }

    @Override
    public final int hashCode() {
        // For example sourceId "a" hashes to 97 and position 0.0 to 0, giving 97 * 31 + 0 = 3007.
        return this.sourceId.hashCode() * 31 + Double.hashCode(this.position);
    }
}

/*
 * Holds one parsed date-range tag: id, class, start date, optional duration and planned duration,
 * an end-on-next flag and a map of client attributes. Both durations are boxed Doubles that may be
 * null. Equality and hashing cover all seven fields. The static helper a derives a copy that
 * replaces only the start date and/or duration and carries every other field over by reference.
 * getType reports the DATERANGE tag string.
 */
package com.bitmovin.player.api.metadata.daterange;

import java.util.Map;

/** An HLS EXT-X-DATERANGE tag. */
public final class DateRangeMetadata implements com.bitmovin.player.api.metadata.Metadata.Entry {
    public final String id;
    public final String classLabel;
    public final double startDate;
    /**
     * Null when no duration is given; equals and hashCode treat null as its own value, distinct
     * from 0.0.
     */
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    /**
     * Stored as given, not copied, so later changes to the caller's map show through here and
     * alter equals and hashCode.
     */
    public final Map<String, String> clientAttributes;

    public DateRangeMetadata(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes) {
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
    }

    public String getId() {
        return id;
    }

    public String getClassLabel() {
        return classLabel;
    }

    public double getStartDate() {
        return startDate;
    }

    public Double getDuration() {
        return duration;
    }

    public Double getPlannedDuration() {
        return plannedDuration;
    }

    public boolean getEndOnNext() {
        return endOnNext;
    }

    public Map<String, String> getClientAttributes() {
        return clientAttributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateRangeMetadata)) return false;
        DateRangeMetadata o = (DateRangeMetadata) other;
        // Start date uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The boxed
        // durations and the map go through Objects.equals, so two nulls match and maps match by
        // content.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(classLabel, o.classLabel)
                && Double.compare(startDate, o.startDate) == 0
                && java.util.Objects.equals(duration, o.duration)
                && java.util.Objects.equals(plannedDuration, o.plannedDuration)
                && endOnNext == o.endOnNext
                && java.util.Objects.equals(clientAttributes, o.clientAttributes);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(classLabel);
        h = h * 31 + Double.hashCode(startDate);
        h = h * 31 + java.util.Objects.hashCode(duration);
        h = h * 31 + java.util.Objects.hashCode(plannedDuration);
        h = h * 31 + Boolean.hashCode(endOnNext);
        h = h * 31 + java.util.Objects.hashCode(clientAttributes);
        return h;
    }

    @Override
    public String toString() {
        return "DateRangeMetadata(" + "id=" + id + ", " + "classLabel=" + classLabel + ", " + "startDate=" + startDate + ", " + "duration=" + duration + ", " + "plannedDuration=" + plannedDuration + ", " + "endOnNext=" + endOnNext + ", " + "clientAttributes=" + clientAttributes + ")";
    }
    /** Copy with a new start date (mask bit 4 clear) and/or duration (mask bit 8 clear). */
    public static DateRangeMetadata a(DateRangeMetadata m, double startDate, Double duration, int mask) {
        // A set mask bit means keep the original value. Mask 0 takes both new values, mask 4 keeps
        // m.startDate and takes the new duration, and mask 12 reproduces m; bits other than 4 and
        // 8 are ignored. plannedDuration, endOnNext and the attribute map are reused from m.
        return new DateRangeMetadata(m.id, m.classLabel, (mask & 4) != 0 ? m.startDate : startDate,
                (mask & 8) != 0 ? m.duration : duration, m.plannedDuration, m.endOnNext, m.clientAttributes);
    }

    public static final String TYPE = "DATERANGE";
    @Override public String getType() { return TYPE; }
}

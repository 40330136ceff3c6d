package com.bitmovin.player.api.metadata.daterange;

import java.util.Map;
import java.util.Objects;

/**
 * One HLS EXT-X-DATERANGE entry: times in seconds, duration null when unknown. Written from its callers
 * (the date range parsers, DateRangeUpdater, the JSON serializer).
 */
public final class DateRangeMetadata {
    public final String id;
    public final String classLabel;
    public final double startDate;
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    public final Map<String, String> clientAttributes;
    public final String type = "DATERANGE";

    public DateRangeMetadata(String id, String classLabel, double startDate, Double duration, Double plannedDuration,
            boolean endOnNext, Map<String, String> clientAttributes) {
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
    }

    /** Copy with a new start date (mask bit 4 clear) and/or duration (mask bit 8 clear). */
    public static DateRangeMetadata a(DateRangeMetadata m, double startDate, Double duration, int mask) {
        return new DateRangeMetadata(m.id, m.classLabel, (mask & 4) != 0 ? m.startDate : startDate,
                (mask & 8) != 0 ? m.duration : duration, m.plannedDuration, m.endOnNext, m.clientAttributes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateRangeMetadata)) return false;
        DateRangeMetadata m = (DateRangeMetadata) o;
        return id.equals(m.id) && Objects.equals(classLabel, m.classLabel) && startDate == m.startDate
                && Objects.equals(duration, m.duration) && Objects.equals(plannedDuration, m.plannedDuration)
                && endOnNext == m.endOnNext && clientAttributes.equals(m.clientAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes);
    }

    @Override
    public String toString() {
        return "DateRangeMetadata(id=" + id + ", classLabel=" + classLabel + ", startDate=" + startDate
                + ", duration=" + duration + ", plannedDuration=" + plannedDuration + ", endOnNext=" + endOnNext
                + ", clientAttributes=" + clientAttributes + ')';
    }
}

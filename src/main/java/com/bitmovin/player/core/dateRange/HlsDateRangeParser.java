/*
 * Turns one HLS EXT-X-DATERANGE tag line into DateRangeMetadata, or into a failure result carrying
 * a readable message. The tag prefix is removed, and the injected ParamsSource turns the rest into
 * an attribute map. ID, START-DATE, END-DATE, END-ON-NEXT, CLASS, DURATION and PLANNED-DURATION
 * are then checked in a fixed order, and the first broken rule is returned. Every attribute whose
 * key starts with X- is copied through as a client attribute.
 */
package com.bitmovin.player.core.dateRange;

import ag.c1;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.core.sources.ParamsSource;
import com.bitmovin.player.core.sources.TimeUnits;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HlsDateRangeParser implements DateRangeTagParser {
    public final ParamsSource hlsManifestParser;

    public HlsDateRangeParser(ParamsSource hlsManifestParser) {
        c1.u(hlsManifestParser, "hlsManifestParser");
        this.hlsManifestParser = hlsManifestParser;
    }

    @Override
    public DateRangeTagResult parseTag(String data) {
        c1.u(data, "data");
        // removePrefix returns the string unchanged when it does not start with the tag name, so a
        // bare attribute list is parsed the same way.
        Map<String, String> params = this.hlsManifestParser.getParams(kotlin.text.StringsKt.removePrefix(data, "#EXT-X-DATERANGE:"));
        String id = params.get("ID");
        // ID and START-DATE are both required, and a missing one fails before any date text is
        // converted.
        if (id == null) {
            return new DateRangeTagResult.Failure("Missing required attribute \"ID\".");
        }
        String startDateString = params.get("START-DATE");
        if (startDateString == null) {
            return new DateRangeTagResult.Failure("Missing required attribute \"START-DATE\".");
        }
        // Parse failures are captured as a failed result instead of being thrown.
        Object startDateResult;
        try {
            // The START-DATE text goes through Util.b0 and then millisToSeconds, so startDate and
            // endDate are compared on the same seconds scale.
            startDateResult = TimeUnits.millisToSeconds(Util.b0(startDateString));
        } catch (Throwable e) {
            startDateResult = c1.D(e);
        }
        if (jo.i_2.a(startDateResult) != null) {
            return new DateRangeTagResult.Failure("Invalid \"START-DATE\": " + startDateString + '.');
        }
        double startDate = ((Number) startDateResult).doubleValue();
        String endDateString = params.get("END-DATE");
        Double endDate = null;
        // END-DATE is optional, and when present it goes through the same conversion and failure
        // path as START-DATE.
        if (endDateString != null) {
            Object endDateResult;
            try {
                endDateResult = TimeUnits.millisToSeconds(Util.b0(endDateString));
            } catch (Throwable e) {
                endDateResult = c1.D(e);
            }
            if (jo.i_2.a(endDateResult) != null) {
                return new DateRangeTagResult.Failure("Invalid \"END-DATE\": " + endDateString + '.');
            }
            endDate = Double.valueOf(((Number) endDateResult).doubleValue());
        }
        // Equal start and end dates pass and give a zero duration.
        if (endDate != null && endDate.doubleValue() < startDate) {
            return new DateRangeTagResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".");
        }
        // END-ON-NEXT counts by key presence only, whatever its value, and it requires CLASS.
        boolean endOnNext = params.containsKey("END-ON-NEXT");
        String className = params.get("CLASS");
        if (endOnNext && className == null) {
            return new DateRangeTagResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.");
        }
        String durationString = params.get("DURATION");
        Double duration = durationString != null ? kotlin.text.StringsKt.toDoubleOrNull(durationString) : null;
        // This check runs after END-DATE is converted, so an unreadable END-DATE reports its own
        // error first.
        if (endOnNext && (duration != null || endDate != null)) {
            return new DateRangeTagResult.Failure("A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n \"END-DATE\" attributes.");
        }
        if (duration != null && duration.doubleValue() < 0.0d) {
            return new DateRangeTagResult.Failure("\"DURATION\" must not be negative.");
        }
        String plannedDurationString = params.get("PLANNED-DURATION");
        Double plannedDuration = plannedDurationString != null ? kotlin.text.StringsKt.toDoubleOrNull(plannedDurationString) : null;
        if (plannedDuration != null && plannedDuration.doubleValue() < 0.0d) {
            return new DateRangeTagResult.Failure("\"PLANNED-DURATION\" must not be negative.");
        }
        // Client-defined attributes are the ones prefixed with "X-".
        LinkedHashMap clientAttributes = new LinkedHashMap();
        // The startsWith call is case-sensitive, so lowercase x- keys are not copied, and the
        // LinkedHashMap keeps entries in the order the params map yields them.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (kotlin.text.StringsKt.startsWith(entry.getKey(), "X-", false)) {
                clientAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        // END-DATE wins over DURATION. For example, a START-DATE of 100.0 s and an END-DATE of
        // 130.0 s store 30.0 even if DURATION says 20. Without END-DATE the parsed DURATION,
        // possibly null, is stored.
        return new DateRangeTagResult.Success(new DateRangeMetadata(id, className, startDate, endDate != null ? Double.valueOf(endDate.doubleValue() - startDate) : duration, plannedDuration, endOnNext, clientAttributes));
    }
}

// Stand-in for Gson's ISO8601Utils as vendored in the Sentry SDK, under the invented name the code calls (not in the build): a is UTC, b pads a number, c parses an ISO 8601 date (hands on to java.time).
package io.sentry.vendor.gson.internal.bind.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.TimeZone;

public final class a_2 {
    public static final TimeZone a = TimeZone.getTimeZone("UTC");

    private a_2() {
    }

    public static void b(StringBuilder sb, int value, int length) {
        String text = Integer.toString(value);
        for (int i = length - text.length(); i > 0; i--) sb.append('0');
        sb.append(text);
    }

    public static Date c(String date, ParsePosition pos) throws ParseException {
        String text = date.substring(pos.getIndex());
        try {
            Date parsed = text.length() <= 10
                    ? Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant())
                    : Date.from(OffsetDateTime.parse(text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$") ? text : text + "Z").toInstant());
            pos.setIndex(date.length());
            return parsed;
        } catch (DateTimeParseException e) {
            ParseException failure = new ParseException("Failed to parse date [\"" + date + "\"]: " + e.getMessage(), pos.getIndex());
            failure.initCause(e);
            throw failure;
        }
    }
}

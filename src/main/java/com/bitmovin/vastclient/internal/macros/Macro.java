/*
 * Models VAST macros as a name, a list of string values and the MacroContext values where they
 * apply, with each kind as a nested final subclass that fixes its name and builds its values in
 * the constructor. CacheBusting and Timestamp apply to tracking pixels and VAST request URLs, and
 * ErrorCode applies to tracking pixels only. A shared static UTC formatter supplies the Timestamp
 * value.
 */
package com.bitmovin.vastclient.internal.macros;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@InternalPlayerApi
public abstract class Macro {
    /**
     * Shared by every Timestamp; the static block sets its zone to UTC during class
     * initialization, so formatted times always end in +0000 whatever the device zone is.
     */
    public static final SimpleDateFormat formatter;
    public final String name;
    public final List<String> values;
    public final List<MacroContext> contexts;

    public static final Companion companion = new Companion(0);

    static {
        // ISO 8601 timestamp in UTC
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        formatter = format;
    }

    public Macro(String name, List<String> values, List<MacroContext> contexts) {
        this.name = name;
        this.values = values;
        this.contexts = contexts;
    }


    public static final class AdServingId extends Macro {
        protected AdServingId() {
            super(null,null, null);

        }

    }

    public static final class CacheBusting extends Macro {
        /**
         * The check runs after the superclass has stored the string. For example, 12345678 is kept
         * as "12345678", while 1234567 or 100000000 throws IllegalArgumentException.
         */
        public CacheBusting(int val) {
            super("CACHEBUSTING", java.util.Collections.singletonList(String.valueOf(val)),
                    java.util.Arrays.asList(new MacroContext[]{MacroContext.TrackingPixel, MacroContext.VastRequestUrl}));
            // The cache buster has to be an eight-digit number
            boolean inRange = true;
            if (10000000 > val || val >= 100000000) {
                inRange = false;
            }
            if (!inRange) {
                throw new IllegalArgumentException("Failed requirement.");
            }

        }


    }

    public static final class Companion {
        // The argument is ignored
        public Companion(int i) {
            this();
        }

        private Companion() {

        }
    }

    public static final class ErrorCode extends Macro {
        /**
         * Stores the code as its decimal string, so 402 becomes "402", and limits it to the
         * TrackingPixel context.
         */
        public ErrorCode(int i) {
            super("ERRORCODE", java.util.Collections.singletonList(String.valueOf(i)), java.util.Collections.singletonList(MacroContext.TrackingPixel));
        }
    }

    public static final class GdprConsent extends Macro {
        protected GdprConsent() {
            super(null,null, null);

        }
    }

    public static final class LimitAdTracking extends Macro {
        protected LimitAdTracking() {
            super(null,null,null);

        }
    }

    public static final class OmidPartner extends Macro {
        protected OmidPartner() {
            super(null,null,null);

        }
    }

    public static final class Reason extends Macro {

        protected Reason() {
            super(null,null,null);

        }


    }

    public static final class Timestamp extends Macro {
        public Timestamp() {
            this(0);
        }

        /**
         * The int argument is not used. The value is System.currentTimeMillis() formatted once at
         * construction, so an instance keeps the moment it was built rather than the moment it is
         * applied.
         */
        public Timestamp(int i) {
            super("TIMESTAMP", java.util.Collections.singletonList(formatter.format(Long.valueOf(System.currentTimeMillis()))),
                    java.util.Arrays.asList(new MacroContext[]{MacroContext.TrackingPixel, MacroContext.VastRequestUrl}));
        }
    }

    public static final class VerificationVendors extends Macro {
        protected VerificationVendors() {
            super(null,null,null);

        }
    }
}

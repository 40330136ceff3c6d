/*
 * Result of parsing one date range tag. Success wraps the parsed metadata and Failure wraps a
 * reason text, and each compares by value on its single field.
 */
package com.bitmovin.player.core.dateRange;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import util.AnimationUtils2;

public abstract class DateRangeTagResult {
    /**
     * The int argument is ignored; both nested results pass 0 here to reach the private
     * constructor.
     */
    public DateRangeTagResult(int i) {
        this();
    }

    private DateRangeTagResult() {
    }

    public static final class Success extends DateRangeTagResult {
        public final DateRangeMetadata metadata;

        /**
         * Unlike Failure's reason, the metadata is not null-checked here.
         */
        public Success(DateRangeMetadata dateRangeMetadata) {
            super(0);
            this.metadata = dateRangeMetadata;
        }

        /**
         * Equal when the other object is also a Success with equal metadata, compared through
         * Intrinsics.areEqual, which also accepts null.
         */
        public boolean equals(Object arg1) {
            if (this == arg1) {
                return true;
            }
            if (!(arg1 instanceof Success)) {
                return false;
            }
            Success success = (Success) arg1;
            return Intrinsics.areEqual(this.metadata, success.metadata);
        }

        public int hashCode() {
            return this.metadata.hashCode();
        }

        public String toString() {
            return "Success(result=" + this.metadata + ')';
        }
    }

    public static final class Failure extends DateRangeTagResult {
        public final String reason;

        /**
         * Rejects a null reason, so hashCode and toString can rely on it being present.
         */
        public Failure(String reason) {
            super(0);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public boolean equals(Object arg1) {
            if (this == arg1) {
                return true;
            }
            if (!(arg1 instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) arg1;
            return Intrinsics.areEqual(this.reason, failure.reason);
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            return AnimationUtils2.appendAndBuild(new StringBuilder("Failure(reason="), this.reason, ')');
        }
    }
}

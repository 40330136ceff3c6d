/*
 * Result of parsing a whole playlist. Success holds the list of resolved date range entries and
 * Failure holds the reason text, and each compares by value through its one field.
 */
package com.bitmovin.player.core.dateRange;

import kotlin.jvm.internal.Intrinsics;

import util.AnimationUtils2;

import java.util.List;

public abstract class ParseResult {
    /**
     * The int argument is ignored; the nested results pass 0 here to reach the private
     * constructor.
     */
    public ParseResult(int i) {
        this();
    }

    private ParseResult() {
    }

    public static final class Success extends ParseResult {
        public final List result;

        /**
         * A null list is rejected; a playlist without date ranges still yields a Success with an
         * empty list.
         */
        public Success(List result) {
            super(0);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public boolean equals(Object arg1) {
            if (this == arg1) {
                return true;
            }
            if (!(arg1 instanceof Success)) {
                return false;
            }
            Success success = (Success) arg1;
            return Intrinsics.areEqual(this.result, success.result);
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public String toString() {
            return androidx.emoji2.text.flatbuffer.a_2.w(new StringBuilder("Success(result="), this.result, ')');
        }
    }

    public static final class Failure extends ParseResult {
        public final String reason;

        public Failure(String reason) {
            super(0);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        /**
         * Two failures are equal exactly when their reason strings are equal. hashCode uses the
         * same string, which keeps equals and hashCode consistent.
         */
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

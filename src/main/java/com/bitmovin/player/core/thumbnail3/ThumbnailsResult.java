/*
 * Models the outcome of a thumbnail load as Success, which carries the list of thumbnails, or
 * Failure, which carries a SourceEvent.Warning. It has the same shape as ImageStreamResult: a base
 * class with a private constructor and an unread int marker, and nested kinds whose equals and
 * hashCode cover only their single field.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import com.bitmovin.player.api.event.SourceEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class ThumbnailsResult {

    public static final class Failure extends ThumbnailsResult {
        public final SourceEvent.Warning warning;

        public Failure(SourceEvent.Warning warning) {
            super(0);
            this.warning = warning;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            return c1.k(this.warning, failure.warning);
        }

        public int hashCode() {
            return this.warning.hashCode();
        }

        public String toString() {
            return "Failure(warning=" + this.warning + ')';
        }
    }

    public static final class Success extends ThumbnailsResult {
        public final List thumbnails;

        /**
         * Accepts only an ArrayList but exposes it as a List; the list itself is stored, so later
         * changes to it show through thumbnails and alter equals and hashCode.
         */
        public Success(ArrayList thumbnails) {
            super(0);
            this.thumbnails = thumbnails;
        }

        public String toString() {
            return androidx.emoji2.text.flatbuffer.a_2.w(new StringBuilder("Success(thumbnails="), this.thumbnails, ')');
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return c1.k(this.thumbnails, success.thumbnails);
        }

        public int hashCode() {
            return this.thumbnails.hashCode();
        }
    }

    private ThumbnailsResult() {
    }

    /**
     * The marker is never read; it only chains to the private constructor.
     */
    public ThumbnailsResult(int marker) {
        this();
    }
}

/*
 * Models the outcome of looking up an image stream as one of two nested kinds: Success wraps an
 * ImageStreamInfo, and Failure wraps a SourceEvent.Warning. Callers tell them apart with
 * instanceof. For each kind, equals and hashCode depend only on the wrapped value.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import com.bitmovin.player.api.event.SourceEvent;

public abstract class ImageStreamResult {

    public static final class Failure extends ImageStreamResult {
        public final SourceEvent.Warning warning;

        public Failure(SourceEvent.Warning warning) {
            // The base class ignores the 0; any int reaches the same private constructor.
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

    public static final class Success extends ImageStreamResult {
        public final ImageStreamInfo imageStreamInfo;

        public Success(ImageStreamInfo imageStreamInfo) {
            super(0);
            this.imageStreamInfo = imageStreamInfo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return c1.k(this.imageStreamInfo, success.imageStreamInfo);
        }

        /**
         * Two Successes with equal infos hash alike, since ImageStreamInfo hashes all of its
         * fields.
         */
        public int hashCode() {
            return this.imageStreamInfo.hashCode();
        }

        public String toString() {
            return "Success(imageStreamInfo=" + this.imageStreamInfo + ')';
        }
    }

    private ImageStreamResult() {
    }

    /**
     * The marker is never read; it only selects this overload, which defers to the private
     * no-argument constructor.
     */
    public ImageStreamResult(int marker) {
        this();
    }
}

/*
 * Outcome of resolving an ad: Success holds the inline ad and its wrappers, Failure the error, one
 * wrapper and the wrappers. Both are immutable values whose equals, hashCode and toString use
 * every field.
 */
package com.bitmovin.vastclient.parser;

import kotlinsupport.KotlinHelpers;

import com.bitmovin.vastclient.internal.deficiency.VastError;
import com.bitmovin.vastclient.internal.model.InLine;
import com.bitmovin.vastclient.internal.model.Wrapper;

import java.util.List;

public interface VastResult {

    final class Failure implements VastResult {
        public final VastError error;
        public final Wrapper wrapper;
        public final List wrappers;

        /**
         * All three arguments are null-checked first, so the fields are never null.
         */
        public Failure(VastError error, Wrapper wrapper, List wrappers) {
            super();
            KotlinHelpers.checkNotNullParameter(error, "error");
            KotlinHelpers.checkNotNullParameter(wrapper, "wrapper");
            KotlinHelpers.checkNotNullParameter(wrappers, "wrappers");
            this.error = error;
            this.wrapper = wrapper;
            this.wrappers = wrappers;
        }

        @Override
        public final int hashCode() {
            // Hash is (error * 31 + wrapper) * 31 + wrappers; field hashes 1, 2 and 3 give 33 * 31
            // + 3 = 1026.
            int i = this.error.hashCode() * 31;
            int i2 = this.wrapper.hashCode() + i;
            int i3 = i2 * 31;
            i = this.wrappers.hashCode();
            return i + i3;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Failure(error=");
            sb.append(this.error);
            sb.append(", wrapper=");
            sb.append(this.wrapper);
            sb.append(", wrappers=");
            return androidx.emoji2.text.flatbuffer.a_2.w(sb, this.wrappers, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            VastError otherError = failure.error;
            // Errors are compared by reference, so two distinct error objects make the results
            // unequal even if they hold the same data.
            if (this.error != otherError) {
                return false;
            }
            if (!KotlinHelpers.areEqual(this.wrapper, failure.wrapper)) {
                return false;
            }
            return KotlinHelpers.areEqual(this.wrappers, failure.wrappers);
        }
    }

    final class Success implements VastResult {
        public final InLine ad;
        public final List wrappers;

        /**
         * Both arguments are null-checked, so neither field is ever null.
         */
        public Success(InLine ad, List wrappers) {
            super();
            KotlinHelpers.checkNotNullParameter(ad, "ad");
            KotlinHelpers.checkNotNullParameter(wrappers, "wrappers");
            this.ad = ad;
            this.wrappers = wrappers;
        }

        @Override
        public final int hashCode() {
            // Hash is ad * 31 + wrappers; hashes 2 and 5 give 67.
            int i = this.ad.hashCode() * 31;
            int i2 = this.wrappers.hashCode() + i;
            return i2;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Success(ad=");
            sb.append(this.ad);
            sb.append(", wrappers=");
            return androidx.emoji2.text.flatbuffer.a_2.w(sb, this.wrappers, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            InLine otherAd = success.ad;
            if (!KotlinHelpers.areEqual(this.ad, otherAd)) {
                return false;
            }
            return KotlinHelpers.areEqual(this.wrappers, success.wrappers);
        }
    }
}

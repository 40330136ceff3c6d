/*
 * Immutable value holding a parsed VAST document: its version number, its ads and its error texts.
 * equals, hashCode and toString are built from these three fields.
 */
package com.bitmovin.vastclient.parser;

import kotlinsupport.KotlinHelpers;

import java.util.ArrayList;
import java.util.List;

public final class ParserResult {
    /**
     * Compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double version;
    public final List<com.bitmovin.vastclient.internal.model.Ad> ads;
    public final List<String> errors;

    /**
     * The lists are stored as given, with no null checks or copies made here.
     */
    public ParserResult(double version, ArrayList ads, ArrayList errors) {
        super();
        this.version = version;
        this.ads = ads;
        this.errors = errors;
    }

    @Override
    public final int hashCode() {
        // Starts from the version hash times 31; ads and then errors are folded in.
        int i = Double.hashCode(this.version) * 31;
        int j = androidx.emoji2.text.flatbuffer.a_2.j(this.ads, i, 31);
        return this.errors.hashCode() + j;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParserResult(version=");
        sb.append(this.version);
        sb.append(", ads=");
        sb.append(this.ads);
        sb.append(", errors=");
        return androidx.emoji2.text.flatbuffer.a_2.w(sb, this.errors, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParserResult)) {
            return false;
        }
        ParserResult parserResult = (ParserResult) obj;
        double otherVersion = parserResult.version;
        if (Double.compare(this.version, otherVersion) != 0) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.ads, parserResult.ads)) {
            return false;
        }
        return KotlinHelpers.areEqual(this.errors, parserResult.errors);
    }
}

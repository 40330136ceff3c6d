/*
 * Immutable value for one verification entry: a required vendor string plus four lists of
 * JavaScript resources, executable resources, tracking events and verification parameters. Only
 * vendor is checked for null, and the lists are stored as the caller's own instances. equals
 * compares the five fields in declaration order, and hashCode combines them in the same order.
 */
package com.bitmovin.vastclient.internal.model;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

import java.util.ArrayList;
import java.util.List;

@InternalPlayerApi
public final class Verification {

    public final String vendor;
    public final List javaScriptResources;
    public final List executableResources;
    public final List trackingEvents;

    public final List verificationParameters;
    /**
     * No null checks on the four lists; they are assigned exactly as passed.
     */
    public Verification(String vendor, List javaScriptResources, List executableResources, List trackingEvents, List verificationParameters) {
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.vendor = vendor;
        this.javaScriptResources = javaScriptResources;
        this.executableResources = executableResources;
        this.trackingEvents = trackingEvents;
        this.verificationParameters = verificationParameters;
    }

    @Override
    public final int hashCode() {
        // vendor's hash times 31 seeds nested hashList calls, with javaScriptResources innermost,
        // then executableResources, then trackingEvents. verificationParameters' own hashCode is
        // added last, without a multiply.
        return this.verificationParameters.hashCode() + DataClassHelpers.hashList(this.trackingEvents, DataClassHelpers.hashList(this.executableResources, DataClassHelpers.hashList(this.javaScriptResources, this.vendor.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Verification(vendor=");
        sb.append(this.vendor);
        sb.append(", javaScriptResources=");
        sb.append(this.javaScriptResources);
        sb.append(", executableResources=");
        sb.append(this.executableResources);
        sb.append(", trackingEvents=");
        sb.append(this.trackingEvents);
        sb.append(", verificationParameters=");
        // appendLastList writes verificationParameters and the closing parenthesis.
        return DataClassHelpers.appendLastList(sb, this.verificationParameters, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verification)) {
            return false;
        }
        Verification verification = (Verification) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.vendor, verification.vendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.javaScriptResources, verification.javaScriptResources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executableResources, verification.executableResources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingEvents, verification.trackingEvents)) {
            return false;
        }
        return Intrinsics.areEqual(this.verificationParameters, verification.verificationParameters);
    }
}

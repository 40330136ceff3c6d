/*
 * Immutable value for a pricing entry built from three required strings: model, currency and
 * value. It compares and hashes all three in that order. Value is held as a string, so "1.0" and
 * "1.00" count as different prices under equals.
 */
package com.bitmovin.vastclient.internal.model;

import util.AnimationUtils2;

import runtime.Intrinsics;

import androidx.emoji2.text.flatbuffer.DataClassHelpers;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Pricing {

    public final String model;
    public final String currency;
    public final String value;

    public Pricing(String model, String currency, String value) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(value, "value");
        this.model = model;
        this.currency = currency;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // model's hash times 31 seeds the currency step through hashString, and value's hash is
        // added last without a multiply.
        return this.value.hashCode() + DataClassHelpers.hashString(this.currency, this.model.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pricing(model=");
        sb.append(this.model);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", value=");
        // appendLast writes value and the closing parenthesis.
        return AnimationUtils2.appendLast(sb, this.value, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pricing)) {
            return false;
        }
        Pricing pricing = (Pricing) obj;
        if (!Intrinsics.areEqual(this.model, pricing.model)) {
            return false;
        }
        // Merged final checks: value is compared only when currency matched; otherwise the method
        // returns false.
        if (Intrinsics.areEqual(this.currency, pricing.currency)) {
            return Intrinsics.areEqual(this.value, pricing.value);
        }
        return false;
    }
}

/*
 * Failure branch of the sealed Result type, carrying an error value with value-based equality,
 * hashing and string form.
 */
package com.bitmovin.vastclient.internal.util;

import ag.c1;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Err<E> extends Result<E> {
    public final Object value;

    public Err(Object value) {
        // Result's int constructor ignores its argument, so the 0 carries no meaning.
        super(0);
        this.value = value;
    }

    public final Object getError() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Err && c1.k(this.value, ((Err) other).value);
    }

    @Override
    public final int hashCode() {
        // A null error value hashes to 0.
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Err(" + this.value + ')';
    }
}

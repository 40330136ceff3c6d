/*
 * Success branch of the sealed Result type, wrapping one value whose equality, hash and string
 * form decide the wrapper's.
 */
package com.bitmovin.vastclient.internal.util;

import ag.c1;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public final class Ok<V> extends Result<V> {
    public final V value;

    public Ok(V obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut. instanceof rejects null and Err, and the type argument is
        // not compared, only the wrapped value.
        return other instanceof Ok && c1.k(this.value, ((Ok) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Ok(" + this.value + ')';
    }
}

/*
 * Pairs a ReactInstance with a d callback; the a0_2 argument is ignored and c is always false.
 */
package com.facebook.react.runtime;

public final class y_2 {
    public final d b;
    public final ReactInstance a;
    public final boolean c;

    public y_2(a0_2 sourceHandle, ReactInstance reactInstance,
            d callback) {
        this.a = reactInstance;
        this.b = callback;
        this.c = false;
    }
}

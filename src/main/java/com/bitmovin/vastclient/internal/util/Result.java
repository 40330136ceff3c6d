package com.bitmovin.vastclient.internal.util;

import com.bitmovin.vastclient.internal.InternalPlayerApi;

@InternalPlayerApi
public abstract sealed class Result<V> permits Ok, Err {
    // Constructor used by the Ok and Err subclasses; the argument is ignored.
    public Result(int i) {
        this();
    }

    /**
     * Private, so subclasses can only be built through Result(int).
     */
    private Result() {
    }
}

package com.bitmovin.player.core.drm;

import com.google.android.gms.internal.measurement.p4_2;

import logging.DrmLoggerSupplier;

import jo.k_2;

public abstract class DrmLogger {
    /**
     * Shared with DrmErrorListener, which reads it through getValue on each error.
     */
    public static final k_2 logger = p4_2.v(DrmLoggerSupplier.INSTANCE);
}

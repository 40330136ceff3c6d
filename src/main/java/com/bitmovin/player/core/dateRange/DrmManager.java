package com.bitmovin.player.core.dateRange;

import com.bitmovin.player.base.internal.Disposable;

/** The date-range metadata translator a source holds (DateRangeMetadataController); its bundle only disposes it. */
public interface DrmManager extends Disposable {
}

package com.bitmovin.player.core.dateRange;

import com.bitmovin.player.base.internal.Disposable;

/** Written for this build from its callers: the date-range metadata translator a source holds (DateRangeMetadataController); its bundle only disposes it. */
public interface DrmManager extends Disposable {
}

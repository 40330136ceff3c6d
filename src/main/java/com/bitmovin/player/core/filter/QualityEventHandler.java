/*
 * Declares four callbacks for quality add, remove, reset and select, each taking one string.
 */
package com.bitmovin.player.core.filter;

public interface QualityEventHandler {
    void onQualityAdded(String value);

    void onQualityRemoved(String value);

    void onQualityReset(String value);

    void onQualitySelected(String value);
}

package com.bitmovin.player.core.offline;

/**
 * Checks a component for readiness.
 */
public interface ReadinessCheck {
    /**
     * Returns if the component is ready to be used.
     * @return true if the component is ready to be used, false otherwise.
     */
    boolean isReady();
}

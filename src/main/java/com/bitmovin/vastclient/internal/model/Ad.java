package com.bitmovin.vastclient.internal.model;

public interface Ad {
    /**
     * Boxed, so an ad may have no sequence and return null.
     */
    Integer getSequence();

}

/*
 * Sealed ad type, implemented only by InLine and Wrapper, each exposing a nullable Integer
 * sequence.
 */
package com.bitmovin.vastclient.internal.model;

public sealed interface Ad permits InLine, Wrapper {
    Integer getSequence();

}

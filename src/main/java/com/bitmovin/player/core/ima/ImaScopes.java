package com.bitmovin.player.core.ima;

import ip.n1_2;

/**
 * Gives callers a main scope and a background scope through separate accessors.
 */
public interface ImaScopes {
    n1_2 getMainScope();

    n1_2 getBackgroundScope();
}

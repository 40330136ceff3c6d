/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.bitmovin.player.core.http;

public abstract class AbstractNetworkSource {}

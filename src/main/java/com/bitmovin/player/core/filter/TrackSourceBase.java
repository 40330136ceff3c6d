/*
 * Empty abstract base type with no members.
 */
package com.bitmovin.player.core.filter;

public abstract class TrackSourceBase {
}

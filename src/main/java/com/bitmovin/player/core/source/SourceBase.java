/*
 * Declares an empty abstract class without any members.
 */
package com.bitmovin.player.core.source;

public abstract class SourceBase {
}

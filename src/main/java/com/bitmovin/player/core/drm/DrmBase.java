/*
 * Declares an abstract base type with no members, state or behavior.
 */
package com.bitmovin.player.core.drm;

public abstract class DrmBase {
}

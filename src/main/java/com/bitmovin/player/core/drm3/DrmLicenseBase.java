/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.bitmovin.player.core.drm3;

public abstract class DrmLicenseBase {}
